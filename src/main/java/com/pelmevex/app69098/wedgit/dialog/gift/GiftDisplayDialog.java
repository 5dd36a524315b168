/*
 * A dialog fragment that shows one received gift: the sender's avatar and name, the gift's name
 * and cover, and the count. The window is pinned near the left edge. setData must run before the
 * fragment is shown. initViews fills the views from the stored entity, and setupDialog moves each
 * window down 55 dp per queue position so several can stack. show and dismiss add and remove the
 * fragment with transactions committed allowing state loss, so they still work after the host has
 * saved its state.
 */
package com.pelmevex.app69098.wedgit.dialog.gift;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseDialogFragment;
import com.pelmevex.app69098.entity.gift.GiftDisplayEntity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;

public class GiftDisplayDialog extends BaseDialogFragment {

    @BindView(R.id.sdv_avatar)
    SimpleDraweeView sdvAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_gift_name)
    TextView tvGiftName;
    @BindView(R.id.sdv_gift_cover)
    SimpleDraweeView sdvGiftCover;
    @BindView(R.id.tv_gift_num)
    TextView tvGiftNum;

    /**
     * Null until setData is called; initViews then leaves the views as the layout defines them.
     */
    private GiftDisplayEntity entity;

    /**
     * 当前礼物位于队列中的位置
     */
    private int position = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_gift_toast;
    }

    @Override
    protected void initViews() {
        if(entity !=null){
            ImageLoader.loadThumbnail(sdvAvatar, Uri.parse(entity.getAvatar()));
            tvUserName.setText(entity.getUserName());
            // The send_gift string resource is put in front of the gift name.
            tvGiftName.setText(getString(R.string.send_gift) + entity.getGiftName());
            sdvGiftCover.setImageURI(Uri.parse(entity.getGiftCover()));
            // For a count of 3 this shows "×3".
            tvGiftNum.setText("×" + entity.getGiftCount());
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupDialog(Dialog dialog) {
        dialog.getWindow().getAttributes().flags = 40;
        // Anchors the window at the left edge, vertically centred; the x and y set below are
        // offsets from that anchor.
        dialog.getWindow().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        dialog.getWindow().getAttributes().x = DensityUtil.dp2px(getContext(), 15);
        // Position 0 sits at the vertical centre; position 2 sits 2 × 55 = 110 dp lower.
        dialog.getWindow().getAttributes().y = position*DensityUtil.dp2px(getContext(), 55);
        // Clears dimming and blurring so the screen behind stays fully visible.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND|WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        dialog.getWindow().setWindowAnimations(R.style.anim_left_toast);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setData(GiftDisplayEntity Entity,int position){
        this.entity = Entity;
        this.position = position;
    }

    /**
     * Adds the fragment only when it is not already added, so a second call does nothing; every
     * instance uses the class simple name as its tag.
     */
    public void show(FragmentManager manager){
        FragmentTransaction transaction = manager.beginTransaction();
        if (!isAdded()) {
            transaction.add(this, getClass().getSimpleName());
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Removes the fragment instead of calling super.dismiss; does nothing when there is no
     * fragment manager or the fragment is not added.
     */
    @Override
    public void dismiss() {
        if(getFragmentManager() !=null){
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            if(isAdded()){
                transaction.remove(this);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}

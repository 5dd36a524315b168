/*
 * Shows a received gift as a Toast with a custom view. The constructor inflates the gift toast
 * layout and places the toast 15 dp from the left edge, vertically centred. It keeps the view
 * references and the entity, and sets a long duration. show fills the views from the entity and
 * displays the toast. The enter animation is set by reflection on the Toast's internal fields.
 */
package com.pelmevex.app69098.wedgit.dialog.gift;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.gift.GiftDisplayEntity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.reflect.Field;

public class GiftToast {
    private Context mContext;

    private GiftDisplayEntity mDisplayEntity;

    private Toast mToast;

    private SimpleDraweeView sdvUserAvatar;
    private TextView tvUserName;
    private TextView tvGiftName;
    private SimpleDraweeView sdvGiftCover;
    private TextView tvGiftNum;

    public GiftToast(Context context, GiftDisplayEntity entity){
        mContext = context;
        mToast = new Toast(context);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_gift_toast, null, false);
        mToast.setView(view);
        // 15 dp from the left edge with no vertical offset, the same as the first
        // GiftDisplayDialog slot.
        mToast.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL,
                DensityUtil.dp2px(mContext, 15), 0);

        mDisplayEntity = entity;

        sdvUserAvatar = (SimpleDraweeView) view.findViewById(R.id.sdv_avatar);
        tvUserName = (TextView) view.findViewById(R.id.tv_user_name);
        tvGiftName = (TextView) view.findViewById(R.id.tv_gift_name);
        sdvGiftCover = (SimpleDraweeView) view.findViewById(R.id.sdv_gift_cover);
        tvGiftNum = (TextView) view.findViewById(R.id.tv_gift_num);

        mToast.setDuration(Toast.LENGTH_LONG);

        /**
         * 设置进入动画
         */
        setAnimation(R.style.anim_left_toast);
    }

    public void show(){
        // The entity from the constructor is used without a null check. Unlike GiftDisplayDialog,
        // the gift name is shown without the send_gift prefix.
        ImageLoader.loadThumbnail(sdvUserAvatar, Uri.parse(mDisplayEntity.getAvatar()));
        tvUserName.setText(mDisplayEntity.getUserName());
        tvGiftName.setText(mDisplayEntity.getGiftName());
        sdvGiftCover.setImageURI(Uri.parse(mDisplayEntity.getGiftCover()));
        tvGiftNum.setText("×" + mDisplayEntity.getGiftCount());

        mToast.show();
    }

    /**
     * 设置动画（通过反射修改Toast内部窗口参数）
     * @param animID
     */
    private void setAnimation(int animID){
        try {
            // Reads the private mTN field of android.widget.Toast and its mParams window
            // parameters. If those internal names are absent, the exception is printed and the
            // default toast animation stays.
            Field tnField = mToast.getClass().getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object mTN = tnField.get(mToast);
            // An animID of -1 leaves the window animation unchanged.
            if (animID != -1) {
                Field paramsField = mTN.getClass().getDeclaredField("mParams");
                paramsField.setAccessible(true);
                ((WindowManager.LayoutParams) paramsField.get(mTN)).windowAnimations = animID;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

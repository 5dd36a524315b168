/*
 * Renders one listing as a single-row block in a vlayout list, showing an image, a category-tagged
 * title, tags, a phone button, a location and status marks. Each instance holds one
 * ClassifyItemEntity and reports one item of view type 316, laid out by a linear helper.
 * onCreateViewHolder inflates the phone layout, and the RecyclerView bind call is cast down to the
 * BaseViewHolder overload. The clicked flag and the lazily created call dialog live on the
 * instance, so they last as long as the delegate. Tapping the row opens the entry, marks it
 * clicked on this instance and posts its id on the application bus.
 */
package com.pelmevex.app69098.classify.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.classify.entity.ClassifyItemEntity;
import com.pelmevex.app69098.classify.entity.VarInListEntity;
import com.pelmevex.app69098.classify.model.ClassifyIndex;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.UserLevelLayout;
import com.pelmevex.app69098.wedgit.dialog.CallPhoneDialog;
import com.pelmevex.app69098.wedgit.drawable.CategoryTagDrawable;
import com.pelmevex.app69098.wedgit.span.EmojiSpan;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.manager.UserManager;

public class PhoneClassifyDelegate extends BaseLayoutAdapter {
    private Context context;
    private ClassifyItemEntity entity;
    /**
     * Created on the first phone tap after login and reused for later taps on this delegate.
     */
    private CallPhoneDialog dialog;
    /**
     * Set by a row tap. Together with entity.isClicked(), it makes bind draw the title grey.
     */
    private boolean clicked = false;

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, final int position, int type) {
        // The cast holds because holders come from createItemHolder, which returns a
        // BaseViewHolder.
        bindItem((BaseViewHolder) holder, position, type);
    }

    @Override
    public Object getData() {
        return getItem();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return createItemHolder(parent, type);
    }

    public PhoneClassifyDelegate(Context context, ClassifyItemEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_classify_phone, parent, false);
        return new BaseViewHolder(view);
    }

    public void bindItem(BaseViewHolder holder, final int position, int type) {
        // Any other null along the nested getters throws. The catch then logs it and leaves every
        // view below that point as it was.
        try {
            final VarInListEntity varInListEntity = entity.getVarInList();
            // Without an image the view is cleared, and the rest of the row is still bound.
            if (varInListEntity.getImages() != null && varInListEntity.getImages().getVal() != null && !varInListEntity.getImages().getVal().isEmpty()) {
                holder.setImageUri(R.id.smv_image, varInListEntity.getImages().getVal().get(0).getUrl());
            } else {
                holder.setImageUri(R.id.smv_image, "");
            }

            if (entity.getCategory() != null && !TextUtils.isEmpty(entity.getCategory().getName())) {
                // The leading "# " gives the span a character to replace: index 0 is drawn as the
                // category tag, and the space separates it from the title. A null title leaves
                // just the tag.
                SpannableStringBuilder ssb = new SpannableStringBuilder("# " + (varInListEntity.getTitle() != null ? varInListEntity.getTitle().getVal() : ""));
                CategoryTagDrawable categoryTagDrawable = new CategoryTagDrawable(context, entity.getCategory().getName(), Color.WHITE, ConfigHelper.getColorMainInt(context), true);
                // Bounds are set to the intrinsic size so the span draws the tag at its natural
                // width and height.
                categoryTagDrawable.setBounds(0, 0, categoryTagDrawable.getIntrinsicWidth(), categoryTagDrawable.getIntrinsicHeight());
                ssb.setSpan(new EmojiSpan(categoryTagDrawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.tv_content, ssb);
            } else {
                holder.setText(R.id.tv_content, varInListEntity.getTitle() != null ? varInListEntity.getTitle().getVal() : "");
            }

            // Grey marks an opened entry, whether opened by this delegate's tap or flagged on the
            // entity. Black otherwise, which also resets a recycled row.
            if (clicked || entity.isClicked()) {
                holder.setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.color_8e8e8e));
            } else {
                holder.setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.color_333333));
            }

            UserLevelLayout userLayout = (UserLevelLayout) holder.getView(R.id.userLayout);
            // Null tags are passed through as null, and the flag tells the layout whether a red
            // package exists.
            userLayout.setTags(varInListEntity.getTags() != null ? varInListEntity.getTags().getVal() : null, entity.getRedpackage() != null, false);

            //电话图标
            ImageView iv_phone = (ImageView) holder.getView(R.id.iv_phone);
            final String phone = varInListEntity.getMobile() != null ? varInListEntity.getMobile().getVal() : null;
            if (StringUtils.isEmpty(phone)) {
                // INVISIBLE rather than GONE keeps the icon's space, so the row layout stays the
                // same with or without a phone.
                iv_phone.setVisibility(View.INVISIBLE);
            } else {
                iv_phone.setVisibility(View.VISIBLE);
            }
            // The listener is attached even without a phone. Because phone is captured per bind,
            // the check is repeated at tap time.
            iv_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login is checked first: a logged-out tap opens the login screen and never
                    // reaches the dialog.
                    if (!UserManager.getInstance().isLogin()) {
                        Intent intent = new Intent(PhoneClassifyDelegate.this.context, LoginActivity.class);
                        PhoneClassifyDelegate.this.context.startActivity(intent);
                        return;
                    }

                    if (!StringUtils.isEmpty(phone)) {
                        if (dialog == null) {
                            dialog = new CallPhoneDialog(PhoneClassifyDelegate.this.context);
                        }
                        dialog.showPhone(phone);
                    }
                }
            });
            holder.setText(R.id.tv_location, varInListEntity.getAddress() != null ? varInListEntity.getAddress().getVal() : "");
            //置顶
            TextView textView = (TextView) holder.getView(R.id.tv_set_top);
            if (entity.isTop_effective()) {
                textView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the pinned label's space in the layout.
                textView.setVisibility(View.INVISIBLE);
            }
            ImageView iv_done = (ImageView) holder.getView(R.id.iv_done);
            if (entity.getDone() == 1) {//1显示已解决标签
                iv_done.setVisibility(View.VISIBLE);
            } else {
                iv_done.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only entries with a non-empty link respond. When DensityUtil.isFastClick
                    // returns true, the tap does nothing.
                    if (!StringUtils.isEmpty(entity.getLink())) {
                        if (DensityUtil.isFastClick()) {
                            return;
                        }
                        DensityUtil.openDirect(context, entity.getDirect(), false);
                        clicked = true;
                        MyApplication.getBus().post(new ClassifyIndex(entity.getInfo_id()));
                        // The colour is set at once, and clicked is set too, so the rebind from
                        // notifyItemChanged keeps the title grey.
                        holder.setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.color_8e8e8e));
                        notifyItemChanged(position);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ClassifyItemEntity getItem() {
        return entity;
    }

    @Override
    public int getItemViewType(int position) {
        // This fixed type 316 is shared with the other delegates in this package.
        return 316;
    }

    @Override
    public int getItemCount() {
        // Each delegate stands for exactly one row.
        return 1;
    }
}

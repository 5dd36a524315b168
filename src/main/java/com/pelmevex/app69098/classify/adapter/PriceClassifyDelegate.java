/*
 * Renders one priced listing as a single row in a vlayout list, showing a title, location, price,
 * tags, the first image, a category tag, a pinned-or-time label and a done mark. Like the other
 * delegates here, it holds one ClassifyItemEntity, reports one item of type 316 under a linear
 * layout helper, and inflates its own layout in createItemHolder. A row tap opens the entry, sets
 * the instance's clicked flag, posts the entry id on the application bus and rebinds the row so
 * the title stays grey.
 */
package com.pelmevex.app69098.classify.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.classify.entity.ClassifyItemEntity;
import com.pelmevex.app69098.classify.entity.VarInListEntity;
import com.pelmevex.app69098.classify.model.ClassifyIndex;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.UserLevelLayout;
import com.pelmevex.app69098.wedgit.drawable.CategoryTagDrawable;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

public class PriceClassifyDelegate extends BaseLayoutAdapter {
    private Context context;
    private ClassifyItemEntity entity;
    /**
     * Lives on this delegate instance, so the grey title persists for as long as the delegate is
     * kept.
     */
    private boolean clicked = false;

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, final int position, int type) {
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

    public PriceClassifyDelegate(Context context, ClassifyItemEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_classify_price, parent, false);
        return new BaseViewHolder(view);
    }

    public void bindItem(BaseViewHolder holder, final int position, int type) {
        try {
            final VarInListEntity varInListEntity = entity.getVarInList();//基本信息

            // With no VarInListEntity, the text, tags and image are skipped, while the category,
            // label, done mark and click handler are still bound.
            if (varInListEntity != null) {
                // The title, address and price wrappers are read without null checks. A null one
                // throws into the catch, which skips every later step of this bind.
                holder.setText(R.id.tv_content, varInListEntity.getTitle().getVal());
                if (clicked || entity.isClicked()) {
                    holder.setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.color_8e8e8e));
                } else {
                    holder.setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.color_333333));
                }
                holder.setText(R.id.tv_location, varInListEntity.getAddress().getVal());
                holder.setText(R.id.tv_price, varInListEntity.getPrice().getVal());

                UserLevelLayout userLayout = (UserLevelLayout) holder.getView(R.id.userLayout);
                // INVISIBLE keeps the tag row's space when there are no tags.
                if (varInListEntity.getTags() != null && varInListEntity.getTags().getVal().size() > 0) {
                    userLayout.setVisibility(View.VISIBLE);
                    userLayout.setTags(varInListEntity.getTags().getVal(), entity.getRedpackage() != null, false);
                } else {
                    userLayout.setVisibility(View.INVISIBLE);
                }
                SimpleDraweeView smv_image = (SimpleDraweeView) holder.getView(R.id.smv_image);
                // The image is set only when a non-empty first URL exists. Otherwise the image
                // view is cleared.
                if (varInListEntity.getImages() != null && varInListEntity.getImages().getVal().size() > 0 && !StringUtils.isEmpty(varInListEntity.getImages().getVal().get(0).getUrl())) {
                    smv_image.setImageURI(varInListEntity.getImages().getVal().get(0).getUrl());
                } else {
                    smv_image.setImageURI((String) null);
                }
            }

            // The category name is drawn by a CategoryTagDrawable set as the iv_tag background.
            // GONE removes the tag's space when there is no name.
            if (!StringUtils.isEmpty(entity.getCategory().getName())) {
                holder.getView(R.id.iv_tag).setVisibility(View.VISIBLE);
                CategoryTagDrawable categoryTagDrawable = new CategoryTagDrawable(context, entity.getCategory().getName(), Color.WHITE, ConfigHelper.getColorMainInt(context), true);
                categoryTagDrawable.setBounds(0, 0, categoryTagDrawable.getIntrinsicWidth(), categoryTagDrawable.getIntrinsicHeight());
                holder.getView(R.id.iv_tag).setBackgroundDrawable(categoryTagDrawable);
            } else {
                holder.getView(R.id.iv_tag).setVisibility(View.GONE);
            }

            //置顶
            TextView textView = (TextView) holder.getView(R.id.tv_set_top);
            // This is a three-way choice: a pinned entry shows the fixed label in orange;
            // otherwise a non-empty operate_time shows in grey; otherwise the text is blanked.
            if (entity.isTop_effective()) {
                textView.setText("置顶");
                textView.setTextColor(context.getResources().getColor(R.color.color_ffa103));
            } else if (!StringUtils.isEmpty(entity.getOperate_time())) {
                textView.setText(entity.getOperate_time());
                textView.setTextColor(context.getResources().getColor(R.color.color_999999));
            } else {
                // Only the text is cleared. The colour stays as it was last set on this view.
                textView.setText("");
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
                    // Taps act only with a non-empty link and when DensityUtil.isFastClick returns
                    // false; the direct link is then opened.
                    if (!StringUtils.isEmpty(entity.getLink())) {
                        if (DensityUtil.isFastClick()) {
                            return;
                        }
                        DensityUtil.openDirect(context, entity.getDirect(), false);
                        clicked = true;
                        MyApplication.getBus().post(new ClassifyIndex(entity.getInfo_id()));
                        // Greying the title at once and setting clicked keeps it grey through the
                        // rebind that notifyItemChanged triggers.
                        holder.setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.color_8e8e8e));
                        notifyItemChanged(position);
                    }
                }
            });
        } catch (Exception e) {
            // A failure is only printed. Views set before it keep their new values, and the rest
            // keep their old ones.
            e.printStackTrace();
        }
    }

    public ClassifyItemEntity getItem() {
        return entity;
    }

    @Override
    public int getItemViewType(int position) {
        // This is the same fixed type 316 as the other delegates in this package.
        return 316;
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}

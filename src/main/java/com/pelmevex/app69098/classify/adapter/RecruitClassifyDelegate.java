/*
 * Renders one job listing as a single row in a vlayout list, showing a position title, pay, tags,
 * company, a pinned label, a time and a done mark. It follows the same delegate shape as the phone
 * and price delegates: one ClassifyItemEntity, one item of type 316 and a linear layout helper.
 * Its row tap opens the entry, marks it clicked, posts its id on the application bus and rebinds
 * the row.
 */
package com.pelmevex.app69098.classify.adapter;

import android.content.Context;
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

public class RecruitClassifyDelegate extends BaseLayoutAdapter {
    private Context context;
    private ClassifyItemEntity entity;
    /**
     * Set after a row tap. Together with entity.isClicked(), it turns the position title grey on
     * later binds.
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

    public RecruitClassifyDelegate(Context context, ClassifyItemEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_classify_recruit, parent, false);
        return new BaseViewHolder(view);
    }

    public void bindItem(BaseViewHolder holder, final int position, int type) {
        try {
            final VarInListEntity varInListEntity = entity.getVarInList();
            // The position, payment and company wrappers are read without null checks. A null one
            // throws into the catch and skips the rest of this bind.
            holder.setText(R.id.tv_position, varInListEntity.getPosition().getVal());

            if (clicked || entity.isClicked()) {
                holder.setTextColor(R.id.tv_position, ContextCompat.getColor(context, R.color.color_8e8e8e));
            } else {
                holder.setTextColor(R.id.tv_position, ContextCompat.getColor(context, R.color.color_333333));
            }

            // An empty pay value shows the discuss_personally string in place of a blank price
            // field.
            if (StringUtils.isEmpty(varInListEntity.getPayment().getVal())) {
                holder.setText(R.id.tv_price, context.getResources().getString(R.string.discuss_personally));
            } else {
                holder.setText(R.id.tv_price, varInListEntity.getPayment().getVal());
            }
            UserLevelLayout layout = (UserLevelLayout) holder.getView(R.id.ull_tag);
            // Null tags are passed on as null, and the flag tells the layout whether a red package
            // exists.
            layout.setTags(varInListEntity.getTags() != null ? varInListEntity.getTags().getVal() : null, entity.getRedpackage() != null, false);
            holder.setText(R.id.tv_company, varInListEntity.getCompany().getVal());
            //置顶
            TextView textView = (TextView) holder.getView(R.id.tv_set_top);
            if (entity.isTop_effective()) {
                textView.setVisibility(View.VISIBLE);
            } else {
                // GONE, unlike the INVISIBLE used by the phone delegate, lets the pinned label's
                // space collapse.
                textView.setVisibility(View.GONE);
            }
            // The time is shown as given, whether or not the entry is pinned.
            holder.setText(R.id.tv_time, entity.getOperate_time());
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
                        // rebind from notifyItemChanged.
                        holder.setTextColor(R.id.tv_position, ContextCompat.getColor(context, R.color.color_8e8e8e));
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
        return 316;
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}

/*
 * Binds posts, each wrapped in a PaiRecommendItem, into rows of layout type 0 or 1 through the
 * chained BaseViewHolder setters of MultiTypeAdapter. convert fills the author header, text, like,
 * reply and share actions, and hides the interaction views for ads. Type 0 rows also get the
 * nine-image grid. Bound grids are collected in nineGridViews and removed again in onViewRecycled,
 * so the set holds the grids of bound rows not yet recycled. A single lastClickTime is shared by
 * all rows to ignore quick repeat taps on post text.
 */
package com.pelmevex.app69098.fragment.pai.adapter;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Pai.PaiDetailActivity;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.base.adapter.MultiTypeAdapter;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiEntity;
import com.pelmevex.app69098.fragment.pai.listener.PaiLikeClickListener;
import com.pelmevex.app69098.fragment.pai.listener.PaiLongPressListener;
import com.pelmevex.app69098.fragment.pai.listener.PaiReplyClickListener;
import com.pelmevex.app69098.fragment.pai.listener.PaiShareClickListener;
import com.pelmevex.app69098.fragment.pai.listener.PersonHomeClickListener;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.wedgit.YcNineImageLayout.YcNineGridView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PaiRecommendAdapter extends MultiTypeAdapter<PaiRecommendItem> {
    /**
     * Expanded or collapsed flags for the expandable text, keyed by layout position and passed to
     * setExpandableText.
     */
    private SparseBooleanArray expandStates;
    private FragmentManager fragmentManager;
    /**
     * Set from the wifi_video preference in the constructor, defaulting to false, and replaceable
     * through setWifiVideo.
     */
    Boolean wifiVideo = true;
    /**
     * Time of the most recent text tap on any row, read and updated by shouldLoadMore. It starts
     * at 0, so the first tap always passes.
     */
    long lastClickTime = 0;
    private Set<YcNineGridView> nineGridViews;
    private Set<SimpleDraweeView> headViews;

    public PaiRecommendAdapter(List<PaiRecommendItem> data, FragmentManager fragmentManager) {
        super(data);
        this.fragmentManager = fragmentManager;
        // The layouts for types 0 and 1 are registered only when the initial data is non-empty.
        if (data.size() > 0) {
            addLayoutId(0, R.layout.pai_recommend_image_content);
            addLayoutId(1, R.layout.pai_recommend_video_content);
        }
        expandStates = new SparseBooleanArray();
        nineGridViews = new HashSet<>();
        headViews = new HashSet<>();
        wifiVideo = PreferenceHelper.getInstance().getBoolean("wifi_video", false);
    }

    @Override
    protected void convert(BaseViewHolder holder, PaiRecommendItem item) {
        final InfoFlowPaiEntity infoFlowPaiEntity = item.getEntity();
        if (infoFlowPaiEntity == null) {
            return;
        }
        // The first row hides its divider. Every other row must set it visible again, because
        // holders are recycled.
        if (holder.getAdapterPosition() == 0) {
            holder.setGone(R.id.divider);
        } else {
            holder.setVisible(R.id.divider, true);
        }

        holder.setImageUrl(context, R.id.simpleDraweeView_head, infoFlowPaiEntity.getAvatar())
                .setOnClickListener(R.id.simpleDraweeView_head, new PersonHomeClickListener(context, infoFlowPaiEntity.getUser_id()))
                .setText(R.id.tv_name, infoFlowPaiEntity.getNickname())
                .setText(R.id.tv_time, infoFlowPaiEntity.getCreated_at())
                .setUserLevel(infoFlowPaiEntity.getGender(), infoFlowPaiEntity.getU_level(),
                        infoFlowPaiEntity.getLv_name(), infoFlowPaiEntity.getIs_join_meet(),
                        infoFlowPaiEntity.getGroup_name(), infoFlowPaiEntity.getGroup_color())
                .setOnClickListener(R.id.ll_below, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setLike(context, R.id.img_zan, infoFlowPaiEntity.getIs_liked())
                .setReplies(context, infoFlowPaiEntity.getReply_num(), infoFlowPaiEntity, fragmentManager, this)
                .setExpandableText(context, expandStates, holder.getLayoutPosition(),
                        R.id.expand_text_view, R.id.expandable_text,
                        infoFlowPaiEntity.getContent(), infoFlowPaiEntity.getTags(), infoFlowPaiEntity.getUser_id(), infoFlowPaiEntity.getModule_from())
                .setOnClickListener(R.id.expandable_text, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (infoFlowPaiEntity.getIs_ad() == 1) {
                            DensityUtil.openAdLink(context, infoFlowPaiEntity.getTo_type(), "" + infoFlowPaiEntity.getTo_id(), "", infoFlowPaiEntity.getTo_url(), 0, "");
                        } else {
                            // shouldLoadMore serves as a repeat-tap guard: a tap within 1000 ms of
                            // the previous text tap on any row does nothing. Taps at 0 ms and 600
                            // ms open the detail screen once; the second tap only updates
                            // lastClickTime.
                            if (shouldLoadMore()) {
                                //快速双击判断
                            } else {
                                Intent intent = new Intent(context, PaiDetailActivity.class);
                                intent.putExtra("id", "" + infoFlowPaiEntity.getId());
                                context.startActivity(intent);
                            }
                        }
                    }
                })
                .setOnLongClickListener(R.id.expandable_text, new PaiLongPressListener(context, ((TextView) holder.getView(R.id.expandable_text)).getText().toString()))
                .setOnClickListener(R.id.tv_share, new PaiShareClickListener(context, infoFlowPaiEntity))
                .setOnClickListener(R.id.ll_zan_operation, new PaiLikeClickListener(context, infoFlowPaiEntity, this, holder))
                .setOnClickListener(R.id.tv_pinglun, new PaiReplyClickListener(infoFlowPaiEntity, context, fragmentManager, this));

        if (TextUtils.isEmpty(infoFlowPaiEntity.getAddress())) {
            holder.setGone(R.id.address_Layout);
        } else {
            holder.setVisible(R.id.address_Layout, true);
            holder.setText(R.id.tv_address, infoFlowPaiEntity.getAddress());
        }
        // Each branch sets every affected view's visibility explicitly, so a recycled ad row does
        // not pass its state to a normal post or the reverse. The promotion badge also needs
        // show_ad above 0.
        if (infoFlowPaiEntity.getIs_ad() == 1) {//广告，隐藏转发、评论、点赞
            holder.setGone(R.id.share_layout);
            holder.setGone(R.id.ll_below);
            if (infoFlowPaiEntity.getShow_ad() > 0) {
                holder.setVisible(R.id.imv_tuiguang, true);
            } else {
                holder.setGone(R.id.imv_tuiguang);
            }
        } else {//显示转发、评论、点赞
            holder.setVisible(R.id.share_layout, true);
            holder.setVisible(R.id.ll_below, true);
            holder.setGone(R.id.imv_tuiguang);
        }
        if (infoFlowPaiEntity.getVip() == 0) {
            holder.setGone(R.id.imv_vip);
        } else {
            holder.setVisible(R.id.imv_vip, true);
        }

        // Type-specific binding likewise depends on the data being non-empty, matching the
        // constructor's layout registration.
        if (data.size() > 0) {
            switch (holder.getItemViewType()) {
                case 0:
                    holder.setNineImages(holder.getLayoutPosition(), R.id.imageLayout, infoFlowPaiEntity);
                    // The grid returned by bindNineGrid is tracked so getNineGridViews can reach
                    // it; onViewRecycled removes it again.
                    nineGridViews.add(holder.bindNineGrid(R.id.imageLayout, infoFlowPaiEntity));
                    break;
                case 1:
                    break;
                default:
                    LogUtil.print("不支持的布局类型");
                    break;
            }
        }
    }

    /**
     * Returns true when at most 1000 ms have passed since the previous call, and stores the
     * current time on every call. So taps 800 ms apart keep being ignored after the first one.
     */
    public boolean shouldLoadMore() {
        long currentClickTime = System.currentTimeMillis();
        long betweenClick = currentClickTime - lastClickTime;
        lastClickTime = currentClickTime;
        return betweenClick <= 1000;
    }

    public void setWifiVideo(boolean b) {
        wifiVideo = b;
    }

    /**
     * Returns the live set, not a copy, so changes made by the caller affect the adapter's
     * tracking.
     */
    public Set<YcNineGridView> getNineGridViews() {
        return nineGridViews;
    }

    public Set<SimpleDraweeView> getHeadViews() {
        return headViews;
    }

    /**
     * Drops the recycled row's grid from nineGridViews, so the set holds only grids on rows still
     * bound.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        nineGridViews.remove(viewHolder.getNineGridView(R.id.imageLayout));
    }
}

/*
 * Shows a row of icon entrances, each with a title, an icon and one corner marker picked by the
 * item's subscript code: a NEW badge until the item is read, a HOT badge, or a count dot for the
 * user's drafts. The draft and pending counts are read from the local database once, when the
 * adapter is built. onCreateViewHolder and onBindViewHolder hand off to the public createHolder
 * and bindHolder. A tap opens the drafts screen or the item's direct target, then clears a NEW
 * marker and records the item id. The caller's list is kept as given, not copied.
 */
package com.pelmevex.app69098.activity.infoflow.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.MyDraftActivity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowIconEntranceEntity;
import com.pelmevex.app69098.service.CityDbService;
import com.pelmevex.app69098.util.ArticleRecordManager;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.wedgit.MsgView;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.MyDraftEntity;
import com.wangjing.imageloader.ImageLoader;

import java.util.List;

/**
 * 通用入口适配器
 */

public class IconEntranceAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The caller's list, stored by reference; getItemCount and bindHolder read it directly, so it
     * must not be null.
     */
    private List<InfoFlowIconEntranceEntity.Item> items;

    /**
     * When true, bindHolder gives every icon a circular hierarchy with a grey placeholder before
     * loading.
     */
    private boolean useRoundedHierarchy ;
    /**
     * Created on the first rounded bind, then reused as the placeholder and failure image of every
     * hierarchy built later.
     */
    private ColorDrawable placeholderDrawable;
    private LayoutInflater inflater;

    // 草稿数量、待审核数量
    private int draftCount = 0;
    /**
     * Both counts are set only in the constructor and only for a logged-in user, so they stay zero
     * for guests and do not change while this adapter exists.
     */
    private int pendingDraftCount = 0;

    public IconEntranceAdapter(Context context,List<InfoFlowIconEntranceEntity.Item> items,boolean useRoundedHierarchy) {
        this.context = context;
        this.items = items;
        this.useRoundedHierarchy = useRoundedHierarchy;
        this.inflater = LayoutInflater.from(context);
        // 获取草稿数量、待审核数量
        if(UserManager.getInstance().isLogin()){
            List<MyDraftEntity> myDrafts = CityDbService.getDrafts();
            if(myDrafts !=null && myDrafts.size() !=0){
                // A null or empty result leaves the count at zero; for example, 3 drafts and no
                // pending entries give draftCount 3 and pendingDraftCount 0.
                draftCount += myDrafts.size();
            }
            List<MyDraftEntity>  myAudited = CityDbService.getPendingDrafts();
            if(myAudited !=null && myAudited.size() !=0){
                pendingDraftCount += myAudited.size();
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindHolder((IconEntranceHolder) holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row returns the same fixed type, so all rows share one holder layout.
        return 1000;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public IconEntranceHolder createHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot keeps the parent's layout params while RecyclerView adds
        // the view itself.
        View view = inflater.inflate(R.layout.item_user_entrance_item,parent,false);
        return new IconEntranceHolder(view);
    }
    public void bindHolder(IconEntranceHolder holder, final int position) {
        final InfoFlowIconEntranceEntity.Item item = items.get(position);
        // 设置标题
        holder.titleView.setText(item.getTitle());
        // 设置icon图片
        if(useRoundedHierarchy){
            if(placeholderDrawable == null){
                placeholderDrawable = new ColorDrawable(context.getResources().getColor(R.color.grey_image_default_bg));
            }
            // A fresh hierarchy is built on every rounded bind, which replaces whatever the
            // recycled view had before.
            GenericDraweeHierarchyBuilder hierarchyBuilder = new GenericDraweeHierarchyBuilder(context.getResources());
            GenericDraweeHierarchy hierarchy = hierarchyBuilder.setRoundingParams(RoundingParams.asCircle())
                    .setFailureImage(placeholderDrawable)
                    .setPlaceholderImage(placeholderDrawable)
                    .build();
            holder.iconView.setHierarchy(hierarchy);
        }
        // Asks for the icon at 50 by 50.
        ImageLoader.load(holder.iconView, item.getIcon() +"",50,50);
        // 设置角标
        if(item.getSubscript() == 1){
            // 仅显示NEW角标
            holder.tipView.setVisibility(View.GONE);
            // Each subscript branch sets the visibility of all three markers, because a recycled
            // holder keeps the previous row's state. For code 1, NEW stays visible until
            // DensityUtil reports the id as read, and onClick is what marks it read.
            if(DensityUtil.hasReadNew(item.getId())){
                holder.newBadge.setVisibility(View.GONE);
                holder.hotBadge.setVisibility(View.GONE);
            }else{
                holder.newBadge.setVisibility(View.VISIBLE);
                holder.hotBadge.setVisibility(View.GONE);
            }
        }else if(item.getSubscript() == 2){
            // 仅显示HOT角标
            holder.tipView.setVisibility(View.GONE);
            holder.newBadge.setVisibility(View.GONE);
            holder.hotBadge.setVisibility(View.VISIBLE);
        }else if(item.getSubscript() == 10){
            // 设置圆点
            holder.newBadge.setVisibility(View.GONE);
            holder.hotBadge.setVisibility(View.GONE);
            // Drafts win over pending entries: 2 drafts and 5 pending show a red dot with 2, and
            // the grey dot with the pending count appears only when draftCount is 0. With neither,
            // the dot becomes INVISIBLE rather than GONE, so it still takes up its space.
            if(draftCount > 0){
                // 存在草稿信息 是 红色角标 显示草稿数量
                holder.tipView.setVisibility(View.VISIBLE);
                holder.tipView.setBackgroundColor(context.getResources().getColor(R.color.color_ff0000));
                holder.tipView.setCount(draftCount);
            }else if(pendingDraftCount >0){
                // 存在待审核信息 是 灰色角标 显示待审核数量
                holder.tipView.setVisibility(View.VISIBLE);
                holder.tipView.setBackgroundColor(context.getResources().getColor(R.color.color_999999));
                holder.tipView.setCount(pendingDraftCount);
            }else{
                // 隐藏草稿信息、待审核信息
                holder.tipView.setVisibility(View.INVISIBLE);
            }
        }else{
            // 都不显示
            holder.newBadge.setVisibility(View.GONE);
            holder.hotBadge.setVisibility(View.GONE);
            holder.tipView.setVisibility(View.GONE);
        }

        // 设置item的点击回调
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that DensityUtil counts as too close to the last one is dropped whole: no
                // navigation, no read marking and no record.
                if (DensityUtil.isFastClick()) {
                    return;
                }
                // Code 10 always goes to MyDraftActivity and ignores the item's direct target and
                // need-login flag.
                if(item.getSubscript() == 10){
                    // 草稿模块跳转到草稿页
                    Intent intent = new Intent(context, MyDraftActivity.class);
                    context.startActivity(intent);
                }else{
                    // 根据跳转类型进行跳转
                    DensityUtil.jumpByDirect(context, item.getDirect(),item.getNeed_login());
                }

                // 如果是NEW，进行已阅机制的操作
                if(item.getSubscript() == 1){
                    // Setting the subscript to 0 and rebinding this position moves the row into
                    // the no-marker branch, so NEW disappears at once and stays hidden through
                    // hasReadNew.
                    DensityUtil.markNewRead(item.getId());
                    item.setSubscript(0);
                    notifyItemChanged(position);
                }

                // 进行文章阅读记录
                ArticleRecordManager.getInstance().addRecord(item.getId());
            }
        });
    }

    /**
     * Holds the views of item_user_entrance_item, looked up once per inflated row, with its own
     * itemView reference used for the click listener.
     */
    class IconEntranceHolder extends RecyclerView.ViewHolder{
        View itemView;
        SimpleDraweeView iconView;
        TextView titleView;
        ImageView newBadge,hotBadge;
        MsgView tipView;

        public IconEntranceHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            titleView = (TextView) itemView.findViewById(R.id.tv_name);
            iconView = (SimpleDraweeView) itemView.findViewById(R.id.sdv_icon);
            newBadge = (ImageView) itemView.findViewById(R.id.imv_new);
            hotBadge = (ImageView) itemView.findViewById(R.id.imv_hot);
            tipView = (MsgView) itemView.findViewById(R.id.msg_tip);
        }
    }
}

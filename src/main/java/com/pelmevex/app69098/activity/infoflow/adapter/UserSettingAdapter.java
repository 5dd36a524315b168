/*
 * Lists setting entrances as rows, each with a 50 by 50 icon, a title, an optional NEW or HOT
 * badge, and a divider under every row except the last. The adapter owns its list, which setItems
 * fills, and onCreateViewHolder and onBindViewHolder hand off to the public createHolder and
 * bindItem. A tap follows the item's direct target. For a NEW item, the tap also marks it read and
 * rebinds the row so the badge goes away.
 */
package com.pelmevex.app69098.activity.infoflow.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowUserSettingEntity;
import com.pelmevex.app69098.util.DensityUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用入口-设置
 */

public class UserSettingAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty and changes only through setItems, which copies entries in.
     */
    private  List<InfoFlowUserSettingEntity.ItemsBean> items;

    public UserSettingAdapter(Context context) {
        this.context = context;
        items =  new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindItem((UserSettingHolder) holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // One fixed view type shared by every row.
        return 1018;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * A static holder, so it holds no reference to the adapter, only the views of
     * item_user_setting_item.
     */
    static class UserSettingHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView iconView;
        TextView titleView;
        ImageView newBadge, hotBadge;
        RelativeLayout rootLayout;
        View dividerView;

        public UserSettingHolder(View itemView) {
            super(itemView);
            iconView = (SimpleDraweeView) itemView.findViewById(R.id.smv_icon);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            newBadge = (ImageView) itemView.findViewById(R.id.imv_new);
            hotBadge = (ImageView) itemView.findViewById(R.id.imv_hot);
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_root);
            dividerView = itemView.findViewById(R.id.line);
        }
    }


    public UserSettingHolder createHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_user_setting_item,parent,false);
        return new UserSettingHolder(view);
    }


    public void bindItem(final UserSettingHolder holder, final int position) {
        final InfoFlowUserSettingEntity.ItemsBean item = items.get(position);
        // icon
        ImageLoader.load(holder.iconView, item.getIcon() +"",50,50);
        holder.titleView.setText(item.getTitle());
        // 角标
        if(item.getSubscript() == 1){
            // Subscript 1 shows NEW only while DensityUtil has not recorded the id as read.
            // Subscript 2 shows HOT, and any other value hides both. Every branch sets both
            // badges, because holders are recycled.
            holder.hotBadge.setVisibility(View.GONE);
            if(DensityUtil.hasReadNew(item.getId())){
                holder.newBadge.setVisibility(View.GONE);
            }else{
                holder.newBadge.setVisibility(View.VISIBLE);
            }
        }else if(item.getSubscript() == 2){
            holder.newBadge.setVisibility(View.GONE);
            holder.hotBadge.setVisibility(View.VISIBLE);
        }else{
            holder.newBadge.setVisibility(View.GONE);
            holder.hotBadge.setVisibility(View.GONE);
        }
        // 最后一个不显示分割线
        if(position == items.size()-1){
            // With 4 items, only position 3 hides its divider. The other rows set VISIBLE
            // explicitly, since a recycled holder may still be GONE from an earlier last row.
            holder.dividerView.setVisibility(View.GONE);
        }else{
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        // 点击事件
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 根据跳转类型进行跳转
                DensityUtil.jumpByDirect(context, item.getDirect(),item.getNeed_login());
                // 如果是NEW，进行已阅机制的操作
                if(item.getSubscript() == 1){
                    // Setting the subscript to 0 makes the rebind from notifyItemChanged take the
                    // no-badge branch, so the badge disappears right after the tap.
                    DensityUtil.markNewRead(item.getId());
                    item.setSubscript(0);
                    notifyItemChanged(position);
                }

            }
        });

    }


    /**
     * Copies the given entries, so the caller's list is not kept. The full rebind also works out
     * again which row is last, so the hidden divider moves when the size changes.
     */
    public void setItems(List<InfoFlowUserSettingEntity.ItemsBean> items) {
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }
}

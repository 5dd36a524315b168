/*
 * A vlayout-based adapter that renders one block: an optional titled header and a horizontal list
 * of recommended topics below it. The outer bind sets the header from show_title and direct. It
 * then hands the entity's items to the holder's TopicRecommendAdapter, along with a flag derived
 * from show_layer. Each holder builds its own horizontal LinearLayoutManager and inner adapter,
 * but recycles child views through the pool given to this adapter's constructor.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowTopicRecommendEntity;
import com.pelmevex.app69098.util.StringUtils;

public class InfoFlowTopicRecommendAdapter extends BaseLayoutAdapter {

    private Context context;
    private InfoFlowTopicRecommendEntity entity;
    private RecyclerView.RecycledViewPool pool;
    /**
     * Set to 1 in the constructor and never changed, so getItemCount always reports one row.
     */
    private int count = 0;
    private LayoutHelper layoutHelper;
    private LayoutInflater inflater;

    public InfoFlowTopicRecommendAdapter(Context context, InfoFlowTopicRecommendEntity entity, RecyclerView.RecycledViewPool pool) {
        this.context = context;
        this.layoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
        this.count = 1;
        this.entity = entity;
        this.pool = pool;
        inflater=LayoutInflater.from(this.context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        // Entry point used by BaseLayoutAdapter. The offset is passed along but not used by
        // bindViewHolder.
        bindViewHolder((TopicRecommendViewHolder) holder, position, offsetTotal);
    }

    @Override
    public Object getData() {
        return getEntity();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * 创建一个viewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    public TopicRecommendViewHolder createHolder(ViewGroup parent, int viewType) {
        return new TopicRecommendViewHolder(inflater.inflate(R.layout.item_picture_slip, parent, false), context, pool);
    }

    public InfoFlowTopicRecommendEntity getEntity() {
        return entity;
    }

    /**
     * 绑定item的数据
     *
     * @param holder
     * @param position
     */
    public void bindViewHolder(TopicRecommendViewHolder holder, int position, int offsetTotal) {
        // Unlike the tasks adapter, there is no null check here: entity must be non-null by the
        // time the row is bound.
        if (entity.getShow_title()==1){
            holder.topLayout.setVisibility(View.VISIBLE);
            holder.titleView.setText(entity.getTitle());
            if (TextUtils.isEmpty(entity.getDirect())){
                holder.rightIcon.setVisibility(View.GONE);
                // The listener is cleared, not just left alone, because a recycled holder may keep
                // one from a previous bind that did have a target.
                holder.topLayout.setOnClickListener(null);
            }else {
                holder.rightIcon.setVisibility(View.VISIBLE);
                holder.topLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The header goes through openDirectUrl with false, rather than openDirect
                        // with the entity's need_login value.
                        StringUtils.openDirectUrl(context,entity.getDirect(),false);
                    }
                });
            }
        }else {
            holder.topLayout.setVisibility(View.GONE);
        }
        // The second argument is true only when show_layer is exactly 0. The inner adapter
        // receives the items on every bind, so header and list always reflect the current entity.
        holder.listAdapter.setItems(entity.getItems(),entity.getShow_layer()==0);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return 212;
    }

    static class TopicRecommendViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TopicRecommendAdapter listAdapter;
        ImageView rightIcon;
        ConstraintLayout topLayout;
        TextView titleView;

        public TopicRecommendViewHolder(View itemView, Context context, RecyclerView.RecycledViewPool pool) {
            super(itemView);
            topLayout=itemView.findViewById(R.id.top);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            titleView=itemView.findViewById(R.id.tv_title);
            rightIcon=itemView.findViewById(R.id.iv_right);
            // The pool is set before the adapter is attached, so inner rows reuse the views shared
            // across blocks from the start.
            listAdapter = new TopicRecommendAdapter(context);
            recyclerView.setRecycledViewPool(pool);
            // Horizontal and not reversed, so topics scroll left to right inside the one outer
            // row.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(listAdapter);
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }
}

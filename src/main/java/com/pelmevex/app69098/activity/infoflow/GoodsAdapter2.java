/*
 * Shows one titled row holding a horizontal list of goods. Each holder builds a nested
 * RecyclerView and its own GoodsAdapter once, attached to the RecycledViewPool passed in from
 * outside, so the inner lists of several rows can share recycled item views. Each bind sets up the
 * optional header and hands the entity's items to the inner adapter.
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
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowGoodsEntity;
import com.pelmevex.app69098.util.DensityUtil;

public class GoodsAdapter2 extends BaseLayoutAdapter {
    private int itemCount = 0;
    private Context context;
    private LayoutHelper layoutHelper;
    private LayoutInflater inflater;
    private InfoFlowGoodsEntity entity;
    /**
     * Pool supplied by the creator and given to every holder's inner list.
     */
    private RecyclerView.RecycledViewPool viewPool;

    public GoodsAdapter2(Context context, InfoFlowGoodsEntity entity, RecyclerView.RecycledViewPool viewPool){
        this.context = context;
        layoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
        // Always one row, backed by the single entity.
        itemCount = 1;
        this.entity = entity;
        this.viewPool = viewPool;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return 215;
    }

    @Override
    public Object getData() {
        return getEntity();
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int layoutPosition) {
        bindViewHolder((GoodsViewHolder)holder, position, layoutPosition);
    }

    public GoodsViewHolder createHolder(ViewGroup parent, int viewType) {
        // Uses the picture-slip layout and passes the context and pool so the holder can build its
        // inner list.
        return new GoodsViewHolder(inflater.inflate(R.layout.item_picture_slip, parent, false), context, viewPool);
    }

    public InfoFlowGoodsEntity getEntity() {
        return entity;
    }

    public void bindViewHolder(GoodsViewHolder holder, int position, int layoutPosition) {
        // A show_title of 1 shows the header with its title; any other value hides it with GONE,
        // so it takes no space.
        if(entity.getShow_title() == 1) {
            holder.topLayout.setVisibility(View.VISIBLE);
            holder.titleView.setText(entity.getTitle());
            // The arrow and the click only appear when a direct link exists; otherwise the
            // listener is cleared, so a recycled header does not keep a previous row's link.
            if(!TextUtils.isEmpty(entity.getDirect())) {
                holder.arrowIcon.setVisibility(View.VISIBLE);
                holder.topLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DensityUtil.openLink(context, entity.getDirect(), entity.getNeed_login());
                    }
                });
            } else {
                holder.arrowIcon.setVisibility(View.GONE);
                holder.topLayout.setOnClickListener(null);
            }
        } else {
            holder.topLayout.setVisibility(View.GONE);
        }
        // Items are pushed on every bind, so the inner list shows this entity's items even when
        // the holder was recycled.
        holder.itemsAdapter.setItems(entity.getItems());
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    static class GoodsViewHolder extends RecyclerView.ViewHolder{
        ConstraintLayout topLayout;
        RecyclerView recyclerView;
        TextView titleView;
        ImageView arrowIcon;
        GoodsAdapter itemsAdapter;

        public GoodsViewHolder(View itemView, Context context, RecyclerView.RecycledViewPool viewPool) {
            super(itemView);
            topLayout = (ConstraintLayout)itemView.findViewById(R.id.top);
            recyclerView = (RecyclerView)itemView.findViewById(R.id.recyclerView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            arrowIcon = (ImageView) itemView.findViewById(R.id.iv_right);
            itemsAdapter = new GoodsAdapter(context);
            // Sharing the outer pool lets the inner lists of different rows reuse each other's
            // item views; the horizontal LinearLayoutManager makes the list scroll sideways.
            recyclerView.setRecycledViewPool(viewPool);
            recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
            recyclerView.setAdapter(itemsAdapter);
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }
}

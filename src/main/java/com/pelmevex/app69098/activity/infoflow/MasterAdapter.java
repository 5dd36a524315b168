/*
 * Shows one titled row holding a horizontal list built from an InfoFlowMasterEntity; it is set up
 * the same way as the goods row, but with InfoFlowMasterAdapter as the inner adapter. Each holder
 * creates its nested RecyclerView and inner adapter once, attached to a RecycledViewPool supplied
 * by the creator. Every bind sets up the optional header and passes the entity's items to that
 * inner adapter.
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
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowMasterEntity;
import com.pelmevex.app69098.util.DensityUtil;

public class MasterAdapter extends BaseLayoutAdapter {
    private int itemCount = 0;
    private Context context;
    private LayoutHelper layoutHelper;
    private LayoutInflater inflater;
    private InfoFlowMasterEntity entity;
    /**
     * Pool shared by the inner lists of all holders this adapter creates, so their item views can
     * be reused across rows.
     */
    private RecyclerView.RecycledViewPool viewPool;

    public MasterAdapter(Context context, InfoFlowMasterEntity entity, RecyclerView.RecycledViewPool pool){
        this.context = context;
        layoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
        // Always one row, backed by the single entity.
        itemCount = 1;
        this.entity = entity;
        this.viewPool = pool;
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
        // Fixed view type for the one row.
        return 211;
    }

    @Override
    public Object getData() {
        return getEntity();
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int layoutPosition) {
        bindViewHolder((MasterViewHolder)holder, position, layoutPosition);
    }

    public MasterViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflates the same picture-slip layout as the goods row; the context and pool go to the
        // holder so it can build its inner list.
        return new MasterViewHolder(inflater.inflate(R.layout.item_picture_slip, parent, false), context, viewPool);
    }

    public InfoFlowMasterEntity getEntity() {
        return entity;
    }

    public void bindViewHolder(MasterViewHolder holder, int position, int layoutPosition) {
        // Only a show_title of 1 shows the header; any other value hides it with GONE.
        if(entity.getShow_title() == 1) {
            holder.topLayout.setVisibility(View.VISIBLE);
            holder.titleView.setText(entity.getTitle());
            // An empty direct link hides the arrow and clears the click listener, so a recycled
            // header cannot open an earlier entity's link.
            if(!TextUtils.isEmpty(entity.getDirect())) {
                holder.arrowIcon.setVisibility(View.VISIBLE);
                holder.topLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The link is opened with the entity's need_login value passed along.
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
        // The inner adapter gets this entity's items on every bind.
        holder.itemsAdapter.setItems(entity.getItems());
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    static class MasterViewHolder extends RecyclerView.ViewHolder{
        ConstraintLayout topLayout;
        RecyclerView recyclerView;
        TextView titleView;
        ImageView arrowIcon;
        InfoFlowMasterAdapter itemsAdapter;

        public MasterViewHolder(View itemView, Context context,
                                RecyclerView.RecycledViewPool viewPool) {
            super(itemView);
            topLayout = (ConstraintLayout)itemView.findViewById(R.id.top);
            recyclerView = (RecyclerView)itemView.findViewById(R.id.recyclerView);
            titleView = itemView.findViewById(R.id.tv_title);
            arrowIcon = itemView.findViewById(R.id.iv_right);
            // The inner adapter is created once per holder and reused across binds; only the items
            // handed to it change.
            itemsAdapter = new InfoFlowMasterAdapter(context);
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

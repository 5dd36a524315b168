/*
 * Shows one icon-entrance row. All view setup lives in InfoFlowIconEntranceHolder, which receives
 * the context, the entity and the shared view pool on each bind. This adapter only supplies a
 * fixed view type, a single row and the inflated layout.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.infoflow.holder.InfoFlowIconEntranceHolder;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowIconEntranceEntity;

public class IconEntranceAdapter2 extends BaseLayoutAdapter {
    private Context context;
    private InfoFlowIconEntranceEntity entity;
    private RecyclerView.RecycledViewPool viewPool;

    public IconEntranceAdapter2(Context context, InfoFlowIconEntranceEntity entity,
                                RecyclerView.RecycledViewPool viewPool){
        this.context = context;
        this.entity = entity;
        this.viewPool = viewPool;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A new LinearLayoutHelper is made on every call instead of being kept in a field as the
        // other section adapters do.
        return new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return 201;
    }

    @Override
    public Object getData() {
        return getEntity();
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int layoutPosition) {
        bindViewHolder((InfoFlowIconEntranceHolder)holder, position, layoutPosition);
    }

    public InfoFlowIconEntranceHolder createHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but without attaching, leaving the RecyclerView to add the view
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_icon_entrance, parent, false);
        return new InfoFlowIconEntranceHolder(view);
    }

    public InfoFlowIconEntranceEntity getEntity() {
        return entity;
    }

    public void bindViewHolder(InfoFlowIconEntranceHolder holder, int position, int layoutPosition) {
        // The holder does all of the binding, so changes to how the icons appear belong in its
        // bind method.
        holder.bind(context ,entity, viewPool);
    }


    @Override
    public int getItemCount() {
        // Always exactly one row.
        return 1;
    }
}

/*
 * A vlayout-based adapter that shows one text-entrance entity as a single row. It inflates the row
 * layout into a TxtEntranceHolder and leaves all binding to that holder. The holder is given the
 * context, the entity and this adapter itself.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.infoflow.holder.TxtEntranceHolder;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowTxtEntranceEntity;

public class InfoFlowTxtEntranceAdapter extends BaseLayoutAdapter {

    private Context context;
    private InfoFlowTxtEntranceEntity entity;

    public InfoFlowTxtEntranceAdapter(Context context, InfoFlowTxtEntranceEntity entity) {
        this.context = context;
        this.entity = entity;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A new LinearLayoutHelper is created on each call instead of being cached in a field.
        return new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        // The cast holds because createHolder is the only place this adapter creates holders, and
        // it always builds a TxtEntranceHolder.
        bindViewHolder((TxtEntranceHolder) holder, position, offsetTotal);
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
    public TxtEntranceHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_txt_entrance, parent, false);
        return new TxtEntranceHolder(view);
    }

    public InfoFlowTxtEntranceEntity getEntity() {
        return entity;
    }

    /**
     * 绑定item的数据
     *
     * @param holder
     * @param position
     * @param offsetTotal
     */
    public void bindViewHolder(final TxtEntranceHolder holder, final int position, int offsetTotal) {
        // Passing this lets the holder reach back into the adapter. The position and offset are
        // not used.
        holder.bind(context,entity,this);
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the entity contains.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 205;
    }
}

/*
 * Base for vlayout delegate adapters whose subclasses expose their data through getData and bind
 * each row in bindItem, given position and view type.
 */
package com.pelmevex.app69098.base.adapter2;

import android.support.v7.widget.RecyclerView;

public abstract class BaseLayoutAdapter<T, VH extends RecyclerView.ViewHolder> extends com.alibaba.android.vlayout.DelegateAdapter.Adapter<VH> {
    public abstract T getData();
    public abstract void bindItem(VH holder, int position, int type);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // items are bound through bindItem
    }

    @Override
    protected void onBindViewHolderWithOffset(VH holder, int position, int type) {
        // All binding happens here; position and type reach bindItem unchanged.
        bindItem(holder, position, type);
    }

}

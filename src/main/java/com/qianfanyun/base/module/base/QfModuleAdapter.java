package com.qianfanyun.base.module.base;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;

/**
 * One module of a vlayout page: the entity it shows and how it binds a row; offsetTotal is the
 * row's position in the whole page.
 */
public abstract class QfModuleAdapter<T, VH extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<VH> {

    public abstract T getEntity();

    public abstract void bindData(VH holder, int position, int offsetTotal);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // DelegateAdapter follows with onBindViewHolderWithOffset, which binds
    }

    @Override
    protected void onBindViewHolderWithOffset(VH holder, int position, int offsetTotal) {
        bindData(holder, position, offsetTotal);
    }
}

/*
 * Lets one adapter show several row layouts: each item's ValueHolder value is its view type, and
 * addLayoutId maps that type to the layout to inflate.
 */
package com.pelmevex.app69098.base.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.pelmevex.app69098.base.item.ValueHolder;

import java.util.List;

/**
 * 描述:多种类型的子条目。
 * 支持通过BaseViewHolder来复用layout
 * 通过addLayoutId来初始化layout
 * 通过convert来绑定数据
 */

public abstract class MultiTypeAdapter<T extends ValueHolder> extends BaseRecyclerAdapter {

    public MultiTypeAdapter(List data) {
        super(data);
    }

    private SparseArray<Integer> layoutIds;

    @Override
    protected int getViewType(int position) {
        // Every item must be a ValueHolder, and its value must avoid the base adapter's four
        // reserved type codes.
        ValueHolder valueHolder = (ValueHolder) data.get(position);
        return valueHolder.getValue();
    }

    @Override
    protected BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return createHolderByLayout(parent, getLayoutId(viewType));
    }

    private int getLayoutId(int viewType) {
        // An unregistered view type makes get return null, which throws NullPointerException on
        // unboxing.
        return layoutIds.get(viewType);
    }

    protected void addLayoutId(int viewType, int layoutId) {
        if (layoutIds == null) {
            layoutIds = new SparseArray<>();
        }
        layoutIds.put(viewType, layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // Bridges the raw base class's convert to the typed one.
        convert(holder, (T) item);
    }

    protected abstract void convert(BaseViewHolder holder, T item);

}

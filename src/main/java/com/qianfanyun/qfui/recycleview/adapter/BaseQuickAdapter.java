/*
 * Binds a list of items to rows of one inflated layout, calling the subclass's convert for each
 * position. Holders are built by reflection from the holder class the subclass names as its second
 * type argument, falling back to a plain BaseView. A null data list becomes an empty ArrayList, so
 * getItemCount and binding need no null checks.
 */
package com.qianfanyun.qfui.recycleview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.BaseView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * An adapter of one item layout: each item is bound by {@link #convert}.
 */
public abstract class BaseQuickAdapter<T, K extends BaseView> extends RecyclerView.Adapter<K> {

    protected Context mContext;
    protected final int layoutResId;
    protected List<T> mData;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    public abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent each time a holder is made, so mContext is null
        // before the first one.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
        return createViewHolder(view);
    }

    /**
     * A holder of the adapter's holder type K.
     */
    @SuppressWarnings("unchecked")
    protected K createViewHolder(View view) {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type holderType = ((ParameterizedType) type).getActualTypeArguments()[1];
            // Only a class that directly extends this one with concrete type arguments is handled.
            // For example, class A extends BaseQuickAdapter<Item, MyHolder> yields MyHolder. A
            // type variable, or BaseView itself, falls through to a plain BaseView. The holder
            // needs a constructor taking one View, and setAccessible lets that constructor be
            // private.
            if (holderType instanceof Class && holderType != BaseView.class) {
                try {
                    Constructor<?> constructor = ((Class<?>) holderType).getDeclaredConstructor(View.class);
                    constructor.setAccessible(true);
                    return (K) constructor.newInstance(view);
                } catch (Exception e) {
                    // A missing or failing constructor surfaces as an IllegalStateException rather
                    // than a null holder.
                    throw new IllegalStateException(e);
                }
            }
        }
        return (K) new BaseView(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}

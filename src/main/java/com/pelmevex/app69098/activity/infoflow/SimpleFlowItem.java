/*
 * Turns one entity into a one-row vlayout block: getItemCount is 1, the layout helper is linear,
 * and every block inflates item_simple_row into a RowListAdapter.RowHolder. Subclasses supply only
 * the view type, image, title, text and direct link. bindItem passes the first four to
 * RowHolder.show and turns the link into a click listener.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.util.DensityUtil;

/**
 * One info-flow block drawn as a row (image, title, text); a tap opens its direct link. Each
 * block type names its view type and what the row shows.
 */
public abstract class SimpleFlowItem<T> extends BaseLayoutAdapter<T, RecyclerView.ViewHolder> {
    protected final Context context;
    protected final T entity;

    public SimpleFlowItem(Context context, T entity) {
        this.context = context;
        this.entity = entity;
    }

    /**
     * getItemViewType also returns this value for every position, so blocks that share a number
     * share recycled holders.
     */
    protected abstract int viewType();

    protected abstract String image();

    protected abstract CharSequence title();

    protected abstract CharSequence text();

    protected abstract String direct();

    @Override
    public T getData() {
        return entity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is not consulted, so every subclass gets the same row layout and
        // holder class.
        return new RowListAdapter.RowHolder(LayoutInflater.from(context).inflate(R.layout.item_simple_row, parent, false));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int type) {
        ((RowListAdapter.RowHolder) holder).show(image(), title(), text(), null);
        // An empty or null link sets the listener to null, which also clears any listener left by
        // an earlier bind of the recycled holder.
        holder.itemView.setOnClickListener(TextUtils.isEmpty(direct()) ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // direct() is read again when the row is tapped rather than captured at bind time.
                DensityUtil.openDirect(context, direct(), 0);
            }
        });
    }
}

/*
 * Shows a single fixed row, inflated from the empty-list layout, inside a vlayout linear section.
 * The constructor sets the row count to one and builds the layout helper and inflater once. The
 * base adapter then calls onCreateViewHolder, which hands off to createHolder, and bindItem, which
 * casts and hands off to bindViewHolder. That method is empty, so the row carries no data and
 * needs no work when it is rebound.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;

public class EmptyPlaceholderAdapter extends BaseLayoutAdapter {
    /**
     * Starts at zero, but the constructor sets it to one, so this section always holds exactly one
     * row.
     */
    private int itemCount = 0;
    private Context context;
    private LayoutHelper layoutHelper;
    private LayoutInflater inflater;

    public EmptyPlaceholderAdapter(Context context){
        this.context = context;
        layoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
        itemCount = 1;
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
        // The same view type is returned for every position, since the section has only one kind
        // of row.
        return 1012;
    }

    @Override
    public Object getData() {
        return null;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int layoutPosition) {
        bindViewHolder((EmptyViewHolder)holder, position, layoutPosition);
    }

    public EmptyViewHolder createHolder(ViewGroup parent, int viewType) {
        return new EmptyViewHolder(inflater.inflate(R.layout.item_participate_list_empty, parent, false));
    }

    /**
     * Nothing to bind: the inflated layout is shown as it is.
     */
    public void bindViewHolder(EmptyViewHolder holder, int position, int layoutPosition) {

    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder{

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }
}

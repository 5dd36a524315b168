/*
 * Draws one divider row in a virtual-layout list. The type given to the constructor becomes the
 * view type, and createHolder picks the divider layout from it. The values 1, 2, 3 and 4 each
 * inflate their own divider layout, and any other value gets the same layout as 1. Binding does
 * nothing and getData returns null, since the row carries no data.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;

/**
 * 分隔线
 */
public class DividerAdapter extends BaseLayoutAdapter {
    private Context context;
    /**
     * Returned as the view type, which is how createHolder receives it and picks a layout.
     */
    private int type;

    public DividerAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        return type;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        View view;
        // Example: new DividerAdapter(context, 3) reaches case 3 and inflates
        // info_flow_item_divider_thick, while a type of 0 or 7 falls to default.
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.info_flow_item_divider_thread, parent, false);
                break;

            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.info_flow_item_divider_short_thread, parent, false);
                break;

            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.info_flow_item_divider_thick, parent, false);
                break;

            case 4:
                view = LayoutInflater.from(context).inflate(R.layout.info_flow_item_divider_short_thread_left, parent, false);
                break;

            // Unknown types still get a view instead of leaving view unassigned.
            default:
                view = LayoutInflater.from(context).inflate(R.layout.info_flow_item_divider_thread, parent, false);
                break;
        }

        return new BaseViewHolder(view);
    }

    /**
     * Nothing to bind, because the inflated divider layout has no data-driven parts.
     */
    public void bindViewHolder(BaseViewHolder holder, final int position, final int offset) {

    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int offset) {
        bindViewHolder((BaseViewHolder) holder, position, offset);
    }

    @Override
    public Object getData() {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}

/*
 * Shows each filter order as a padded TextView tab and colours the tab at index selected
 * differently from the others. A tap, while taps are allowed, moves selected to the tapped
 * position, redraws every tab and passes that tab's order to the listener. setData replaces the
 * tabs and keeps the current pick when its index is still in range.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.entity.CouponEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter tabs above the coupon list; a tap picks a filter and hands it to the listener.
 */
public class CouponMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final OnMenuClickListener listener;
    private final List<CouponEntity.Order> data = new ArrayList<>();
    private int selected;
    /**
     * While this is false a tap does nothing at all: the pick does not change and the listener is
     * not called.
     */
    private boolean clickable = true;

    public interface OnMenuClickListener {
        void onMenuClick(CouponEntity.Order order);
    }

    public CouponMenuAdapter(Context context, OnMenuClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(List<CouponEntity.Order> list) {
        data.clear();
        data.addAll(list);
        // Falls back to the first tab when the new list is shorter than the pick; for example,
        // selected 3 with two new orders becomes 0.
        if (selected >= data.size()) {
            selected = 0;
        }
        notifyDataSetChanged();
    }

    public void setItemClickable(boolean clickable) {
        this.clickable = clickable;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Converts 12dp to pixels. At density 2.0 this gives 24px on the sides and 12px at the top
        // and bottom.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView tab = new TextView(context);
        tab.setPadding(pad, pad / 2, pad, pad / 2);
        return new RecyclerView.ViewHolder(tab) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final CouponEntity.Order order = data.get(position);
        TextView tab = (TextView) holder.itemView;
        tab.setText(order.name);
        tab.setTextColor(position == selected ? Color.parseColor("#FF6262") : Color.parseColor("#666666"));
        tab.setOnClickListener(v -> {
            if (!clickable) {
                return;
            }
            // Reads the holder's position at tap time, because the position passed to this bind
            // can be out of date once the list changes.
            selected = holder.getAdapterPosition();
            notifyDataSetChanged();
            listener.onMenuClick(order);
        });
    }
}

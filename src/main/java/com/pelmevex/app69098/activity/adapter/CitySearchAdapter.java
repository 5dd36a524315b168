/*
 * Lists saved cities below one extra first row for the located city, so adapter positions are one
 * higher than data indices. Clicks and long presses are forwarded to the hosting context only when
 * it implements OnCityClickListener; otherwise they do nothing. setLocationCity and
 * setLocationState only store values and do not notify, so row 0 changes only after the caller
 * refreshes the adapter.
 */
package com.pelmevex.app69098.activity.adapter;

import android.content.Context;
import android.view.View;

import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.wangjing.dbhelper.model.CityInfoEntity;

/**
 * The cities to pick from, after a row with the located city (state 1 located, -1 failed or
 * pending). A tap reports the city's index to the screen (position -1 for the located row).
 */
public class CitySearchAdapter extends RowListAdapter<CityInfoEntity> {
    private String locationCity;
    /**
     * Starts at -1, so the first row shows the failure text until state 1 is set. Only the value 1
     * shows the city; any other value shows the failure text.
     */
    private int locationState = -1;

    public interface OnCityClickListener {
        void onItemClick(View view, int position);

        void onDeleteBtnCilck(View view, int position);
    }

    public CitySearchAdapter(Context context) {
        super(context);
    }

    public void setLocationCity(String city) {
        this.locationCity = city;
    }

    public void setLocationState(int state) {
        this.locationState = state;
    }

    /**
     * position is a data index, as reported to the listeners, not an adapter position. Values out
     * of range are ignored.
     */
    public void removeItem(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    protected boolean hasFooter() {
        return false;
    }

    @Override
    public int getItemCount() {
        // One more than the data, for the location row. With an empty list the adapter still shows
        // that single row.
        return data.size() + 1;
    }

    @Override
    public void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder holder, int position) {
        RowHolder row = (RowHolder) holder;
        if (position == 0) {
            row.show(null, locationState == 1 ? "当前定位: " + locationCity : "定位失败", null, null);
            row.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (context instanceof OnCityClickListener) {
                        ((OnCityClickListener) context).onItemClick(v, -1);
                    }
                }
            });
            // Clears any long-press listener a recycled city row may still carry, so a long press
            // on the location row never reaches onDeleteBtnCilck.
            row.itemView.setOnLongClickListener(null);
            return;
        }
        // Shifts past the location row; for example, adapter position 3 binds data item 2 and
        // reports index 2 on tap.
        bindRow(row, data.get(position - 1), position - 1);
    }

    @Override
    protected void bindRow(RowHolder holder, CityInfoEntity item, final int position) {
        holder.show(null, item.getCity_name(), null, null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof OnCityClickListener) {
                    ((OnCityClickListener) context).onItemClick(v, position);
                }
            }
        });
        // A long press deletes the saved city.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (context instanceof OnCityClickListener) {
                    ((OnCityClickListener) context).onDeleteBtnCilck(v, position);
                }
                // Returning true consumes the long press, so it is not also handled as a click.
                return true;
            }
        });
    }
}

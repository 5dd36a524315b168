/*
 * Renders one filter group's options as tappable labels, styling each from its own isSelect flag.
 * The adapter keeps no selection state: the items list is used as given, and taps only report the
 * view and position to FilterItemClickListener. In SortFilterAdapter that listener flips the flags
 * and triggers a rebind.
 */
package com.pelmevex.app69098.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.forum.SortData;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

import java.util.List;

public class FilterSelectAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<SortData.DataEntity> items;
    private FilterItemClickListener listener;

    public FilterSelectAdapter(Context context, List<SortData.DataEntity> items) {
        this.context = context;
        // Held by reference, so changes the caller makes to these entities show on the next bind.
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterSelectHolder(LayoutInflater.from(context).inflate(R.layout.item_filter_select,
                parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FilterSelectHolder selectHolder = (FilterSelectHolder)holder;
        SortData.DataEntity dataEntity = items.get(position);
        // Selected labels use the skin's main colour from ConfigHelper and the selected
        // background; others use label_unselected and the unselected background.
        if (dataEntity.isSelect()) {
            selectHolder.tagView.setTextColor(ConfigHelper.getColorMainInt(context));
            selectHolder.tagView.setBackgroundResource(R.drawable.single_select_selected);
        } else {
            selectHolder.tagView.setTextColor(context.getResources().getColor(R.color.label_unselected));
            selectHolder.tagView.setBackgroundResource(R.drawable.single_select_unselected);
        }
        selectHolder.tagView.setText(dataEntity.getContent());

        selectHolder.tagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the label view and the bound position. The listener must be set before a
                // tap.
                listener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private class FilterSelectHolder extends RecyclerView.ViewHolder {
        private TextView tagView;
        public FilterSelectHolder(View itemView) {
            super(itemView);
            tagView = itemView.findViewById(R.id.ltv_theme);
        }
    }

    public void setOnItemClickListener(FilterItemClickListener listener) {
        this.listener = listener;
    }

    public interface FilterItemClickListener {
        void onItemClick(View view, int position);
    }
}

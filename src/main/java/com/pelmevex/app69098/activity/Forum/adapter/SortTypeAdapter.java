/*
 * Shows sort types as text rows in a RecyclerView, one row per SortTypeEntity, each showing its
 * sort name. The list given to the constructor is kept and read directly, so changes to it appear
 * only after the owner notifies the adapter. A tap on a row's container passes the view and its
 * bound position to the listener set by setOnItemSelectListener.
 */
package com.pelmevex.app69098.activity.Forum.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.forum.SortTypeEntity;

import java.util.List;

public class SortTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SortTypeEntity> sortTypes;
    private Context context;
    private OnSortItemSelectListener listener;

    public SortTypeAdapter(Context context, List<SortTypeEntity> forumToTypes) {
        this.sortTypes = forumToTypes;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SortTypeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_type, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SortTypeViewHolder contentHolder = (SortTypeViewHolder) holder;
        // Only the text is set on bind; the select icon in the holder is not changed by this
        // adapter.
        contentHolder.contentView.setText(sortTypes.get(position).getSortname());
        contentHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so one must be set before rows are
                // tapped.
                listener.onSortItemSelect(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return sortTypes.size();
    }

    static class SortTypeViewHolder extends RecyclerView.ViewHolder {

        TextView contentView;
        /**
         * Looked up from the row layout but not changed by this adapter.
         */
        ImageView selectIcon;
        LinearLayout container;

        public SortTypeViewHolder(View itemView) {
            super(itemView);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
            container = (LinearLayout) itemView.findViewById(R.id.ll_select_content);
            selectIcon = (ImageView) itemView.findViewById(R.id.iv_select);
        }
    }

    public void setOnItemSelectListener(OnSortItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSortItemSelectListener {
        void onSortItemSelect(View view, int position);
    }
}

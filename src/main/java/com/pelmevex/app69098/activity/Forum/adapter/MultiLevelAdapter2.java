/*
 * Shows MultiLevelEntity items as plain text rows in a RecyclerView and reports which row was
 * tapped. The list passed to the constructor is kept and read directly, so changes to it appear
 * only after the owner notifies the adapter. Each tap passes the tapped view and its bound
 * position to the listener set by setOnItemSelectListener.
 */
package com.pelmevex.app69098.activity.Forum.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.forum.MultiLevelEntity;

import java.util.List;

public class MultiLevelAdapter2 extends RecyclerView.Adapter {

    private Context context;
    private List<MultiLevelEntity> items;
    private OnMultiLevelItemSelectListener listener;

    public MultiLevelAdapter2(Context context, List<MultiLevelEntity> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MultiLevelViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_type, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MultiLevelViewHolder contentHolder = (MultiLevelViewHolder) holder;
        // Clears any compound drawables on a recycled row's text, so no icon shows beside the
        // content.
        contentHolder.contentView.setCompoundDrawables(null, null, null, null);
        MultiLevelEntity selectContentEntity = items.get(position);
        contentHolder.contentView.setText(selectContentEntity.getContent());
        contentHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so one must be set before any row
                // can be tapped; position is the value captured when the row was bound.
                listener.onMultiLevelItemSelect(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class MultiLevelViewHolder extends RecyclerView.ViewHolder {

        TextView contentView;
        LinearLayout container;

        public MultiLevelViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.ll_select_content);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    public void setOnItemSelectListener(OnMultiLevelItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnMultiLevelItemSelectListener {
        void onMultiLevelItemSelect(View view, int position);
    }
}

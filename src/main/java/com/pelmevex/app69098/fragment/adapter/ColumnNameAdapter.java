/*
 * Binds a list of ColumnEditEntity objects into rows that each show a column name in the
 * item_home_pw layout. A tap on a row is reported by list position to one listener, which is set
 * after construction. The adapter keeps the caller's list by reference, so changes to that list
 * only appear once the caller notifies the adapter.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.AutoResizeTextView;
import com.wangjing.dbhelper.model.ColumnEditEntity;

import java.util.List;

public class ColumnNameAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ColumnEditEntity> columns;
    private ItemClickListener itemClickListener;

    public ColumnNameAdapter(Context context, List<ColumnEditEntity> columns) {
        this.context = context;
        this.columns = columns;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_pw, parent, false);
        return new ColumnNameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ColumnNameViewHolder columnNameViewHolder = (ColumnNameViewHolder) holder;
        ColumnEditEntity columnEditEntity = columns.get(position);
        columnNameViewHolder.nameView.setText(columnEditEntity.getCol_name());
        columnNameViewHolder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setItemClickListener must run
                // before any row can be tapped; the position is the one captured when the row was
                // bound.
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return columns.size();
    }


    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    static class ColumnNameViewHolder extends RecyclerView.ViewHolder {
        private AutoResizeTextView nameView;

        public ColumnNameViewHolder(View itemView) {
            super(itemView);
            // Expects tv_name in item_home_pw to be an AutoResizeTextView, since the cast fails
            // for any other view type.
            this.nameView = (AutoResizeTextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int pos);
    }
}

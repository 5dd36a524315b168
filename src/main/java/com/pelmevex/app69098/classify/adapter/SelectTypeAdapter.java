/*
 * Lists the names from a CategoryDetailEntity list as tappable rows. A tap reports the row's
 * adapter position to an OnItemClickListener. The list is held by reference, so its current size
 * decides the row count.
 */
package com.pelmevex.app69098.classify.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.classify.entity.CategoryDetailEntity;

import java.util.List;

public class SelectTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<CategoryDetailEntity> types;
    private OnItemClickListener listener;

    public SelectTypeAdapter(Context context, List<CategoryDetailEntity> types) {
        this.types = types;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_type, parent, false);
        return new SelectTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        SelectTypeViewHolder viewHolder = (SelectTypeViewHolder) holder;
        viewHolder.contentText.setText(types.get(position).getName());
        // A listener must be set before the first tap. The position is read at tap time, so it
        // reflects later inserts and removals, and it can be NO_POSITION (-1) while the row is
        // being removed.
        viewHolder.selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v,((SelectTypeViewHolder)holder).getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // types must be non-null.
        return types.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }

    public interface OnItemClickListener{
        void onItemClick(View v,int position);
    }

    static class SelectTypeViewHolder extends RecyclerView.ViewHolder{
        TextView contentText;
        LinearLayout selectLayout;
        ImageView checkIcon;

        public SelectTypeViewHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_content);
            selectLayout = itemView.findViewById(R.id.ll_select_content);
            checkIcon = itemView.findViewById(R.id.iv_select);
        }
    }
}

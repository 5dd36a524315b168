/*
 * Lists MultiLevelEntity rows as text and marks rows that have children with a right arrow. Taps
 * are reported to a listener set through setOnItemClickListener. The entity list is stored without
 * copying, so changes made to it show once the adapter is notified.
 */
package com.pelmevex.app69098.activity.Forum.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.forum.MultiLevelEntity;

import java.util.List;

public class MultiLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MultiLevelEntity> entities;
    private Context context;
    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    private OnItemClickListener listener;
    public MultiLevelAdapter(Context context,List<MultiLevelEntity> entities) {
        this.entities = entities;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_type,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ContentViewHolder contentHolder = (ContentViewHolder) holder;
        final MultiLevelEntity entity = entities.get(position);
        contentHolder.contentText.setText(entity.getContent());
        // The arrow appears only for a non-null, non-empty child list; a null list counts as
        // having no children.
        if (entity.getChildren() != null && entity.getChildren().size() != 0){
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_arrow_right);
            // setCompoundDrawables draws with the drawable's own bounds, so they are first set to
            // its minimum size; with empty bounds the arrow would not show.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            contentHolder.contentText.setCompoundDrawables(null, null, drawable, null);
        } else {
            // Clears the arrow explicitly because a recycled holder may still carry it from a row
            // with children.
            contentHolder.contentText.setCompoundDrawables(null, null, null, null);
        }

        contentHolder.selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the tapped layout and the position captured when the row was bound.
                listener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder{
        TextView contentText;
        LinearLayout selectLayout;
        public ContentViewHolder(View itemView) {
            super(itemView);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
            selectLayout = (LinearLayout) itemView.findViewById(R.id.ll_select_content);
        }
    }
}

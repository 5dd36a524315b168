/*
 * Lists the keywords of a keyword-reply message as plain text rows built in code, with one view
 * type and no layout file. setData copies the given entities into the adapter's own list and
 * redraws. Each bind sets the text and a click listener that passes only the keyword string on, if
 * a listener is set.
 */
package com.pelmevex.app69098.activity.Chat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.entity.chat.KeyWordReplyEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The keywords of a keyword-reply chat message, one per row; a tap hands the keyword on.
 */
public class KeyWordReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(String keyword);
    }

    private final Context context;
    private final List<KeyWordReplyEntity> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public KeyWordReplyAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<KeyWordReplyEntity> list) {
        data.clear();
        // A null list makes addAll throw. The entries are copied into the private list, so later
        // changes to the caller's list do not show here.
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        // This is 8dp in pixels. A density of 2.0 gives 16 px and 1.5 gives 12 px; the cast drops
        // any fraction.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        text.setPadding(0, pad, 0, pad);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setTextColor(Color.parseColor("#507DAF"));
        // The holder is an empty anonymous subclass because the row is one TextView, which
        // onBindViewHolder reads back by cast.
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final KeyWordReplyEntity entity = data.get(position);
        ((TextView) holder.itemView).setText(entity.getKeyword());
        // The entity is captured per bind, so a recycled row reports its current keyword.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(entity.getKeyword());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}

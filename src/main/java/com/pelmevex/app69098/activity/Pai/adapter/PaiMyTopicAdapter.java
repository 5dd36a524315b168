/*
 * Shows the user's topics in one list under sticky headers, created topics first and followed ones
 * after. addData inserts both at one index. createdItems remembers which entries came in as
 * created, and getHeaderId uses that to choose header 1 or 2, which also picks the header title.
 * Map rows show "#name#" with the post count and open PaiTagActivity. Any other item shows its
 * string form.
 */
package com.pelmevex.app69098.activity.Pai.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app69098.activity.Pai.PaiTagActivity;
import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.pai.PaiMyTopicActivity_AdapterEntity;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * My topics: the ones I created, then the ones I follow, then the paging footer (1 more, 2
 * nothing more, 3 failed).
 */
public class PaiMyTopicAdapter extends RowListAdapter<Object>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /** Items of the "created" section; the sticky header id is 1 for them, 2 for followed ones. */
    private final List<Object> createdItems = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public PaiMyTopicAdapter(Context context, List<PaiMyTopicActivity_AdapterEntity> data, Handler handler) {
        // The cast through List<?> lets the typed list be held as List<Object>; the same list
        // object is passed to the base adapter, not a copy.
        super(context, (List<Object>) (List<?>) data, handler);
    }

    @SuppressWarnings("unchecked")
    public void addData(List created, List followed, int position) {
        // Same clamping as the other pai adapters: an index past the end appends, a negative one
        // inserts at the front.
        int at = Math.max(0, Math.min(position, data.size()));
        if (followed != null) {
            // Followed topics go in first, and created topics are then inserted at the same index
            // in front of them. With at 0, created [a] and followed [b], the list becomes [a, b].
            data.addAll(at, followed);
        }
        if (created != null) {
            createdItems.addAll(created);
            data.addAll(at, created);
        }
        notifyDataSetChanged();
    }

    @Override
    public void setFooterState(int state) {
        super.setFooterState(state == 1 ? 1104 : state == 2 ? 1105 : state == 3 ? 1106 : state);
    }

    /** The topic with this id changed (followed or not); the list is redrawn. */
    public void updateItem(int topicId) {
        notifyDataSetChanged();
    }

    @Override
    public long getHeaderId(int position) {
        // Positions at or past the data size, such as the footer row, get -1 instead of a section
        // id.
        if (position >= data.size()) {
            return -1;
        }
        // Membership is decided by equals with a linear scan of createdItems, on every call.
        return createdItems.contains(data.get(position)) ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        TextView title = new TextView(parent.getContext());
        // Padding is in pixels: 30 left and right, 15 top and bottom.
        title.setPadding(30, 15, 30, 15);
        return new RecyclerView.ViewHolder(title) {
        };
    }

    /**
     * The title follows the header id, so every row of one section shares one title.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(getHeaderId(position) == 1 ? "我创建的话题" : "我关注的话题");
    }

    @Override
    protected void bindRow(RowHolder holder, Object item, int position) {
        // Non-map items show only their string form and get no click listener.
        if (!(item instanceof Map)) {
            holder.show(null, String.valueOf(item), null, null);
            return;
        }
        // a topic: its name and post count; a tap opens its page
        final Map<?, ?> topic = (Map<?, ?>) item;
        // A missing key prints as "null", for example "#null#" for a map without a name.
        holder.show(null, "#" + topic.get("name") + "#", null, String.valueOf(topic.get("num_str")));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is sent as a string; a missing id becomes "null".
                context.startActivity(new Intent(context, PaiTagActivity.class).putExtra("tag_id", "" + topic.get("id")));
            }
        });
    }
}

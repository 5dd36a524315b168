/*
 * Shows a board's thread rows through RowListAdapter's data list, with the pinned threads placed
 * as one extra item at index 0. That item is the ToppedPostAdapter object itself, which is
 * recognised by identity in getItemViewType. It is rendered as a nested vertical RecyclerView.
 * Thread rows are bound in bindRow, and the footer state is set through setLoadState.
 */
package com.pelmevex.app69098.activity.Forum.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app69098.activity.Forum.PostActivity;
import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.forum.ForumListActivityEntity;

import java.util.List;

/**
 * A board's threads, the pinned ones first in one row of ToppedPostAdapter (top_limit of them,
 * then 展开); a tap opens the thread. Load states: 1 more to load, 2 nothing more, 3 failed (a tap
 * posts 1103 for a retry).
 */
public class ForumListAdapter extends RowListAdapter<Object> {
    /**
     * View type for the nested pinned-threads row; every other position falls through to the base
     * adapter's types.
     */
    private static final int TYPE_TOPPED = 1;
    /**
     * Serves as the pinned row's data item and as the nested list's adapter; it is replaced on
     * every setTopped call.
     */
    private ToppedPostAdapter toppedAdapter;

    public ForumListAdapter(Activity activity, List<ForumListActivityEntity.DataEntity.ThreadEntity> threads, Handler handler, int style) {
        super(activity, handler);
        if (threads != null) {
            data.addAll(threads);
        }
    }

    public void setTopped(List<ForumListActivityEntity.DataEntity.Topped> topped, String topLimit) {
        // Takes out the previous pinned row, so repeated calls never leave two of them.
        data.remove(toppedAdapter);
        toppedAdapter = new ToppedPostAdapter(context);
        if (topped != null && topped.size() > 0) {
            int collapsedCount;
            try {
                collapsedCount = Integer.parseInt(topLimit);
            } catch (NumberFormatException e) {
                collapsedCount = topped.size();
            }
            toppedAdapter.addTopped(topped, collapsedCount);
            // The pinned row is added only when there are pinned threads, and always at the top.
            data.add(0, toppedAdapter);
        }
        notifyDataSetChanged();
    }

    public void addThreads(List<ForumListActivityEntity.DataEntity.ThreadEntity> threads) {
        if (threads != null) {
            data.addAll(threads);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The size check keeps positions past the data, such as the footer, out of data.get, and
        // the == test only picks out the pinned item.
        return position < data.size() && data.get(position) == toppedAdapter ? TYPE_TOPPED : super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_TOPPED) {
            return super.onCreateViewHolder(parent, viewType);
        }
        // The pinned row is a vertical RecyclerView filling the width; its adapter is attached at
        // bind time.
        RecyclerView toppedList = new RecyclerView(parent.getContext());
        toppedList.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        toppedList.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        return new RecyclerView.ViewHolder(toppedList) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_TOPPED) {
            ((RecyclerView) holder.itemView).setAdapter(toppedAdapter);
            return;
        }
        super.onBindViewHolder(holder, position);
    }

    public void setLoadState(int state) {
        // Load states 1, 2 and 3 become footer codes 1104, 1105 and 1106; any other value is
        // passed to setFooterState unchanged.
        setFooterState(state == 1 ? 1104 : state == 2 ? 1105 : state == 3 ? 1106 : state);
    }

    @Override
    protected void bindRow(RowHolder holder, Object item, int position) {
        ForumListActivityEntity.DataEntity.ThreadEntity thread = (ForumListActivityEntity.DataEntity.ThreadEntity) item;
        final int tid = thread.getTid();
        // The subtitle is the author and post date separated by two spaces; replies goes in the
        // last slot.
        holder.show(thread.getIcon(), thread.getSubject(), thread.getAuthor() + "  " + thread.getPostdate(),
                thread.getReplies());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PostActivity.class);
                // The thread id is passed as a string extra.
                intent.putExtra("tid", "" + tid);
                context.startActivity(intent);
            }
        });
    }
}

/*
 * Lists group notices as rows with the group's cover and name and a status line below it. The
 * status line is tinted by a colour string from the data. The screen sets a click listener, which
 * receives the whole notice, and tells the footer through setHasMore whether more pages follow.
 */
package com.pelmevex.app69098.activity.Chat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.chat.GroupInformData;

/**
 * Group notices: the group, the notice status line in its colour; a tap goes to the listener.
 */
public class GroupInformAdapter extends RowListAdapter<GroupInformData> {
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(GroupInformData data);
    }

    public GroupInformAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** false shows "nothing more" in the footer. */
    public void setHasMore(boolean hasMore) {
        // The two numbers are footer states of the base adapter; what each one displays is defined
        // there.
        setFooterState(hasMore ? 1104 : 1105);
    }

    @Override
    protected void bindRow(RowHolder holder, final GroupInformData item, int position) {
        GroupInformData.GroupBean group = item.getGroup();
        // A missing group gives an empty cover and name, so the row still binds.
        holder.show(group == null ? "" : group.getCover(), group == null ? "" : group.getName(), null, item.getBottom());
        // A malformed colour string makes parseColor throw IllegalArgumentException. It is caught
        // here so that binding goes on; an empty string skips the tint altogether.
        try {
            if (!TextUtils.isEmpty(item.getBottom_color())) {
                holder.note.setTextColor(Color.parseColor(item.getBottom_color()));
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
            }
        });
    }
}

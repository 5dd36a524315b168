/*
 * Shows reply entries through RowListAdapter: map entries become reply rows and anything else
 * becomes plain text. setFooterState keeps the caller's state number for getFooterState and passes
 * the base class a mapped code.
 */
package com.pelmevex.app69098.activity.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.util.DensityUtil;

import java.util.List;
import java.util.Map;

/**
 * The user's replies to pai posts (text, the post, time); footer states 1 loading, 2 nothing
 * more, 3 failed, 4 more.
 */
public class ReplyPaiAdapter extends RowListAdapter<Object> {
    /**
     * Holds the caller's own state number, not the mapped code that is passed to the base.
     */
    private int state;

    public ReplyPaiAdapter(Context context, Handler handler) {
        super(context, handler);
    }

    @SuppressWarnings("unchecked")
    public void addReplyPais(List replies) {
        addData((List<Object>) replies);
    }

    public void clearReplyPais() {
        clear();
    }

    public int getFooterState() {
        return state;
    }

    @Override
    public void setFooterState(int state) {
        this.state = state;
        // Maps 1→1103, 2→1105, 3→1106 and 4→1104; any other value passes through unchanged.
        super.setFooterState(state == 1 ? 1103 : state == 2 ? 1105 : state == 3 ? 1106 : state == 4 ? 1104 : state);
    }

    @Override
    protected void bindRow(RowHolder holder, Object item, int position) {
        if (!(item instanceof Map)) {
            holder.show(null, String.valueOf(item), null, null);
            return;
        }
        // a reply: its text, the post it answers, its time; a tap opens the post
        final Map<?, ?> reply = (Map<?, ?>) item;
        // String.valueOf turns a missing key into the text "null" instead of failing.
        holder.show(null, String.valueOf(reply.get("content")), String.valueOf(reply.get("side_content")),
                String.valueOf(reply.get("created_at")));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply's direct value is read when tapped and handed to
                // DensityUtil.openDirect.
                DensityUtil.openDirect(context, String.valueOf(reply.get("direct")));
            }
        });
    }
}

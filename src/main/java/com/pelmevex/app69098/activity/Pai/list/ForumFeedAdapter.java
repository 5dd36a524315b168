/*
 * Gives a board tab's feed its own type with no behaviour of its own. Both constructors pass
 * straight through, so data, footer and paging come from FeedListAdapter.
 */
package com.pelmevex.app69098.activity.pai.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;

/**
 * The feed of a board tab (hot, newest replies, newest posts).
 */
public class ForumFeedAdapter extends FeedListAdapter {

    public ForumFeedAdapter(Context context, RecyclerView.RecycledViewPool pool, VirtualLayoutManager layoutManager) {
        super(context, pool, layoutManager);
    }

    public ForumFeedAdapter(Context context, RecyclerView.RecycledViewPool pool, VirtualLayoutManager layoutManager, boolean showFooter) {
        super(context, pool, layoutManager, showFooter);
    }
}

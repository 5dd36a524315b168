/*
 * Gives a board page's header modules and feed their own type with no behaviour of its own. Both
 * constructors pass straight through to FeedListAdapter.
 */
package com.pelmevex.app69098.activity.pai.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;

/**
 * The header modules and feed of a board page.
 */
public class ForumPlateAdapter extends FeedListAdapter {

    public ForumPlateAdapter(Context context, RecyclerView.RecycledViewPool pool, VirtualLayoutManager layoutManager) {
        super(context, pool, layoutManager);
    }

    public ForumPlateAdapter(Context context, RecyclerView.RecycledViewPool pool, VirtualLayoutManager layoutManager, boolean showFooter) {
        super(context, pool, layoutManager, showFooter);
    }
}

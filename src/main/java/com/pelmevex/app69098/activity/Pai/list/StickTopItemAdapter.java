/*
 * Gives the pinned threads of a stick-top block their own type with no behaviour of its own. Both
 * constructors pass straight through to FeedListAdapter.
 */
package com.pelmevex.app69098.activity.pai.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;

/**
 * The pinned threads inside a stick-top block.
 */
public class StickTopItemAdapter extends FeedListAdapter {

    public StickTopItemAdapter(Context context, RecyclerView.RecycledViewPool pool, VirtualLayoutManager layoutManager) {
        super(context, pool, layoutManager);
    }

    public StickTopItemAdapter(Context context, RecyclerView.RecycledViewPool pool, VirtualLayoutManager layoutManager, boolean showFooter) {
        super(context, pool, layoutManager, showFooter);
    }
}

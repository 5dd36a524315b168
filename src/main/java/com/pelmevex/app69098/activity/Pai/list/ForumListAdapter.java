/*
 * Extends FeedListAdapter for forum thread lists with a stored RecyclerView height and a search
 * for the first ParallaxItem among the adapter's blocks.
 */
package com.pelmevex.app69098.activity.pai.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app69098.activity.infoflow.ParallaxItem;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;

import java.util.List;

/**
 * The thread lists of the home forum column and of my threads.
 */
public class ForumListAdapter extends FeedListAdapter {
    /**
     * Pixels as passed in; 0 until setRecyclerViewHeight is called.
     */
    private int recyclerViewHeight;

    public ForumListAdapter(Context context, RecyclerView.RecycledViewPool pool, VirtualLayoutManager layoutManager) {
        super(context, pool, layoutManager);
    }

    public ForumListAdapter(Context context, RecyclerView.RecycledViewPool pool, VirtualLayoutManager layoutManager, boolean showFooter) {
        super(context, pool, layoutManager, showFooter);
    }

    public void setRecyclerViewHeight(int recyclerViewHeight) {
        this.recyclerViewHeight = recyclerViewHeight;
    }

    /**
     * Index of the first parallax block, 0 when there is none.
     */
    public int getParallaxPosition() {
        // A linear scan over the blocks: for [A, parallax, B] it returns 1. A parallax first block
        // and no parallax block both give 0.
        List<BaseLayoutAdapter> items = getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof ParallaxItem) {
                return i;
            }
        }
        return 0;
    }
}

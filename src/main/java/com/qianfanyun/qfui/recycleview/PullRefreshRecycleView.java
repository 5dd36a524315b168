/*
 * Wraps a RecyclerView with a LinearLayoutManager inside a SwipeRefreshLayout, both built in code
 * and added as children of this frame. Callers reach the list through pass-through methods for the
 * adapter, decorations and refresh listener. notifyDataSetChanged redraws the list and then ends
 * the refresh spinner, so a caller finishing a load needs only that one call. The page size is
 * only stored and handed back here.
 */
package com.qianfanyun.qfui.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A vertical list inside a pull-to-refresh layout; pages hold {@link #setmPageSize} items.
 */
public class PullRefreshRecycleView extends FrameLayout {

    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    /**
     * Items per page; 10 until setmPageSize changes it.
     */
    private int pageSize = 10;

    public PullRefreshRecycleView(Context context) {
        this(context, null);
    }

    public PullRefreshRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Both layers use MATCH_PARENT, so the list takes the full size of this view.
        refreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecycleView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void setmPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getmPageSize() {
        return pageSize;
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
    }

    /**
     * Ends a running refresh.
     */
    public void reset() {
        refreshLayout.setRefreshing(false);
    }

    public void notifyDataSetChanged() {
        // With no adapter set, the redraw is skipped, but the refresh still ends below.
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        reset();
    }
}

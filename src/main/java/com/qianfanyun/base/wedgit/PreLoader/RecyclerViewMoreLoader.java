/*
 * Scroll listener that calls the callback's loadMore when a downward scroll brings the last
 * visible item within the preload count of the list's end, provided loading is enabled, not
 * already running and more pages exist.
 */
package com.qianfanyun.base.wedgit.PreLoader;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Loads the next page when the list is scrolled to within the preload count of its end.
 */
public class RecyclerViewMoreLoader extends RecyclerView.OnScrollListener {

    private final LoadMoreCallback callback;

    public RecyclerViewMoreLoader(LoadMoreCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Runs on every downward scroll event, so the callback's isLoading must turn true as soon
        // as loadMore starts, or loadMore is called again on the next event.
        if (dy <= 0 || callback.isLoading() || !callback.isLoadMoreEnabled() || !callback.hasMore()) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        int last = -1;
        if (manager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            // A staggered grid has one last position per span; the largest one is taken.
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
        }
        // Example: 20 items and preload count 3 give 20 - 1 - 3 = 16, so loading starts once item
        // 16 is visible. Other layout managers leave last at -1.
        if (manager != null && last >= manager.getItemCount() - 1 - callback.getPreloadCount()) {
            callback.loadMore();
        }
    }
}

/*
 * On each scroll step of a list using a LinearLayoutManager, triggers onLoadMore when the user
 * moves toward the loading end and is within the listener's threshold of it. Nothing happens for
 * other layout managers, while the listener reports loading, or when it reports no more data.
 */
package com.pelmevex.app69098.wedgit.paging;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page when the last rows come into view, unless loading or at the end.
 */
public class PagingScrollListener extends RecyclerView.OnScrollListener {

    private final PagingListener listener;

    public PagingScrollListener(PagingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager) || listener.isLoading() || !listener.hasMoreData()) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Forward example: 20 rows with threshold 2, scrolling down, triggers once the last
        // visible position reaches 17. A reverse list instead triggers when scrolling up with the
        // first visible position at most the threshold. It fires on every qualifying step until
        // isLoading returns true.
        boolean atEnd = listener.isReverseLayout()
                ? dy < 0 && manager.findFirstVisibleItemPosition() <= listener.getVisibleThreshold()
                : dy > 0 && manager.findLastVisibleItemPosition() >= manager.getItemCount() - 1 - listener.getVisibleThreshold();
        if (atEnd) {
            listener.onLoadMore();
        }
    }
}

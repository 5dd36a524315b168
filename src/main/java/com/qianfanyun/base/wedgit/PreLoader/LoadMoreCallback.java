package com.qianfanyun.base.wedgit.PreLoader;

/**
 * What a {@link RecyclerViewMoreLoader} asks of the list it loads pages for.
 */
public interface LoadMoreCallback {

    boolean isLoading();

    /**
     * How many items before the end the next page starts loading.
     */
    int getPreloadCount();

    boolean isLoadMoreEnabled();

    boolean hasMore();

    void loadMore();
}

package com.pelmevex.app69098.wedgit.paging;

/**
 * What a paged list tells its scroll listener; override what the screen knows.
 */
public abstract class PagingListener {

    public boolean isLoading() {
        return false;
    }

    public boolean hasMore() {
        return true;
    }

    public boolean hasMoreData() {
        return hasMore();
    }

    public abstract void onLoadMore();

    /**
     * True for a list that grows upwards (pages load at its top).
     */
    public boolean isReverseLayout() {
        return false;
    }

    /**
     * How many rows before the end the next page is asked for.
     */
    public int getVisibleThreshold() {
        return 2;
    }
}

package com.pelmevex.app69098.fragment.adapter;

/**
 * Callbacks lists hand to their owners.
 */
public class AdapterCallbacks {

    /** The list reached its end and wants the next page. */
    public interface LoadMoreListener {
        void onLoadMore();
    }
}

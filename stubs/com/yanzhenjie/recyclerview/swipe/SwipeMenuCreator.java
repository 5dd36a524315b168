// Stand-in for SwipeRecyclerView 1.0 (com.yanzhenjie.recyclerview.swipe; this API is not served): builds the menus of a row.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}

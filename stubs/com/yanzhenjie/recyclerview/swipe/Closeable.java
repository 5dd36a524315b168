// Stand-in for SwipeRecyclerView 1.0 (com.yanzhenjie.recyclerview.swipe; this API is not served): closes an open menu.
package com.yanzhenjie.recyclerview.swipe;

public interface Closeable {
    void smoothCloseMenu();
}

// Stand-in for SwipeRecyclerView 1.0 (com.yanzhenjie.recyclerview.swipe; this API is not served): the items of one side of a row.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {
    private final Context context;
    private final int viewType;
    private final List<SwipeMenuItem> items = new ArrayList<>();

    SwipeMenu(Context context, int viewType) {
        this.context = context;
        this.viewType = viewType;
    }

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return items;
    }

    public Context getContext() {
        return context;
    }

    public int getViewType() {
        return viewType;
    }
}

/*
 * Assigns the fragment's swipe-refresh layout and RecyclerView fields by looking up their ids in
 * the given root view, failing if a view is missing or of another type. unbind nulls both fields
 * again.
 */
package com.pelmevex.app69098.activity.My.myforums;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class MyReplyForumListFragment_ViewBinding implements Unbinder {
    private MyReplyForumListFragment target;

    public MyReplyForumListFragment_ViewBinding(MyReplyForumListFragment target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // target is cleared on the first unbind, so a second call throws instead of silently doing
        // nothing.
        MyReplyForumListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}

/*
 * Binds the fragment's refresh layout and recycler view from its view tree and sets them back to
 * null on unbind, which is why the fragment's onAfter checks swipeRefreshLayout for null.
 */
package com.pelmevex.app69098.activity.My.myforums;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class MyPublishForumListFragment_ViewBinding implements Unbinder {
    private MyPublishForumListFragment fragment;

    /**
     * Both views must exist in the layout with the given types, otherwise binding fails.
     */
    public MyPublishForumListFragment_ViewBinding(MyPublishForumListFragment fragment, View view) {
        this.fragment = fragment;
        fragment.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyPublishForumListFragment fragment = this.fragment;
        // A second unbind throws, because the fragment reference is cleared the first time.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;
            fragment.swipeRefreshLayout = null;
            fragment.recyclerView = null;
        }
    }
}

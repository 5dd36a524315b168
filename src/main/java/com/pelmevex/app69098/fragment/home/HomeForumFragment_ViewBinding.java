/*
 * Connects HomeForumFragment's six bound view fields to views in the inflated layout and clears
 * them again. The constructor looks up each id in source with Butter Knife's
 * findRequiredViewAsType, which fails when a view is missing or has another type. unbind nulls the
 * same fields, and afterwards the fragment's own null checks (as in onAfter) keep late callbacks
 * from touching them.
 */
package com.pelmevex.app69098.fragment.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class HomeForumFragment_ViewBinding implements Unbinder {
    private HomeForumFragment target;


    public HomeForumFragment_ViewBinding(HomeForumFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rl_top_forum = Utils.findRequiredViewAsType(source, R.id.rl_top_forum, "field 'rl_top_forum'", RelativeLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.img_forum = Utils.findRequiredViewAsType(source, R.id.img_forum, "field 'img_forum'", SimpleDraweeView.class);
        target.tv_forum_name = Utils.findRequiredViewAsType(source, R.id.tv_forum_name, "field 'tv_forum_name'", TextView.class);
        target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeForumFragment target = this.target;
        // unbind may run only once: target is cleared right after this check, so a second call
        // throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.rl_top_forum = null;
        target.swipeRefreshLayout = null;
        target.img_forum = null;
        target.tv_forum_name = null;
        target.tv_describe = null;

    }
}

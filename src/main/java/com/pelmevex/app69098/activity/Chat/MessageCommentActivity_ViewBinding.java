/*
 * Connects MessageCommentActivity's five @BindView fields to views in the inflated layout and
 * clears them again. The constructor looks up each view in source by id, and
 * findRequiredViewAsType throws if a view is missing or has another type, naming the field in its
 * message. unbind first drops its activity reference and then nulls the fields, so a second call
 * hits the null check and throws instead of running twice.
 */
package com.pelmevex.app69098.activity.Chat;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

/**
 * ButterKnife.bind(this) in initData creates this binding. All five fields are set here, before
 * setupViews reads toolbar and rl_clean.
 */
public class MessageCommentActivity_ViewBinding implements Unbinder {
    private MessageCommentActivity target;

    public MessageCommentActivity_ViewBinding(MessageCommentActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
        target.rl_clean = Utils.findRequiredViewAsType(source, R.id.rl_clean, "field 'rl_clean'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MessageCommentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rl_finish = null;
        target.rl_clean = null;
        target.recyclerView = null;
        target.swiperefreshlayout = null;
    }
}

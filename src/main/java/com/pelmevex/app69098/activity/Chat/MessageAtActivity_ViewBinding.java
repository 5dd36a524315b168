/*
 * Connects MessageAtActivity's five @BindView fields to views in the inflated layout and clears
 * them again. The constructor looks up each view in source by id, and findRequiredViewAsType
 * throws if a view is missing or has another type, naming the field in its message. unbind first
 * drops its activity reference and then nulls the fields, so a second call hits the null check and
 * throws instead of running twice.
 */
package com.pelmevex.app69098.activity.Chat;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

/**
 * ButterKnife.bind(this) in initData creates this binding. All five fields are assigned here,
 * before setupViews uses them.
 */
public class MessageAtActivity_ViewBinding implements Unbinder {
    private MessageAtActivity target;

    public MessageAtActivity_ViewBinding(MessageAtActivity target, View source) {
        this.target = target;

        target.rlFinish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
        target.tvClean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tvClean'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        MessageAtActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlFinish = null;
        target.tvClean = null;
        target.recyclerView = null;
        target.swiperefreshlayout = null;
        target.toolbar = null;


    }
}

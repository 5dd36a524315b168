/*
 * Looks up the views of MyDraftActivity's layout by id and stores them in the activity's fields.
 * Clicks on two of those views are sent to the activity's onClick. The constructor casts each view
 * to its field's type. It also keeps the two clickable views in its own fields so unbind can later
 * remove their listeners. unbind clears everything and works only once: a second call throws
 * because target is already null.
 */
package com.pelmevex.app69098.activity.My;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyDraftActivity_ViewBinding implements Unbinder {
    private MyDraftActivity target;
    /**
     * Kept only so unbind can detach the click listener. The activity's rl_finish field is cleared
     * separately.
     */
    private View viewRlFinish;
    private View viewTvClean;

    public MyDraftActivity_ViewBinding(final MyDraftActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rl_finish' and method 'onClick'");
        target.rl_finish = Utils.castView(view, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
        viewRlFinish = view;
        // Butter Knife's debouncing listener drops taps that follow too quickly after an accepted
        // one, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tv_clean' and method 'onClick'");
        target.tv_clean = Utils.castView(view, R.id.tv_clean, "field 'tv_clean'", TextView.class);
        viewTvClean = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These three views get no listener, so unbind only has to null their fields.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
        target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        MyDraftActivity target = this.target;
        // Clearing target right after this check makes any repeated unbind fail fast instead of
        // touching stale views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_finish = null;
        target.tv_clean = null;
        target.mRecyclerView = null;
        target.swiperefreshlayout = null;
        target.toolbar = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // anonymous listeners that capture the activity.
        viewRlFinish.setOnClickListener(null);
        viewRlFinish = null;
        viewTvClean.setOnClickListener(null);
        viewTvClean = null;
    }
}

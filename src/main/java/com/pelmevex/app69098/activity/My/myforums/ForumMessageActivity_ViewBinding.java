/*
 * Copies the four views that ForumMessageActivity uses from the inflated view tree into its
 * fields, and sets those fields back to null on unbind.
 */
package com.pelmevex.app69098.activity.My.myforums;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class ForumMessageActivity_ViewBinding implements Unbinder {
    private ForumMessageActivity activity;

    /**
     * findRequiredViewAsType fails when an id is missing or the view has another type, so the
     * layout must contain all four views.
     */
    public ForumMessageActivity_ViewBinding(ForumMessageActivity activity, View view) {
        this.activity = activity;
        activity.rl_clear_msg = Utils.findRequiredViewAsType(view, R.id.rl_clear_msg, "field 'rl_clear_msg'", RelativeLayout.class);
        activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        activity.rl_finish = Utils.findRequiredViewAsType(view, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ForumMessageActivity activity = this.activity;
        // A second unbind throws, because the first call already cleared the activity reference.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.rl_clear_msg = null;
            activity.recyclerView = null;
            activity.swipeRefreshLayout = null;
            activity.rl_finish = null;
        }
    }
}

/*
 * ButterKnife view binding for ForumDetailActivity. The constructor finds each of six views by id
 * in the given root and stores it in the matching activity field. unbind clears the target and
 * sets those fields to null.
 */
package com.pelmevex.app69098.activity.Forum;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class ForumDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, which marks the binding as cleared.
     */
    private ForumDetailActivity target;

    public ForumDetailActivity_ViewBinding(ForumDetailActivity target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout that does not match fails at bind time and not when a field is used later.
        target.rl_finish = Utils.findRequiredViewAsType(view, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
        target.forumdetail_imv_publish = Utils.findRequiredViewAsType(view, R.id.forumdetail_imv_publish, "field 'forumdetail_imv_publish'", ImageButton.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.forumdetail_recyclerView_tiezi, "field 'recyclerView'", RecyclerView.class);
        target.forumdetail_swiperefreshlayout = Utils.findRequiredViewAsType(view, R.id.forumdetail_swiperefreshlayout, "field 'forumdetail_swiperefreshlayout'", SwipeRefreshLayout.class);
        target.forumdetail_tv_forum_name = Utils.findRequiredViewAsType(view, R.id.forumdetail_tv_forum_name, "field 'forumdetail_tv_forum_name'", TextView.class);
        target.forumdetail_toolbar = Utils.findRequiredViewAsType(view, R.id.forumdetail_toolbar, "field 'forumdetail_toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        ForumDetailActivity target = this.target;
        // A second unbind call finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.rl_finish = null;
        target.forumdetail_imv_publish = null;
        target.recyclerView = null;
        target.forumdetail_swiperefreshlayout = null;
        target.forumdetail_tv_forum_name = null;
        target.forumdetail_toolbar = null;
    }
}

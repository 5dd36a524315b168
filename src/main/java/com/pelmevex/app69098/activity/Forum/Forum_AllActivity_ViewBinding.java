/*
 * Binds Forum_AllActivity's two lists and its publish button by ID. It routes clicks on the
 * publish button and the close button to the activity's onClick through debouncing listeners. Both
 * clicked views are kept so that unbind can detach their listeners. unbind works only once; a
 * second call throws IllegalStateException.
 */
package com.pelmevex.app69098.activity.Forum;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class Forum_AllActivity_ViewBinding implements Unbinder {
    private Forum_AllActivity target;

    private View publishView;
    private View finishView;

    public Forum_AllActivity_ViewBinding(final Forum_AllActivity target, View source) {
        this.target = target;

        target.parent_forum_recyclerview = Utils.findRequiredViewAsType(source, R.id.parent_fourm_recyclerview, "field 'parent_forum_recyclerview'", RecyclerView.class);
        target.child_forum_recyclerview = Utils.findRequiredViewAsType(source, R.id.child_forum_recyclerview, "field 'child_forum_recyclerview'", RecyclerView.class);
        // The publish view is both a bound field and a click source, so it is looked up once and
        // then cast to its field type.
        View view = Utils.findRequiredView(source, R.id.iv_publish, "field 'iv_publish' and method 'onClick'");
        target.iv_publish = Utils.castView(view, R.id.iv_publish, "field 'iv_publish'", FloatingActionButton.class);
        publishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
         // The close button has no field in the activity; only its click listener is bound.
         finishView = Utils.findRequiredView(source, R.id.btn_finish, "method 'onClick'");
        finishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        Forum_AllActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parent_forum_recyclerview = null;
        target.child_forum_recyclerview = null;
        target.iv_publish = null;

        // The listeners are detached before the views are dropped, so these views no longer call
        // into the cleared activity.
        publishView.setOnClickListener(null);
        publishView = null;
        finishView.setOnClickListener(null);
        finishView = null;
    }
}

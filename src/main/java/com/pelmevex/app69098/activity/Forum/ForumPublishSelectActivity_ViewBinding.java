/*
 * Connects ForumPublishSelectActivity to its layout: the constructor looks up both lists and the
 * close view, assigns the lists to the activity's fields and sends debounced clicks on the close
 * view to activity.onClick. unbind reverses this by clearing the fields and removing the click
 * listener.
 */
package com.pelmevex.app69098.activity.Forum;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class ForumPublishSelectActivity_ViewBinding implements Unbinder {
	private ForumPublishSelectActivity activity;

	private View finishView;

	public ForumPublishSelectActivity_ViewBinding(final ForumPublishSelectActivity activity, View v) {
		this.activity = activity;

		activity.parent_forum_recyclerview=Utils.findRequiredViewAsType(v, R.id.parent_fourm_recyclerview, "field 'parent_forum_recyclerview'", RecyclerView.class);
		activity.child_forum_recyclerview=Utils.findRequiredViewAsType(v, R.id.child_forum_recyclerview, "field 'child_forum_recyclerview'", RecyclerView.class);
		View viewRLFinish = Utils.findRequiredView(v, R.id.rl_finish, "method 'onClick'");
		finishView = viewRLFinish;
		viewRLFinish.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				activity.onClick(clicked);
			}
		});
	}

	@Override
	public void unbind() {
		ForumPublishSelectActivity target = this.activity;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.activity = null;

		target.parent_forum_recyclerview=null;
		target.child_forum_recyclerview=null;
		finishView.setOnClickListener(null);
		finishView = null;
	}
}

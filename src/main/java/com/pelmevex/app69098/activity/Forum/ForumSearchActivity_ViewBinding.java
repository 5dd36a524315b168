/*
 * Assigns seven views from the root view into ForumSearchActivity's fields: the search bar, the
 * result list, the web view, the progress bar, the root layout, the no-history panel and the
 * full-screen video container. Each findRequiredViewAsType fails at once if its id is missing from
 * the layout or has the wrong view type. This binding sets no click listeners, so unbind only
 * checks it has not run before and nulls the same seven fields.
 */
package com.pelmevex.app69098.activity.Forum;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.SearchForumBar;
import com.wangjing.androidwebview.CustomWebview;

public class ForumSearchActivity_ViewBinding implements Unbinder {
	private ForumSearchActivity activity;

	public ForumSearchActivity_ViewBinding(final ForumSearchActivity activity, View v) {
		this.activity = activity;
		activity.searchForumBar = Utils.findRequiredViewAsType(v, R.id.search_forum_Bar, "field 'searchForumBar'", SearchForumBar.class);
		activity.recyclerView = Utils.findRequiredViewAsType(v, R.id.recyclerView_search, "field 'recyclerView'", RecyclerView.class);

		activity.system_webview = Utils.findRequiredViewAsType(v, R.id.system_webview, "field 'system_webview'",CustomWebview.class);
		activity.progressbar = Utils.findRequiredViewAsType(v, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
		activity.ll_root = Utils.findRequiredViewAsType(v, R.id.ll_root, "field 'll_root'",LinearLayout.class);
		activity.rl_no_history_data = Utils.findRequiredViewAsType(v, R.id.rl_no_history_data, "field 'rl_no_history_data'",RelativeLayout.class);

		activity.video_fullView = Utils.findRequiredViewAsType(v, R.id.video_fullView, "field 'video_fullView'",FrameLayout.class);
	}

	@Override
	public void unbind() {
		ForumSearchActivity target = this.activity;
		// Calling unbind twice throws, because activity is cleared below on the first call.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.activity = null;

		target.searchForumBar =null;
		target.recyclerView =null;

		target.system_webview =null;
		target.progressbar =null;
		target.ll_root =null;
		target.rl_no_history_data =null;
		target.video_fullView=null;


	}
}

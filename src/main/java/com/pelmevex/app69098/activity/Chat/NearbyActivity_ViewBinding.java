/*
 * Links NearbyActivity's view fields to the views in the inflated layout, and clears them again
 * when unbind is called. The constructor looks up each required view by id and casts it to the
 * field's type. ButterKnife's findRequiredViewAsType throws when an id is missing from source, so
 * a layout without any of these views fails at bind time, before any listener is set.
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
 * View binding for NearbyActivity.
 */
public class NearbyActivity_ViewBinding implements Unbinder {
	private NearbyActivity target;

	public NearbyActivity_ViewBinding(NearbyActivity target, View source) {
		this.target = target;

		target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", Toolbar.class);
		target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
		target.rl_select = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rl_select'", RelativeLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.nearby_recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout_nearby, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
	}

	@Override
	public void unbind() {
		NearbyActivity target = this.target;
		// A second unbind call throws, because target has already been cleared by the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tool_bar = null;
		target.rl_finish = null;
		target.rl_select = null;
		target.recyclerView = null;
		target.swiperefreshlayout = null;
	}
}

/*
 * Connects ServiceDetailActivity's annotated fields to views found in the given source view and
 * sends clicks on rl_finish and rl_expand to the activity's onClick through debouncing listeners.
 * The two clickable views are kept in fields so that unbind can detach their listeners after it
 * clears the activity's view fields. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.pelmevex.app69098.activity.Chat;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class ServiceDetailActivity_ViewBinding implements Unbinder {
  private ServiceDetailActivity target;

  private View viewRlExpand;

  private View viewRlFinish;

  /**
   * Every lookup is required, so a view missing from source makes the Utils call fail instead of
   * leaving the field null. rlFinish and rlExpand are each found once, cast into their field and
   * given the click listener.
   */
  public ServiceDetailActivity_ViewBinding(final ServiceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rlFinish' and method 'onClick'");
    target.rlFinish = Utils.castView(view, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    viewRlFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_expand, "field 'rlExpand' and method 'onClick'");
    target.rlExpand = Utils.castView(view, R.id.rl_expand, "field 'rlExpand'", RelativeLayout.class);
    viewRlExpand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ServiceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rlFinish = null;
    target.rlExpand = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // The anonymous listeners hold the target, so removing them stops these views from keeping the
    // activity referenced.
    viewRlFinish.setOnClickListener(null);
    viewRlFinish = null;
    viewRlExpand.setOnClickListener(null);
    viewRlExpand = null;
  }
}

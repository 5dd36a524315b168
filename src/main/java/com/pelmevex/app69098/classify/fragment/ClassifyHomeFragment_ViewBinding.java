/*
 * Binds the fragment's view fields by id from a root view and routes publish-button clicks to the
 * fragment's onClick through a debouncing listener. unbind nulls those fields and removes the
 * listener, and it can run once per binding. After unbind, srf_refresh is null, which handleData
 * checks before touching any view.
 */
package com.pelmevex.app69098.classify.fragment;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.MainTabBar.MainTabBar;
import com.pelmevex.app69098.wedgit.QFSwipeRefreshLayout;

public class ClassifyHomeFragment_ViewBinding implements Unbinder {
  private ClassifyHomeFragment target;

  private View publishClickView;

  public ClassifyHomeFragment_ViewBinding(final ClassifyHomeFragment target, View source) {
    this.target = target;

    target.srf_refresh = Utils.findRequiredViewAsType(source, R.id.srf_refresh, "field 'srf_refresh'", QFSwipeRefreshLayout.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.v_divide = Utils.findRequiredView(source, R.id.v_divide, "field 'v_divide'");
    target.v_status_bar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'v_status_bar'");
    View view;
    // The publish view is looked up once, cast for the field, and kept so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_f_publish, "field 'iv_f_publish' and method 'onClick'");
    target.iv_f_publish = Utils.castView(view, R.id.iv_f_publish, "field 'iv_f_publish'", FloatingActionButton.class);
    publishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mainTabBar = Utils.findRequiredViewAsType(source, R.id.mainTabBar, "field 'mainTabBar'", MainTabBar.class);
  }

  @Override
  public void unbind() {
    ClassifyHomeFragment target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srf_refresh = null;
    target.rv_content = null;
    target.v_divide = null;
    target.v_status_bar = null;
    target.iv_f_publish = null;
    target.mainTabBar = null;

    publishClickView.setOnClickListener(null);
    publishClickView = null;
  }
}

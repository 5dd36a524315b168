/*
 * Binds the fragment's swipe-refresh layout and RecyclerView to views looked up in the given root,
 * and nulls both in unbind. Both ids are required, so construction fails if either is missing from
 * the layout. After the first unbind, target is null and another call throws
 * IllegalStateException.
 */
package com.pelmevex.app69098.fragment.my;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.pelmevex.app69098.R;

public class LikeEachOtherFragment_ViewBinding implements Unbinder {
  private LikeEachOtherFragment target;

  public LikeEachOtherFragment_ViewBinding(LikeEachOtherFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LikeEachOtherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}

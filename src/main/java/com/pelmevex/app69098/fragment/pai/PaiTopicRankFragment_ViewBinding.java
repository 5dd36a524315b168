/*
 * Binds the fragment's swipe-refresh layout and recycler view by id from the inflated root view.
 * The lookup fails if either view is missing or has the wrong type. unbind clears both fields
 * again.
 */
package com.pelmevex.app69098.fragment.pai;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class PaiTopicRankFragment_ViewBinding implements Unbinder {
  private PaiTopicRankFragment target;

  public PaiTopicRankFragment_ViewBinding(PaiTopicRankFragment target, View source) {
    this.target = target;

    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaiTopicRankFragment target = this.target;
    // unbind may run only once: a second call throws because target has already been cleared. The
    // fields are nulled so the fragment no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiperefreshlayout = null;
    target.recyclerView = null;
  }
}

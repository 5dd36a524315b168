/*
 * Fills PaiFriendManFragment's recyclerView and swipeRefreshLayout fields from views found by id
 * in the source view, and sets them back to null in unbind.
 */
package com.pelmevex.app69098.fragment.pai;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class PaiFriendManFragment_ViewBinding implements Unbinder {
  private PaiFriendManFragment target;

  public PaiFriendManFragment_ViewBinding(PaiFriendManFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PaiFriendManFragment target = this.target;
    // unbind works once: a second call throws IllegalStateException because target is already
    // null, and afterwards the fragment's null checks on these fields apply.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}

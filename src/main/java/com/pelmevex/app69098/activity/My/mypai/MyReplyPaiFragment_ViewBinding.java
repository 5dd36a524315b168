/*
 * Binds a MyReplyPaiFragment's swipe-refresh layout and recycler view from the source view at
 * construction, and clears both fields on unbind. The stored target acts as a one-shot guard:
 * unbind nulls it before clearing, so a second unbind throws instead of running twice.
 */
package com.pelmevex.app69098.activity.My.mypai;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class MyReplyPaiFragment_ViewBinding implements Unbinder {
  private MyReplyPaiFragment target;

  public MyReplyPaiFragment_ViewBinding(MyReplyPaiFragment target, View source) {
    this.target = target;

    // The quoted field name is only used in the error raised when the id is missing or the view
    // has another type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyReplyPaiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}

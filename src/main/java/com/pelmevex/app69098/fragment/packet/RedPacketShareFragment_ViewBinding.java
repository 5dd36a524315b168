/*
 * Wires a RedPacketShareFragment's list and pull-to-refresh views from an inflated layout, and
 * unbind detaches them again. The constructor looks each view up by id, and unbind is the one-time
 * reverse.
 */
package com.pelmevex.app69098.fragment.packet;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class RedPacketShareFragment_ViewBinding implements Unbinder {

  private RedPacketShareFragment target;

  /**
   * ButterKnife's required lookup throws if the id is absent or the view is of another type, and
   * names the quoted field in the message.
   */
  public RedPacketShareFragment_ViewBinding(RedPacketShareFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils
        .findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout =
        Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'",
            SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RedPacketShareFragment target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}

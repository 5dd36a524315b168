/*
 * Binds Pai24hActiveFragment's refresh layout and list by id, and clears both fields on unbind.
 * Each lookup throws if its required id is missing from the inflated view, and names the quoted
 * field.
 */
package com.pelmevex.app69098.fragment.pai;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class Pai24hActiveFragment_ViewBinding implements Unbinder {

  private Pai24hActiveFragment target;

  public Pai24hActiveFragment_ViewBinding(Pai24hActiveFragment target,
      View source) {
    this.target = target;

    target.swiperefreshlayout =
        Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'",
            SwipeRefreshLayout.class);
    target.recyclerView = Utils
        .findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Pai24hActiveFragment target = this.target;
    // Unbind works only once: a second call throws because target was already set to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.swiperefreshlayout = null;
    target.recyclerView = null;
  }
}

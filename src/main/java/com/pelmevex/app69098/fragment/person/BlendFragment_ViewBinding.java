/*
 * Binds BlendFragment's RecyclerView field to the mRecyclerView view in the given layout and nulls
 * it on unbind. Unbind may run only once; a repeat call throws because the stored target was
 * already set to null.
 */
package com.pelmevex.app69098.fragment.person;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class BlendFragment_ViewBinding implements Unbinder {
  private BlendFragment target;

  public BlendFragment_ViewBinding(BlendFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BlendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}

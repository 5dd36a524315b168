/*
 * Binds PaiCustomFragment_New's list by id, throwing if the id is missing, and clears the field
 * again on unbind.
 */
package com.pelmevex.app69098.fragment.pai;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class PaiCustomFragment_New_ViewBinding implements Unbinder {

  private PaiCustomFragment_New target;

  public PaiCustomFragment_New_ViewBinding(
      PaiCustomFragment_New target, View source) {
    this.target = target;

    target.recyclerView = Utils
        .findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaiCustomFragment_New target = this.target;
    // Target is cleared before the field, so a repeated unbind fails here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
  }
}

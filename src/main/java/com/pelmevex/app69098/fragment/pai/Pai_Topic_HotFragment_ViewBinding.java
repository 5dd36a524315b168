/*
 * Binds the fragment's recycler view by id from the inflated root view, failing if it is missing
 * or has the wrong type. unbind clears the field again.
 */
package com.pelmevex.app69098.fragment.pai;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class Pai_Topic_HotFragment_ViewBinding implements Unbinder {
  private Pai_Topic_HotFragment target;

  public Pai_Topic_HotFragment_ViewBinding(Pai_Topic_HotFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Pai_Topic_HotFragment target = this.target;
    // unbind may run only once: a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

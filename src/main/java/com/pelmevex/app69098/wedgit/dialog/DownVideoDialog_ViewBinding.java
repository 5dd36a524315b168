/*
 * Binds the single tv_progress view of DownVideoDialog's layout into its field and clears it on
 * unbind; a missing or mistyped view throws at binding time.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class DownVideoDialog_ViewBinding implements Unbinder {
  private DownVideoDialog target;

  public DownVideoDialog_ViewBinding(DownVideoDialog target, View source) {
    this.target = target;

    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
  }

  @Override
  public void unbind() {
    DownVideoDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_progress = null;
  }
}

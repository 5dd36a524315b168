/*
 * Binds GoldLowDialog's left and right buttons and description text from the layout into its
 * fields, and clears them on unbind.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class GoldLowDialog_ViewBinding implements Unbinder {
  private GoldLowDialog target;

  public GoldLowDialog_ViewBinding(GoldLowDialog target, View source) {
    this.target = target;

    // Each lookup is required and throws if the id is missing under source or the view is not the
    // Button or TextView given.
    target.btn_left = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btn_left'", Button.class);
    target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", Button.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
  }

  @Override
  public void unbind() {
    GoldLowDialog target = this.target;
    // Bindings can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_left = null;
    target.btn_right = null;
    target.tv_des = null;
  }
}

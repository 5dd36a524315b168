/*
 * Binds FinishTaskDialog's five views (close icon, task name, success text, description and bottom
 * button) from the layout into its fields, and nulls them again on unbind.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class FinishTaskDialog_ViewBinding implements Unbinder {
  private FinishTaskDialog target;

  public FinishTaskDialog_ViewBinding(FinishTaskDialog target, View source) {
    this.target = target;

    // Each view is required; an id absent under source, or a view of another class, makes Butter
    // Knife throw with the quoted field name.
    target.imvClose = Utils.findRequiredViewAsType(source, R.id.imv_close, "field 'imvClose'", ImageView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.btnBottom = Utils.findRequiredViewAsType(source, R.id.btn_bottom, "field 'btnBottom'", Button.class);
  }

  @Override
  public void unbind() {
    FinishTaskDialog target = this.target;
    // Bindings can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvClose = null;
    target.tvTaskName = null;
    target.tvSuccess = null;
    target.tvDes = null;
    target.btnBottom = null;
  }
}

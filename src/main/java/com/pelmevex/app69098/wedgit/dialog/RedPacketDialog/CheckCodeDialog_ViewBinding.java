/*
 * Connects CheckCodeDialog's three bound fields to the code field, confirm text and close icon in
 * its layout, and clears them again on unbind. findRequiredViewAsType throws when an id is absent
 * or the view has a different class, naming the field in the message.
 */
package com.pelmevex.app69098.wedgit.dialog.RedPacketDialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class CheckCodeDialog_ViewBinding implements Unbinder {
  /**
   * Non-null only between the constructor and unbind. Null marks the bindings as cleared.
   */
  private CheckCodeDialog target;

  public CheckCodeDialog_ViewBinding(CheckCodeDialog target, View source) {
    this.target = target;

    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.imvClose = Utils.findRequiredViewAsType(source, R.id.imv_close, "field 'imvClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    CheckCodeDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.tvConfirm = null;
    target.imvClose = null;
  }
}

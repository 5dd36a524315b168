/*
 * Finds the three views of CommonGiftDialogFragment by id in a source view, assigns them to the
 * fragment's fields, and clears those fields on unbind.
 */
package com.pelmevex.app69098.wedgit.dialog.gift;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.CircleIndicator;

public class CommonGiftDialogFragment_ViewBinding implements Unbinder {
  private CommonGiftDialogFragment target;

  public CommonGiftDialogFragment_ViewBinding(CommonGiftDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has a
    // different type.
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    target.vp_common = Utils.findRequiredViewAsType(source, R.id.vp_common, "field 'vp_common'", ViewPager.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circleIndicator, "field 'circleIndicator'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    CommonGiftDialogFragment target = this.target;
    // unbind works only once; a second call throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding references to its destroyed views.
    target.llVip = null;
    target.vp_common = null;
    target.circleIndicator = null;
  }
}

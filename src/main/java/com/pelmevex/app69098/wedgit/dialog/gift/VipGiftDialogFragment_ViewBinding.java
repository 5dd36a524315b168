/*
 * Binds the gift row, the gift ViewPager and its CircleIndicator to VipGiftDialogFragment's
 * fields. Butter Knife makes it fail when an id is missing or the view has the wrong type. unbind
 * clears them, and a repeated call throws.
 */
package com.pelmevex.app69098.wedgit.dialog.gift;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.CircleIndicator;

public class VipGiftDialogFragment_ViewBinding implements Unbinder {
  private VipGiftDialogFragment target;

  public VipGiftDialogFragment_ViewBinding(VipGiftDialogFragment target, View source) {
    this.target = target;

    target.llVipGift = Utils.findRequiredViewAsType(source, R.id.ll_vip_gift, "field 'llVipGift'", LinearLayout.class);
    target.vp_vip = Utils.findRequiredViewAsType(source, R.id.vp_vip_gift, "field 'vp_vip'", ViewPager.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circleIndicator_vip, "field 'circleIndicator'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    VipGiftDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw, before any field is touched.
    this.target = null;

    target.llVipGift = null;
    target.vp_vip = null;
    target.circleIndicator = null;
  }
}

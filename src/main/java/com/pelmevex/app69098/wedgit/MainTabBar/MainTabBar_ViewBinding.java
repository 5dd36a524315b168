/*
 * Fills MainTabBar's @BindView fields when ButterKnife.bind(this, view) runs in its constructor.
 * The constructor looks up each id in the inflated layout and casts it to the field's type,
 * throwing if a view is missing or of another type. unbind nulls the same ten fields and may run
 * only once.
 */
package com.pelmevex.app69098.wedgit.MainTabBar;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.doubleclick.DoubleTapImageView;
import com.pelmevex.app69098.wedgit.doubleclick.DoubleTapTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class MainTabBar_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which instance to clear; null once unbind has run.
   */
  private MainTabBar target;

  public MainTabBar_ViewBinding(MainTabBar target, View source) {
    this.target = target;

    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.imvLeft = Utils.findRequiredViewAsType(source, R.id.imv_left, "field 'imvLeft'", ImageView.class);
    target.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'sdvAvatar'", SimpleDraweeView.class);
    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.imvCenterLogo = Utils.findRequiredViewAsType(source, R.id.imv_center_logo, "field 'imvCenterLogo'", DoubleTapImageView.class);
    target.tvCenterLogo = Utils.findRequiredViewAsType(source, R.id.tv_center_logo, "field 'tvCenterLogo'", DoubleTapTextView.class);
    target.rlFinish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rightView = Utils.findRequiredViewAsType(source, R.id.rightView, "field 'rightView'", MainTabBarRightView.class);
    target.flCenter = Utils.findRequiredViewAsType(source, R.id.fl_center, "field 'flCenter'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainTabBar target = this.target;
    // A null target marks an earlier unbind, so a second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, MainTabBar's null-checking methods such as setTitle, getTitle and
    // setOnShareClickListener do nothing.
    target.clRoot = null;
    target.imvLeft = null;
    target.sdvAvatar = null;
    target.flLeft = null;
    target.imvCenterLogo = null;
    target.tvCenterLogo = null;
    target.rlFinish = null;
    target.tvSearch = null;
    target.rightView = null;
    target.flCenter = null;
  }
}

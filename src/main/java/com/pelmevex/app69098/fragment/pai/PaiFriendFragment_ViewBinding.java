/*
 * Binds the three @BindView fields of PaiFriendFragment from the inflated view and sets them back
 * to null on unbind.
 */
package com.pelmevex.app69098.fragment.pai;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.MainTabBar.MainTabBar;
import com.getbase.floatingactionbutton.FloatingActionButton;

public class PaiFriendFragment_ViewBinding implements Unbinder {
  private PaiFriendFragment target;

  public PaiFriendFragment_ViewBinding(PaiFriendFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view is of
    // another type.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.mainTabBar = Utils.findRequiredViewAsType(source, R.id.mainTabBar, "field 'mainTabBar'", MainTabBar.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.floatButton, "field 'floatingActionButton'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    PaiFriendFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.mainTabBar = null;
    target.floatingActionButton = null;
  }
}

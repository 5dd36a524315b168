/*
 * Binds the auth activity's toolbar, tab strip, pager, title and divider by id from the given
 * root; a missing view or one of the wrong type makes the lookup throw with the field name in its
 * message. unbind clears those fields and can run only once.
 */
package com.pelmevex.app69098.activity.My;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.PagerSlidingTabStrip;

public class AuthApplyListActivity_ViewBinding implements Unbinder {

  private AuthApplyListActivity target;

  public AuthApplyListActivity_ViewBinding(AuthApplyListActivity target, View view){
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", PagerSlidingTabStrip.class);
    target.viewpager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.pai_participate_title = Utils.findRequiredViewAsType(view, R.id.pai_participate_title, "field 'pai_participate_title'", TextView.class);
    // The divider is used as a plain View, so no type check is made.
    target.divider_tab = Utils.findRequiredView(view, R.id.divider_tab, "field 'divider_tab'");
  }

  @Override
  public void unbind(){
    AuthApplyListActivity target = this.target;
    if (target == null) {
      // A second unbind fails because the target was cleared by the first.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.pai_participate_title = null;
    target.divider_tab = null;
  }
}

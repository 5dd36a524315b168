/*
 * Assigns the activity's finish area, TabLayout and ViewPager fields by looking up their ids in
 * the given root view, failing if any is missing or of another type. unbind nulls all three fields
 * again.
 */
package com.pelmevex.app69098.activity.My.mypai;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class MyPaiActivity_ViewBinding implements Unbinder {
    private MyPaiActivity target;

    public MyPaiActivity_ViewBinding(MyPaiActivity target, View source) {
        this.target = target;

        target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // target is cleared on the first unbind, so calling unbind a second time throws
        // IllegalStateException.
        MyPaiActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rl_finish = null;
        target.mTabLayout = null;
        target.viewpager = null;
    }
}

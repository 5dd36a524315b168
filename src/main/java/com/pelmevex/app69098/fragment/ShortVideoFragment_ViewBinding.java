/*
 * Binds the fragment's viewPager and mainTabBar fields to views found by id in the given source
 * view, failing if either is missing or of the wrong type. unbind clears both fields and the
 * target reference, so it can succeed only once; a second call throws IllegalStateException.
 */
package com.pelmevex.app69098.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.MainTabBar.MainTabBar;

public class ShortVideoFragment_ViewBinding implements Unbinder {
    private ShortVideoFragment target;

    public ShortVideoFragment_ViewBinding(ShortVideoFragment target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.mainTabBar = Utils.findRequiredViewAsType(source, R.id.mainTabBar, "field 'mainTabBar'", MainTabBar.class);
    }

    @Override
    public void unbind() {
        ShortVideoFragment target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.mainTabBar = null;
    }
}

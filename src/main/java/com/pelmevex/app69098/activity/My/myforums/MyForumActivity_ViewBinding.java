/*
 * Assigns the title, close button, tab bar and pager of MyForumActivity from the view tree, and
 * clears those fields on unbind.
 */
package com.pelmevex.app69098.activity.My.myforums;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class MyForumActivity_ViewBinding implements Unbinder {
    private MyForumActivity activity;

    /**
     * Each lookup requires the view to exist with the given type, otherwise binding fails.
     */
    public MyForumActivity_ViewBinding(MyForumActivity activity, View view) {
        this.activity = activity;
        activity.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        activity.rl_finish = Utils.findRequiredViewAsType(view, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
        activity.mTabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        activity.viewpager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyForumActivity activity = this.activity;
        // Unbinding twice throws, since the first call drops the activity reference.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.tv_title = null;
            activity.rl_finish = null;
            activity.mTabLayout = null;
            activity.viewpager = null;
        }
    }
}

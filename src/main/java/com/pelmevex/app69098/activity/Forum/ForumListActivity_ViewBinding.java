/*
 * Connects ForumListActivity's view fields to the views of an inflated layout and clears them
 * again. The constructor finds each id under source and assigns it, cast to the field's type.
 * unbind nulls the same fields, and it can run only once per binding.
 */
package com.pelmevex.app69098.activity.Forum;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.AlphaMaskLayout;
import com.pelmevex.app69098.wedgit.doubleclick.DoubleTapRelativeLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class ForumListActivity_ViewBinding implements Unbinder {
    private ForumListActivity target;

    /**
     * findRequiredViewAsType throws an exception naming the field when a view is missing or has
     * another type. So a layout change that drops or retypes one of these ids fails here, at bind
     * time.
     */
    public ForumListActivity_ViewBinding(ForumListActivity target, View source) {
        this.target = target;

        target.tv_forum_name = Utils.findRequiredViewAsType(source, R.id.tv_forum_name, "field 'tv_forum_name'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
        target.imv_filter = Utils.findRequiredViewAsType(source, R.id.imv_filter, "field 'imv_filter'", ImageView.class);
        target.imv_collect = Utils.findRequiredViewAsType(source, R.id.imv_collect, "field 'imv_collect'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", DoubleTapRelativeLayout.class);
        target.ll_head_forum = Utils.findRequiredViewAsType(source, R.id.ll_head_forum, "field 'll_head_forum'", LinearLayout.class);
        target.sdv_forum_icon = Utils.findRequiredViewAsType(source, R.id.sdv_forum_icon, "field 'sdv_forum_icon'", SimpleDraweeView.class);
        target.tv_forum_head_name = Utils.findRequiredViewAsType(source, R.id.tv_forum_head_name, "field 'tv_forum_head_name'", TextView.class);
        target.tv_follow_num = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tv_follow_num'", TextView.class);
        target.btn_collect_plat = Utils.findRequiredViewAsType(source, R.id.btn_collect_plat, "field 'btn_collect_plat'", ImageButton.class);
        target.iv_publish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'iv_publish'", FloatingActionButton.class);
        target.aml_layout = Utils.findRequiredViewAsType(source, R.id.aml_layout, "field 'aml_layout'", AlphaMaskLayout.class);
        target.iv_forward = Utils.findRequiredViewAsType(source, R.id.iv_forward, "field 'iv_forward'", ImageView.class);
    }

    @Override
    public void unbind() {
        ForumListActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here. A new bound field needs an entry
        // in both places.
        target.tv_forum_name = null;
        target.toolbar = null;
        target.rl_finish = null;
        target.imv_filter = null;
        target.imv_collect = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.rl_toolbar = null;
        target.ll_head_forum = null;
        target.sdv_forum_icon = null;
        target.tv_forum_head_name = null;
        target.tv_follow_num = null;
        target.btn_collect_plat = null;
        target.iv_publish = null;
        target.aml_layout = null;
        target.iv_forward = null;
    }
}

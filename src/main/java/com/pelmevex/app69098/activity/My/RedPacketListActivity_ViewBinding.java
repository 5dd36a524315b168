/*
 * Binds the red-packet list screen's toolbar, tab strip and pager fields to views in its layout,
 * throwing if any id is missing, and nulls them again on unbind.
 */
package com.pelmevex.app69098.activity.My;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.PagerSlidingTabStrip;

public class RedPacketListActivity_ViewBinding implements Unbinder {
    private RedPacketListActivity target;

    public RedPacketListActivity_ViewBinding(RedPacketListActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", PagerSlidingTabStrip.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    }

    @Override
    public void unbind() {
        RedPacketListActivity target = this.target;
        // Only the first unbind succeeds; later calls throw because the target was already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tabLayout = null;
        target.vpContent = null;
    }
}

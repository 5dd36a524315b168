/*
 * Binds and releases the ranking screen's toolbar, tab layout, pager and close icon through
 * ButterKnife's Unbinder contract.
 */
package com.pelmevex.app69098.activity.Pai;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class PaiSubscribeActivity_ViewBinding implements Unbinder {

    private PaiSubscribeActivity target;

    /**
     * The parameter is stored first and the lookups then write through the field. Each lookup
     * throws if its view is missing or has another type.
     */
    public PaiSubscribeActivity_ViewBinding(PaiSubscribeActivity targe, View source) {
        this.target = targe;
        target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", Toolbar.class);
        target.subscribe_tabLayout = Utils.findRequiredViewAsType(source, R.id.subscribe_tabLayout, "field 'subscribe_tabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'",ViewPager.class);
        target.iv_finish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'iv_finish'", ImageView.class);
    }

    @Override
    public void unbind() {
        PaiSubscribeActivity target = this.target;
        // Clearing target before the views makes a second unbind fail instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tool_bar = null;
        target.subscribe_tabLayout = null;
        target.viewpager = null;
        target.iv_finish = null;

    }
}

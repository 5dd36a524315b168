/*
 * Binds the three views PaiTopicSquareActivity declares with @BindView. The constructor looks up
 * rl_finish, viewpager and tabLayout in source by id and type, failing with the field name if one
 * is absent, and unbind sets them back to null.
 */
package com.pelmevex.app69098.activity.Pai;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class PaiTopicSquareActivity_ViewBinding implements Unbinder {

    private PaiTopicSquareActivity target;

    public PaiTopicSquareActivity_ViewBinding(PaiTopicSquareActivity target, View source) {
        this.target = target;

        target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        PaiTopicSquareActivity target = this.target;
        // A null target means unbind already ran, so a repeated call throws rather than clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_finish = null;
        target.viewpager = null;
        target.tabLayout = null;
    }
}

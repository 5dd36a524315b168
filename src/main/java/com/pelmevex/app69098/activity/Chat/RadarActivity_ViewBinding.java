/*
 * Looks up each RadarActivity field's view by id in the source view and assigns it, failing
 * through Utils.findRequiredViewAsType if a required view is missing. unbind clears those same
 * fields and can only run once.
 */
package com.pelmevex.app69098.activity.Chat;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.RadarView.RadarView;

public class RadarActivity_ViewBinding implements Unbinder {
    private RadarActivity target;

    public RadarActivity_ViewBinding(RadarActivity target, View source) {
        this.target = target;

        target.radarView = Utils.findRequiredViewAsType(source, R.id.radarView, "field 'radarView'", RadarView.class);
        target.rlDeleteLoacation = Utils.findRequiredViewAsType(source, R.id.rl_delete_location, "field 'rlDeleteLoacation'", RelativeLayout.class);
        target.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
        target.tvViewNext = Utils.findRequiredViewAsType(source, R.id.tv_view_next, "field 'tvViewNext'", TextView.class);
        target.tvViewDynamic = Utils.findRequiredViewAsType(source, R.id.tv_view_dynamic, "field 'tvViewDynamic'", TextView.class);
        target.btnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btnFinish'", RelativeLayout.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        RadarActivity target = this.target;
        // A second unbind call throws because target was already set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the activity's references to its views after unbinding.
        target.radarView = null;
        target.rlDeleteLoacation = null;
        target.tvViewAll = null;
        target.tvViewNext = null;
        target.tvViewDynamic = null;
        target.btnFinish = null;
        target.rlBottom = null;
        target.toolbar = null;
    }
}

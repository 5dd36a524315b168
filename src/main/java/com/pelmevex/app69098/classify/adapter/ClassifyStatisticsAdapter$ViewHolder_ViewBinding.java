/*
 * Fills each view field of ClassifyStatisticsAdapter.ViewHolder from the inflated item view by id,
 * and clears them again on unbind. The constructor looks up all ten views through ButterKnife's
 * Utils.findRequiredViewAsType. That call fails when a view id is missing from the layout or has a
 * different type, so the layout and the field types must match.
 */
package com.pelmevex.app69098.classify.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.RollingNumberTextView;

public class ClassifyStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Held only so that unbind can null the same holder's fields; it is cleared on the first
     * unbind.
     */
    private ClassifyStatisticsAdapter.ViewHolder target;

    public ClassifyStatisticsAdapter$ViewHolder_ViewBinding(ClassifyStatisticsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rntv_flow = Utils.findRequiredViewAsType(source, R.id.rntv_flow, "field 'rntv_flow'", RollingNumberTextView.class);
        target.tv_separator = Utils.findRequiredViewAsType(source, R.id.tv_separator, "field 'tv_separator'", TextView.class);
        target.rntv_publish = Utils.findRequiredViewAsType(source, R.id.rntv_publish, "field 'rntv_publish'", RollingNumberTextView.class);
        target.tv_publish_label = Utils.findRequiredViewAsType(source, R.id.tv_publish_label, "field 'tv_publish_label'", TextView.class);
        target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
        target.sdv_icon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'sdv_icon'", ImageView.class);
        target.tv_separator1 = Utils.findRequiredViewAsType(source, R.id.tv_separator1, "field 'tv_separator1'", TextView.class);
        target.rntv_share = Utils.findRequiredViewAsType(source, R.id.rntv_share, "field 'rntv_share'", RollingNumberTextView.class);
        target.tv_share_label = Utils.findRequiredViewAsType(source, R.id.tv_share_label, "field 'tv_share_label'", TextView.class);
    }

    @Override
    public void unbind() {
        ClassifyStatisticsAdapter.ViewHolder target = this.target;
        // A second call to unbind throws here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are nulled, so any later unbind call fails at
        // the check above.
        this.target = null;

        target.tv_title = null;
        target.rntv_flow = null;
        target.tv_separator = null;
        target.rntv_publish = null;
        target.tv_publish_label = null;
        target.tv_label = null;
        target.sdv_icon = null;
        target.tv_separator1 = null;
        target.rntv_share = null;
        target.tv_share_label = null;
    }
}

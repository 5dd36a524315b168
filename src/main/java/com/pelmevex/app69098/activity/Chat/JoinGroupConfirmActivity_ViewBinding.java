/*
 * Binds JoinGroupConfirmActivity's annotated view fields by looking each id up in the given root
 * view and casting it to the field's type, then clears them again on unbind. The constructor runs
 * inside ButterKnife.bind, before the activity touches any of these views. Unbind may run once; a
 * second call throws.
 */
package com.pelmevex.app69098.activity.Chat;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class JoinGroupConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    private JoinGroupConfirmActivity target;

    public JoinGroupConfirmActivity_ViewBinding(JoinGroupConfirmActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field, the quoted string, when the id is
        // absent from source or the view has another type.
        target.sdvGroup = Utils.findRequiredViewAsType(source, R.id.sdv_group, "field 'sdvGroup'", SimpleDraweeView.class);
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        target.tvGroupDes = Utils.findRequiredViewAsType(source, R.id.tv_group_des, "field 'tvGroupDes'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.btnJoin = Utils.findRequiredViewAsType(source, R.id.btn_join, "field 'btnJoin'", Button.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be cleared after this.target is already reset.
        JoinGroupConfirmActivity target = this.target;
        // A second unbind throws, since the target reference was dropped by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references keeps the activity from holding views after unbinding.
        target.sdvGroup = null;
        target.tvGroupName = null;
        target.tvGroupDes = null;
        target.tvNum = null;
        target.btnJoin = null;
        target.toolbar = null;
        target.btnBack = null;
    }
}

/*
 * Connects SettingVideoActivity's three view fields to views found by id in a source view, failing
 * if any is missing or of the wrong type, and clears them again on unbind.
 */
package com.pelmevex.app69098.activity.Setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.ToggleButton;

public class SettingVideoActivity_ViewBinding implements Unbinder {
    private SettingVideoActivity target;

    public SettingVideoActivity_ViewBinding(SettingVideoActivity target, View source) {
        this.target = target;

        target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
        target.btn_video = Utils.findRequiredViewAsType(source, R.id.setting_video_togglebutton, "field 'btn_video'", ToggleButton.class);
    }

    @Override
    public void unbind() {
        SettingVideoActivity target = this.target;
        // Target is nulled on the first unbind, so a second call throws instead of clearing an
        // activity that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_finish = null;
        target.toolbar = null;
        target.btn_video = null;
    }
}

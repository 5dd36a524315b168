/*
 * Connects SettingEMChatAdapter.MyViewHolder's title and setting_togglebutton fields to views with
 * the matching ids in the item view, failing if either is missing or of the wrong type, and clears
 * both on unbind.
 */
package com.pelmevex.app69098.activity.Setting.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.ToggleButton;

public class SettingEMChatAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private SettingEMChatAdapter.MyViewHolder target;

    public SettingEMChatAdapter$MyViewHolder_ViewBinding(SettingEMChatAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.setting_title, "field 'title'", TextView.class);
        target.setting_togglebutton = Utils.findRequiredViewAsType(source, R.id.setting_togglebutton, "field 'setting_togglebutton'", ToggleButton.class);
    }

    @Override
    public void unbind() {
        SettingEMChatAdapter.MyViewHolder target = this.target;
        // Nulling target on the first unbind makes any second call throw rather than repeat the
        // clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.setting_togglebutton = null;
    }
}

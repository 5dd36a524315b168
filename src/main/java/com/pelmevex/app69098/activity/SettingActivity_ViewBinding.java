/*
 * Generated ButterKnife binding for SettingActivity: the constructor looks up each annotated view
 * id under the source view and assigns it to the matching field with the expected type, and unbind
 * nulls those same fields again. The binding can be cleared only once, because a second unbind
 * throws.
 */
package com.pelmevex.app69098.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.ToggleButton;

/**
 * ButterKnife.bind(this) in SettingActivity's initData is what creates this binder and fills the
 * fields.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to the activity while bound, and reset to null by unbind.
   */
  private SettingActivity target;

  /**
   * Runs when the view tree already contains every id below. findRequiredViewAsType throws if an
   * id is missing or its view is not of the given class, with the quoted field name in the
   * message.
   */
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.tv_setting_login_or_logout = Utils.findRequiredViewAsType(source, R.id.tv_setting_login_or_logout, "field 'tv_setting_login_or_logout'", TextView.class);
    target.rl_setting_login_or_logout = Utils.findRequiredViewAsType(source, R.id.rl_setting_login_or_logout, "field 'rl_setting_login_or_logout'", RelativeLayout.class);
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.setting_message = Utils.findRequiredViewAsType(source, R.id.setting_message, "field 'setting_message'", RelativeLayout.class);
    target.setting_notification = Utils.findRequiredViewAsType(source, R.id.setting_notification, "field 'setting_notification'", RelativeLayout.class);
    target.setting_read_history = Utils.findRequiredViewAsType(source, R.id.setting_read_history, "field 'setting_read_history'", RelativeLayout.class);
    target.setting_clear_cache = Utils.findRequiredViewAsType(source, R.id.setting_clear_cache, "field 'setting_clear_cache'", RelativeLayout.class);
    target.setting_app_info = Utils.findRequiredViewAsType(source, R.id.setting_app_info, "field 'setting_app_info'", RelativeLayout.class);
    target.setting_feed_back = Utils.findRequiredViewAsType(source, R.id.setting_feed_back, "field 'setting_feed_back'", RelativeLayout.class);
    target.setting_cache_num = Utils.findRequiredViewAsType(source, R.id.setting_cache_num, "field 'setting_cache_num'", TextView.class);
    target.rl_setting_reward = Utils.findRequiredViewAsType(source, R.id.rl_setting_reward, "field 'rl_setting_reward'", RelativeLayout.class);
    target.rl_setting_video = Utils.findRequiredViewAsType(source, R.id.rl_setting_video, "field 'rl_setting_video'", RelativeLayout.class);
    target.setting_font = Utils.findRequiredViewAsType(source, R.id.setting_font, "field 'setting_font'", RelativeLayout.class);
    target.setting_update = Utils.findRequiredViewAsType(source, R.id.setting_update, "field 'setting_update'", RelativeLayout.class);
    target.setting_clear_chat = Utils.findRequiredViewAsType(source, R.id.setting_clear_chat, "field 'setting_clear_chat'", RelativeLayout.class);
    target.rl_setting_private = Utils.findRequiredViewAsType(source, R.id.rl_setting_private, "field 'rl_setting_private'", RelativeLayout.class);
    target.rl_setting_account = Utils.findRequiredViewAsType(source, R.id.rl_setting_account, "field 'rl_setting_account'", RelativeLayout.class);
    // The layout id here is rl_manage_account, while the field is named rl_manager_account, so
    // renaming either one means editing this line too.
    target.rl_manager_account = Utils.findRequiredViewAsType(source, R.id.rl_manage_account, "field 'rl_manager_account'", RelativeLayout.class);
    // Cast to the app's own ToggleButton class from the wedgit package, not the Android widget of
    // the same name.
    target.tb_night = Utils.findRequiredViewAsType(source, R.id.tb_night, "field 'tb_night'", ToggleButton.class);
    target.tv_setting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tv_setting'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields are nulled, so the binder stops holding
    // the activity even though each field below is released one by one.
    this.target = null;

    target.tv_setting_login_or_logout = null;
    target.rl_setting_login_or_logout = null;
    target.rl_finish = null;
    target.toolbar = null;
    target.setting_message = null;
    target.setting_notification = null;
    target.setting_read_history = null;
    target.setting_clear_cache = null;
    target.setting_app_info = null;
    target.setting_feed_back = null;
    target.setting_cache_num = null;
    target.rl_setting_reward = null;
    target.rl_setting_video = null;
    target.setting_font = null;
    target.setting_update = null;
    target.setting_clear_chat = null;
    target.rl_setting_private = null;
    target.rl_setting_account = null;
    target.rl_manager_account = null;
    target.tb_night = null;
    target.tv_setting = null;
  }
}

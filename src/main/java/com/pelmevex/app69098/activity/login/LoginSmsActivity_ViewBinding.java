/*
 * Binds LoginSmsActivity's view fields to the views of the inflated layout by id, and clears them
 * again on unbind. The constructor fills each field by looking it up in source; a missing or
 * wrongly typed view raises an error that quotes the field name. unbind sets every bound field
 * back to null and may run only once, because the target reference is cleared with it.
 */
package com.pelmevex.app69098.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.Button.VariableStateButton;
import com.pelmevex.app69098.wedgit.WarningView;

public class LoginSmsActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private LoginSmsActivity target;

  /**
   * source is the root view searched for each id. The quoted text passed with each lookup names
   * the field in the error raised when that view is missing.
   */
  public LoginSmsActivity_ViewBinding(LoginSmsActivity target, View source) {
    this.target = target;

    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.tv_regist = Utils.findRequiredViewAsType(source, R.id.tv_regist, "field 'tv_regist'", TextView.class);
    target.tv_forget = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tv_forget'", TextView.class);
    target.tv_get_message = Utils.findRequiredViewAsType(source, R.id.tv_get_message, "field 'tv_get_message'", TextView.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", VariableStateButton.class);
    target.et_check_sms = Utils.findRequiredViewAsType(source, R.id.et_check_sms, "field 'et_check_sms'", EditText.class);
    target.rl_country = Utils.findRequiredViewAsType(source, R.id.rl_country, "field 'rl_country'", RelativeLayout.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_country_name = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tv_country_name'", TextView.class);
    target.rl_check = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rl_check'", RelativeLayout.class);
    target.imv_check = Utils.findRequiredViewAsType(source, R.id.imv_check, "field 'imv_check'", ImageView.class);
    target.et_check = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'et_check'", EditText.class);
    target.tv_password_login = Utils.findRequiredViewAsType(source, R.id.tv_password_login, "field 'tv_password_login'", TextView.class);
    // country_divider and the three dividers are plain View fields, so they use findRequiredView,
    // which does no type check.
    target.country_divider = Utils.findRequiredView(source, R.id.country_divider, "field 'country_divider'");
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.phoneDivider = Utils.findRequiredView(source, R.id.phone_divider, "field 'phoneDivider'");
    target.picCodeDivider = Utils.findRequiredView(source, R.id.pic_code_divider, "field 'picCodeDivider'");
    target.smsCodeDivider = Utils.findRequiredView(source, R.id.sms_code_divider, "field 'smsCodeDivider'");
    target.warningView = Utils.findRequiredViewAsType(source, R.id.warningview, "field 'warningView'", WarningView.class);
  }

  @Override
  public void unbind() {
    LoginSmsActivity target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any repeat call hits the guard above.
    this.target = null;

    target.et_phone = null;
    target.rl_finish = null;
    target.tv_regist = null;
    target.tv_forget = null;
    target.tv_get_message = null;
    target.btn_login = null;
    target.et_check_sms = null;
    target.rl_country = null;
    target.tv_country = null;
    target.tv_country_name = null;
    target.rl_check = null;
    target.imv_check = null;
    target.et_check = null;
    target.tv_password_login = null;
    target.country_divider = null;
    target.tv_phone = null;
    target.phoneDivider = null;
    target.picCodeDivider = null;
    target.smsCodeDivider = null;
    target.warningView = null;
  }
}

/*
 * Binds the login screen's views into a LoginFragment's fields and clears them again. The
 * constructor looks up each of nineteen views by id in the given root and stores it in the
 * matching field, casting to the field's class where one is given. unbind then nulls the same
 * fields. A binding is used once: after unbind the target reference is dropped, so a second unbind
 * throws.
 */
package com.pelmevex.app69098.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.Button.VariableStateButton;
import com.pelmevex.app69098.wedgit.ClearableEditText;
import com.pelmevex.app69098.wedgit.WarningView;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, which uses the null
   * as its "already cleared" marker.
   */
  private LoginFragment target;

  /**
   * source is the inflated root view to search. Each lookup fails with an error naming the field
   * from its description string if the id is missing. The AsType lookups also fail if the view is
   * of another class, so the layout must contain every one of these ids with matching types.
   */
  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    // vEditPassword, vEditUsername, viewLeft and viewRight are bound as plain Views with no cast.
    target.vEditPassword = Utils.findRequiredView(source, R.id.v_edit_password, "field 'vEditPassword'");
    target.vEditUsername = Utils.findRequiredView(source, R.id.v_edit_username, "field 'vEditUsername'");
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", VariableStateButton.class);
    target.btnQq = Utils.findRequiredViewAsType(source, R.id.btn_qq, "field 'btnQq'", ImageView.class);
    target.btnWeibo = Utils.findRequiredViewAsType(source, R.id.btn_weibo, "field 'btnWeibo'", ImageView.class);
    target.btnWeixin = Utils.findRequiredViewAsType(source, R.id.btn_weixin, "field 'btnWeixin'", ImageView.class);
    // Field names and ids differ here and below: username, password, regist, forget and con feed
    // etUserName, etPassword, tvRegister, tvForget and rlThirdloginTip.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.username, "field 'etUserName'", ClearableEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'etPassword'", ClearableEditText.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.regist, "field 'tvRegister'", TextView.class);
    target.tvForget = Utils.findRequiredViewAsType(source, R.id.forget, "field 'tvForget'", TextView.class);
    target.rlThirdloginTip = Utils.findRequiredViewAsType(source, R.id.con, "field 'rlThirdloginTip'", RelativeLayout.class);
    target.llThird = Utils.findRequiredViewAsType(source, R.id.ll_third, "field 'llThird'", LinearLayout.class);
    target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    target.viewRight = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight'");
    target.linearName = Utils.findRequiredViewAsType(source, R.id.linear_name, "field 'linearName'", LinearLayout.class);
    target.imageDropdown = Utils.findRequiredViewAsType(source, R.id.image_dropdown, "field 'imageDropdown'", ImageView.class);
    target.rlDrop = Utils.findRequiredViewAsType(source, R.id.rl_drop, "field 'rlDrop'", RelativeLayout.class);
    target.tvSmsLogin = Utils.findRequiredViewAsType(source, R.id.tv_sms_login, "field 'tvSmsLogin'", TextView.class);
    target.warningView = Utils.findRequiredViewAsType(source, R.id.warningview, "field 'warningView'", WarningView.class);
  }

  @Override
  public void unbind() {
    // Copies the reference to a local before clearing the field, so the remaining statements still
    // reach the fragment.
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the old view tree be collected while the fragment object
    // itself lives on.
    target.vEditPassword = null;
    target.vEditUsername = null;
    target.btnLogin = null;
    target.btnQq = null;
    target.btnWeibo = null;
    target.btnWeixin = null;
    target.etUserName = null;
    target.etPassword = null;
    target.tvRegister = null;
    target.tvForget = null;
    target.rlThirdloginTip = null;
    target.llThird = null;
    target.viewLeft = null;
    target.viewRight = null;
    target.linearName = null;
    target.imageDropdown = null;
    target.rlDrop = null;
    target.tvSmsLogin = null;
    target.warningView = null;
  }
}

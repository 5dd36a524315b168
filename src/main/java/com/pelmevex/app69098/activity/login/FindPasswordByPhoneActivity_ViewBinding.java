/*
 * Connects each @BindView field of FindPasswordByPhoneActivity to its view inside a given root
 * view. The constructor looks up every id and assigns the result to the matching field, and unbind
 * sets all those fields back to null. Each instance serves one target, and unbind can run only
 * once for it.
 */
package com.pelmevex.app69098.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.Button.VariableStateButton;
import com.pelmevex.app69098.wedgit.WarningView;

/**
 * Keeps a reference to the target only until unbind clears it.
 */
public class FindPasswordByPhoneActivity_ViewBinding implements Unbinder {
  private FindPasswordByPhoneActivity target;

  /**
   * Looks up each id under source. Utils.findRequiredViewAsType also casts the view to the field's
   * type. The "field '…'" text names the field in the error Utils raises when a view is missing or
   * has the wrong type.
   */
  public FindPasswordByPhoneActivity_ViewBinding(FindPasswordByPhoneActivity target, View source) {
    this.target = target;

    target.rlFinish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tvCountryName'", TextView.class);
    target.rlCountry = Utils.findRequiredViewAsType(source, R.id.rl_country, "field 'rlCountry'", RelativeLayout.class);
    // The divider fields are declared as plain View, so they use findRequiredView, which does no
    // cast.
    target.dividerCountry = Utils.findRequiredView(source, R.id.divider_country, "field 'dividerCountry'");
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.linearName = Utils.findRequiredViewAsType(source, R.id.linear_name, "field 'linearName'", LinearLayout.class);
    target.iconCheck = Utils.findRequiredViewAsType(source, R.id.icon_check, "field 'iconCheck'", TextView.class);
    target.etCheck = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'etCheck'", EditText.class);
    target.imvCheck = Utils.findRequiredViewAsType(source, R.id.imv_check, "field 'imvCheck'", ImageView.class);
    target.rlCheck = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
    target.tvSmsCode = Utils.findRequiredViewAsType(source, R.id.tv_sms_code, "field 'tvSmsCode'", TextView.class);
    target.etCheckSms = Utils.findRequiredViewAsType(source, R.id.et_check_sms, "field 'etCheckSms'", EditText.class);
    target.tvGetMessage = Utils.findRequiredViewAsType(source, R.id.tv_get_message, "field 'tvGetMessage'", TextView.class);
    target.btnNextStep = Utils.findRequiredViewAsType(source, R.id.btn_next_step, "field 'btnNextStep'", VariableStateButton.class);
    // The three dividers below are the views that onFocusChange recolors.
    target.dividerPhone = Utils.findRequiredView(source, R.id.divider_phone, "field 'dividerPhone'");
    target.dividerPicCode = Utils.findRequiredView(source, R.id.divider_pic_code, "field 'dividerPicCode'");
    target.dividerSmsCode = Utils.findRequiredView(source, R.id.divider_sms_code, "field 'dividerSmsCode'");
    target.warningView = Utils.findRequiredViewAsType(source, R.id.warningview, "field 'warningView'", WarningView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    FindPasswordByPhoneActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call hits the check above.
    this.target = null;

    // Setting every field to null drops the activity's references to the views, so they can be
    // garbage collected once the layout is gone.
    target.rlFinish = null;
    target.tvCountry = null;
    target.tvCountryName = null;
    target.rlCountry = null;
    target.dividerCountry = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.linearName = null;
    target.iconCheck = null;
    target.etCheck = null;
    target.imvCheck = null;
    target.rlCheck = null;
    target.tvSmsCode = null;
    target.etCheckSms = null;
    target.tvGetMessage = null;
    target.btnNextStep = null;
    target.dividerPhone = null;
    target.dividerPicCode = null;
    target.dividerSmsCode = null;
    target.warningView = null;
    target.tvTitle = null;
    target.tvHint = null;
  }
}

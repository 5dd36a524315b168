/*
 * Connects a ThirdLoginBindPhoneActivity to the views of its layout, and removes those links
 * again. The constructor looks up each view by id in the source view, casts it and stores it in
 * the matching activity field. Six of these views also get a click listener that passes the click
 * to the activity's single onClick(View), so that method has to tell them apart by id. unbind()
 * clears the fields and the listeners and can succeed only once per binding.
 */
package com.pelmevex.app69098.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.Button.VariableStateButton;
import com.pelmevex.app69098.wedgit.WarningView;

public class ThirdLoginBindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null at the start of unbind(). A null value marks this
     * binding as already released.
     */
    private ThirdLoginBindPhoneActivity target;

    /**
     * These clickable views are kept only so unbind() can remove their listeners. tv_privacy has
     * no activity field, so tvPrivacyView is the only reference to it.
     */
    private View tvCountryNameView;
    private View tvGetMessageView;
    private View btnNextView;
    private View tvBindAccountView;
    private View tvServiceView;
    private View tvPrivacyView;

    public ThirdLoginBindPhoneActivity_ViewBinding(final ThirdLoginBindPhoneActivity target, View source) {
        this.target = target;

        View view;
        // If the id is absent from the layout, Utils.findRequiredView throws an
        // IllegalStateException that names the quoted field and method. castView throws if the
        // view is not a TextView. Either way, a layout mismatch fails here at bind time instead of
        // showing up later as a null field.
        view = Utils.findRequiredView(source, R.id.tv_country_name, "field 'tvCountryName' and method 'onClick'");
        target.tvCountryName = Utils.castView(view, R.id.tv_country_name, "field 'tvCountryName'", TextView.class);
        tvCountryNameView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
        // click from any such listener is still pending on the main thread. A fast double tap
        // therefore reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which does the lookup and the
        // cast in one call and fails in the same ways.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCheck = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'etCheck'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_message, "field 'tvGetMessage' and method 'onClick'");
        target.tvGetMessage = Utils.castView(view, R.id.tv_get_message, "field 'tvGetMessage'", TextView.class);
        tvGetMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rl_check = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rl_check'", RelativeLayout.class);
        target.imv_check = Utils.findRequiredViewAsType(source, R.id.imv_check, "field 'imv_check'", ImageView.class);
        target.etChecksms = Utils.findRequiredViewAsType(source, R.id.et_check_sms, "field 'etChecksms'", EditText.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", VariableStateButton.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bind_account, "field 'tvBindAccount' and method 'onClick'");
        target.tvBindAccount = Utils.castView(view, R.id.tv_bind_account, "field 'tvBindAccount'", TextView.class);
        tvBindAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlFinish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
        target.rlCountry = Utils.findRequiredViewAsType(source, R.id.rl_country, "field 'rlCountry'", RelativeLayout.class);
        // The divider is bound as a plain View with no cast, so any view type with this id is
        // accepted.
        target.countryDivider = Utils.findRequiredView(source, R.id.country_divider, "field 'countryDivider'");
        view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onClick'");
        target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
        tvServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.warningView = Utils.findRequiredViewAsType(source, R.id.warningview, "field 'warningView'", WarningView.class);
        target.v_phone_divider = Utils.findRequiredView(source, R.id.v_phone_divider, "field 'v_phone_divider'");
        target.v_check_divider = Utils.findRequiredView(source, R.id.v_check_divider, "field 'v_check_divider'");
        target.v_sms_divider = Utils.findRequiredView(source, R.id.v_sms_divider, "field 'v_sms_divider'");
        target.tvSmsCode = Utils.findRequiredViewAsType(source, R.id.tv_sms_code, "field 'tvSmsCode'", TextView.class);
        // tv_privacy is bound only for its click and has no activity field. Its description
        // therefore names only the method.
        view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
        tvPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ThirdLoginBindPhoneActivity target = this.target;
        // A second call throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, the activity's view fields are null, so any later use of them from the
        // activity throws NullPointerException.
        target.tvCountryName = null;
        target.etPhone = null;
        target.etCheck = null;
        target.tvGetMessage = null;
        target.rl_check = null;
        target.imv_check = null;
        target.etChecksms = null;
        target.tvPhone = null;
        target.btnNext = null;
        target.tvBindAccount = null;
        target.rlFinish = null;
        target.rlCountry = null;
        target.countryDivider = null;
        target.tvService = null;
        target.warningView = null;
        target.v_phone_divider = null;
        target.v_check_divider = null;
        target.v_sms_divider = null;
        target.tvSmsCode = null;

        // The listeners hold the activity as target. Removing them from the kept views stops
        // clicks from reaching the activity after unbinding.
        tvCountryNameView.setOnClickListener(null);
        tvCountryNameView = null;
        tvGetMessageView.setOnClickListener(null);
        tvGetMessageView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        tvBindAccountView.setOnClickListener(null);
        tvBindAccountView = null;
        tvServiceView.setOnClickListener(null);
        tvServiceView = null;
        tvPrivacyView.setOnClickListener(null);
        tvPrivacyView = null;
    }
}

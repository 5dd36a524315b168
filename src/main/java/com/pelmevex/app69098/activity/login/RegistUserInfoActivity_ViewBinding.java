/*
 * Connects RegistUserInfoActivity to its inflated layout. The constructor looks up each required
 * view by id, assigns the activity's bound fields and attaches debounced click listeners that all
 * forward to the activity's onClick. Each clickable view is also kept in a private field so that
 * unbind can detach its listener. unbind then clears the activity fields and those references, and
 * it may succeed only once per binding.
 */
package com.pelmevex.app69098.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.WarningView;

/**
 * Holds the activity until unbind runs. A null target marks a binding that has already been
 * released.
 */
public class RegistUserInfoActivity_ViewBinding implements Unbinder {
    private RegistUserInfoActivity target;

    /**
     * Views that carry a click listener, kept so unbind can remove each listener. rl_finish and
     * tv_privacy are held only here, because the activity has no field for them.
     */
    private View iconRegistMaleView;
    private View iconRegistFemaleView;
    private View tvFemaleLabelView;
    private View tvMaleLabelView;
    private View btnNextView;
    private View tvServiceView;
    private View rlFinishView;
    private View tvPrivacyView;

    /**
     * findRequiredView throws an error naming the field or method when an id is missing from
     * source. A layout that drops any of these ids therefore stops the activity at bind time
     * rather than leaving a null field.
     */
    public RegistUserInfoActivity_ViewBinding(RegistUserInfoActivity target, View source) {
        this.target = target;

        target.mUsernameEditText = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsernameEditText'", EditText.class);
        target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordEditText'", EditText.class);
        target.mWarningView = Utils.findRequiredViewAsType(source, R.id.warningview, "field 'mWarningView'", WarningView.class);
        View view;
        // A view bound to both a field and onClick is found once, cast to its field type with
        // castView, stored for unbind and then given its listener.
        view = Utils.findRequiredView(source, R.id.icon_regist_male, "field 'icon_regist_male' and method 'onClick'");
        target.icon_regist_male = Utils.castView(view, R.id.icon_regist_male, "field 'icon_regist_male'", ImageView.class);
        iconRegistMaleView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run its
        // re-enable step, so a rapid double tap on any of these views reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_regist_female, "field 'icon_regist_female' and method 'onClick'");
        target.icon_regist_female = Utils.castView(view, R.id.icon_regist_female, "field 'icon_regist_female'", ImageView.class);
        iconRegistFemaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_female_label, "field 'tv_female_label' and method 'onClick'");
        target.tv_female_label = Utils.castView(view, R.id.tv_female_label, "field 'tv_female_label'", TextView.class);
        tvFemaleLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_male_label, "field 'tv_male_label' and method 'onClick'");
        target.tv_male_label = Utils.castView(view, R.id.tv_male_label, "field 'tv_male_label'", TextView.class);
        tvMaleLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click binding are looked up and cast in one step with
        // findRequiredViewAsType.
        target.rl_check = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rl_check'", RelativeLayout.class);
        target.imv_check = Utils.findRequiredViewAsType(source, R.id.imv_check, "field 'imv_check'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
        target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.et_check = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'et_check'", EditText.class);
        // The divider fields are plain View, so no cast is needed.
        target.v_username_divider = Utils.findRequiredView(source, R.id.v_username_divider, "field 'v_username_divider'");
        target.v_password_divider = Utils.findRequiredView(source, R.id.v_password_divider, "field 'v_password_divider'");
        target.v_check_divider = Utils.findRequiredView(source, R.id.v_check_divider, "field 'v_check_divider'");
        view = Utils.findRequiredView(source, R.id.tv_service, "field 'tv_service' and method 'onClick'");
        target.tv_service = Utils.castView(view, R.id.tv_service, "field 'tv_service'", TextView.class);
        tvServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ll_tiaokuan = Utils.findRequiredViewAsType(source, R.id.ll_tiaokuan, "field 'll_tiaokuan'", LinearLayout.class);
        // rl_finish and tv_privacy are bound for the click only, so the description names just the
        // method and nothing on the activity is assigned.
        view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
        rlFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
        tvPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    /**
     * Releases everything in two passes: first the activity's view fields, then each stored view's
     * listener and reference.
     */
    @Override
    public void unbind() {
        RegistUserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before anything else makes a second call fail with IllegalStateException
        // instead of clearing again.
        this.target = null;

        target.mUsernameEditText = null;
        target.mPasswordEditText = null;
        target.mWarningView = null;
        target.icon_regist_male = null;
        target.icon_regist_female = null;
        target.tv_female_label = null;
        target.tv_male_label = null;
        target.rl_check = null;
        target.imv_check = null;
        target.btn_next = null;
        target.et_check = null;
        target.v_username_divider = null;
        target.v_password_divider = null;
        target.v_check_divider = null;
        target.tv_service = null;
        target.ll_tiaokuan = null;

        // Removing each listener drops the view's reference to a listener that holds the activity,
        // so the views no longer point back to it after unbind.
        iconRegistMaleView.setOnClickListener(null);
        iconRegistMaleView = null;
        iconRegistFemaleView.setOnClickListener(null);
        iconRegistFemaleView = null;
        tvFemaleLabelView.setOnClickListener(null);
        tvFemaleLabelView = null;
        tvMaleLabelView.setOnClickListener(null);
        tvMaleLabelView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        tvServiceView.setOnClickListener(null);
        tvServiceView = null;
        rlFinishView.setOnClickListener(null);
        rlFinishView = null;
        tvPrivacyView.setOnClickListener(null);
        tvPrivacyView = null;
    }
}

/*
 * Connects a ThirdLoginFillUserInfoActivity to the views of its layout, and removes those links
 * again. The constructor looks up each view by id, casts it into the matching activity field and
 * routes the clicks of four views to the activity's onClick(View). unbind() clears those fields
 * and listeners and can succeed only once per binding.
 */
package com.pelmevex.app69098.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.Button.VariableStateButton;
import com.pelmevex.app69098.wedgit.ClearableEditText;

public class ThirdLoginFillUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null at the start of unbind(). A null value marks this
     * binding as already released.
     */
    private ThirdLoginFillUserInfoActivity target;

    /**
     * These clickable views are kept only so unbind() can remove their listeners. rl_finish has no
     * activity field, so rlFinishView is the only reference to it.
     */
    private View btnNextView;
    private View tvBindAccountView;
    private View tvServiceView;
    private View rlFinishView;

    public ThirdLoginFillUserInfoActivity_ViewBinding(final ThirdLoginFillUserInfoActivity target, View source) {
        this.target = target;

        View view;
        // If an id is missing, findRequiredViewAsType throws an IllegalStateException that names
        // the quoted field. It also throws if the view is not of the given class, so a layout
        // change fails at bind time.
        target.mUsernameEditText = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mUsernameEditText'", ClearableEditText.class);
        target.icon_regist_male = Utils.findRequiredViewAsType(source, R.id.icon_regist_male, "field 'icon_regist_male'", ImageView.class);
        target.icon_regist_female = Utils.findRequiredViewAsType(source, R.id.icon_regist_female, "field 'icon_regist_female'", ImageView.class);
        target.tv_female_label = Utils.findRequiredViewAsType(source, R.id.tv_female_label, "field 'tv_female_label'", TextView.class);
        target.tv_male_label = Utils.findRequiredViewAsType(source, R.id.tv_male_label, "field 'tv_male_label'", TextView.class);
        // btn_next is both stored and clicked. The DebouncingOnClickListener drops a second click
        // that arrives before the first has been handled, which adds to setViewEnableStatus(false)
        // as a guard against double submits.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
        target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", VariableStateButton.class);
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
        target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onClick'");
        target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
        tvServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The divider is bound as a plain View, so onFocusChange can only change its background.
        target.v_username_divider = Utils.findRequiredView(source, R.id.v_username_divider, "field 'v_username_divider'");
        // rl_finish is bound only for its click, which reaches the rl_finish case of onClick and
        // finishes the activity.
        view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
        rlFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ThirdLoginFillUserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's bound fields are null. The click listeners that the activity
        // set itself on the icons and labels are not removed here.
        target.mUsernameEditText = null;
        target.icon_regist_male = null;
        target.icon_regist_female = null;
        target.tv_female_label = null;
        target.tv_male_label = null;
        target.btn_next = null;
        target.tvBindAccount = null;
        target.llService = null;
        target.tvService = null;
        target.v_username_divider = null;

        // The listeners hold the activity as target. Removing them stops clicks from reaching the
        // activity after unbinding.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        tvBindAccountView.setOnClickListener(null);
        tvBindAccountView = null;
        tvServiceView.setOnClickListener(null);
        tvServiceView = null;
        rlFinishView.setOnClickListener(null);
        rlFinishView = null;
    }
}

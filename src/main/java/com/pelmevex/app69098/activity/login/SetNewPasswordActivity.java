/*
 * Collects a new password twice and sends it for the account given by the "phone" intent extra.
 * The submit button becomes clickable once the trimmed first field has six or more characters. On
 * click, submitNewPassword rejects all-digit and all-letter passwords, a length that StringUtils
 * rejects, and mismatched entries, each with a message on the warning view. Accepted input goes
 * through loginByPassword when LoginTypeUtil reports type 0 and through loginByEmail otherwise,
 * with a progress dialog shown until onAfter. On a zero ret code the password is also saved in the
 * locally stored login row, and the success screen opens.
 */
package com.pelmevex.app69098.activity.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.BaseResultEntity;
import com.pelmevex.app69098.request.UserApi2;
import com.pelmevex.app69098.util.LoginTypeUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.Button.VariableStateButton;
import com.pelmevex.app69098.wedgit.WarningView;
import com.greendao.UserLoginEntityDao;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.UserLoginEntity;

public class SetNewPasswordActivity extends BaseActivity implements View.OnClickListener,View.OnFocusChangeListener {
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.tv_confirm_password)
    TextView tvConfirmPassword;
    @BindView(R.id.btn_set_password)
    VariableStateButton btnSetPassword;
    /**
     * Read from the intent extra "phone"; it is sent with both request types and is used to find
     * the local login row when nobody is logged in.
     */
    private String phone;
    @BindView(R.id.divider_password)
    View dividerPassword;
    @BindView(R.id.divider_confirm_password)
    View dividerConfirmPassword;
    @BindView(R.id.warningview)
    WarningView warningview;
    /**
     * Shown just before the request and dismissed in each callback's onAfter.
     */
    private ProgressDialog progressDialog;
    UserApi2<BaseResultEntity> apiRequest;

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_set_new_password);
        ButterKnife.bind(this);
        setSlidrCanBack();
        // Keeps the keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        apiRequest = new UserApi2<>();
        phone = getIntent().getStringExtra("phone");
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("设置中...");
        setupListeners();
        // Both fields start empty and the watchers run only on text changes, so the button is
        // disabled here explicitly.
        btnSetPassword.setClickable(false);
    }

    private void setupListeners() {
        rlFinish.setOnClickListener(this);
        btnSetPassword.setOnClickListener(this);
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers call the same check, which looks only at the first field; the
                // confirm field is compared on submit instead.
                updateSetPasswordButton();
            }
        });
        etConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSetPasswordButton();
            }
        });
        etPassword.setOnFocusChangeListener(this);
        etConfirmPassword.setOnFocusChangeListener(this);
    }

    // The button is only clickable once the password has at least 6 characters
    private void updateSetPasswordButton() {
        // Length is taken after trimming: "  abc12 " gives 5 and leaves the button disabled, while
        // "abc123" gives 6 and enables it.
        if (etPassword.getText().toString().trim().length() >= 6) {
            btnSetPassword.setClickable(true);
        } else {
            btnSetPassword.setClickable(false);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_set_password:
                submitNewPassword();
                break;
            case R.id.rl_finish:
                finish();
                break;
        }
    }

    private void submitNewPassword() {
        final String password = etPassword.getText().toString().trim();
        String confirmPassword = etConfirmPassword.getText().toString().trim();

        // matches needs the whole string to fit the pattern: "123456" is rejected here and
        // "abcdef" by the next check, while "abc123" passes both. "[0-9]*" also matches an empty
        // string.
        if (password.matches("[0-9]*")) {
            warningview.showWarning(getResources().getString(R.string.password_style_msg));
            return;
        }
        if (password.matches("[a-zA-Z]+")) {
            warningview.showWarning(getResources().getString(R.string.password_style_msg));
            return;
        }
        // The accepted length range is set by StringUtils.isPasswordLengthValid.
        if (!StringUtils.isPasswordLengthValid(password)) {
            warningview.showWarning("密码输入在6位到16位之间");
            return;
        }
        // Both values were trimmed, so spaces at the ends of either field do not cause a mismatch.
        if (!password.equals(confirmPassword)) {
            warningview.showWarning("两次输入密码不同");
            return;
        }
        progressDialog.show();
        // Type 0 sends through loginByPassword; any other type sends the same phone and password
        // through loginByEmail, and the result is handled the same way.
        if (LoginTypeUtil.getLoginType() == 0) {
            apiRequest.loginByPassword(phone, password, new TypedResultCallback<BaseResultEntity>() {
                @Override
                public void onSuccess(BaseResultEntity response) {
                    handleResult(response);

                }

                @Override
                public void onBefore(Request request) {
                    super.onBefore(request);
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    // onAfter is where the dialog is closed once the request completes.
                    progressDialog.dismiss();
                }

                @Override
                public void onError(Request request, Exception e, int int_ret) {
                    // Errors are left to the base callback; the screen stays open with the input
                    // unchanged.
                    super.onError(request, e, int_ret);
                }

                // Calls the base onSuccess, then acts only on ret 0. A logged-in user's row is
                // found by uid, otherwise by phone. If a row exists, its stored password is
                // replaced and saved; if none exists, the success screen still opens.
                public void handleResult(BaseResultEntity response) {
                    super.onSuccess(response);
                    if (response.getRet() == 0) {
                        UserLoginEntity user = null;
                        if (UserManager.getInstance().isLogin()) {
                            user = DaoManager.getInstance().getDao().where(UserLoginEntityDao.Properties.Uid.eq(UserManager.getInstance().getUid())).unique();
                            if (user != null) {
                                user.setUserPassword(password);
                                DaoManager.getInstance().save(user);
                            }
                        } else {
                            user = DaoManager.getInstance().getDao().where(UserLoginEntityDao.Properties.Phone.eq(phone)).unique();
                            if (user != null) {
                                user.setUserPassword(password);
                                DaoManager.getInstance().save(user);
                            }
                        }
                        Intent intentPassword = new Intent(activityContext,PswUpdateSuccessActivity.class);
                        startActivity(intentPassword);
                        // finish follows startActivity, so back from the success screen does not
                        // return to this form.
                        finish();
                    }

                }
            });
        } else {
            // Same flow as the type 0 branch, differing only in the request method.
            apiRequest.loginByEmail(phone, password, new TypedResultCallback<BaseResultEntity>() {
                @Override
                public void onSuccess(BaseResultEntity response) {
                    handleResult(response);

                }

                @Override
                public void onBefore(Request request) {
                    super.onBefore(request);
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    progressDialog.dismiss();
                }

                @Override
                public void onError(Request request, Exception e, int int_ret) {
                    super.onError(request, e, int_ret);
                }

                // Same handling as the type 0 branch: ret 0 updates the matching local row and
                // opens the success screen.
                public void handleResult(BaseResultEntity response) {
                    super.onSuccess(response);
                    if (response.getRet() == 0) {
                        UserLoginEntity user = null;
                        if (UserManager.getInstance().isLogin()) {
                            user = DaoManager.getInstance().getDao().where(UserLoginEntityDao.Properties.Uid.eq(UserManager.getInstance().getUid())).unique();
                            if (user != null) {
                                user.setUserPassword(password);
                                DaoManager.getInstance().save(user);
                            }
                        } else {
                            user = DaoManager.getInstance().getDao().where(UserLoginEntityDao.Properties.Phone.eq(phone)).unique();
                            if (user != null) {
                                user.setUserPassword(password);
                                DaoManager.getInstance().save(user);
                            }
                        }
                        Intent intentPassword = new Intent(activityContext, PswUpdateSuccessActivity.class);
                        startActivity(intentPassword);
                        finish();
                    }

                }
            });
        }

    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Colors the divider under a field with the selected color when that field gains focus and
        // with the unselected color when it loses focus.
        switch (view.getId()) {
            case R.id.et_password:
                if (hasFocus) {
                    dividerPassword.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    dividerPassword.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
                break;
            case R.id.et_confirm_password:
                if (hasFocus) {
                    dividerConfirmPassword.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    dividerConfirmPassword.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
                break;
        }
    }
}

/*
 * Lets the signed-in user change their password. Three inputs share one text watcher, which
 * enables the submit button only while all three are non-empty. A click runs local checks, then
 * sends the old and new password through ShopApi. On a response with ret 0, the new password is
 * written into the saved login row for the current uid, logout is requested, and a dialog that
 * cannot be cancelled sends the user to MainTabActivity with a "should_login" flag. initData must
 * bind the views before any listener or request uses them.
 */
package com.pelmevex.app69098.activity.Setting;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pelmevex.app69098.MainTabActivity;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ShopApi;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.BaseResultEntity;
import com.pelmevex.app69098.util.AccountManager;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.FindPasswordHelper;
import com.pelmevex.app69098.wedgit.Button.VariableStateButton;
import com.pelmevex.app69098.wedgit.WarningView;
import com.pelmevex.app69098.wedgit.ConfirmDialog2;
import com.greendao.UserLoginEntityDao;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.UserLoginEntity;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * @Describe 修改密码
 */
public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "ChangePasswordActivity";

    /**
     * The three inputs are bound in findViews and read again both when the button is clicked and
     * on every text change.
     */
    private EditText oldPassword;
    private EditText newPassword;
    private EditText confirmPassword;
    private WarningView warningView;
    private VariableStateButton nextButton;
    private LinearLayout findPasswordLayout;

    /**
     * Each divider line turns to the selected colour while its paired input has focus, and back to
     * the unselected colour when focus leaves.
     */
    View oldPasswordDivider;
    View confirmAgainDivider;
    View confirmDivider;

    private InputMethodManager mInputMethodManager;
    /**
     * The request object and the progress dialog are created on the first submit and reused on
     * later submits.
     */
    private ShopApi<BaseResultEntity> changePasswordRequest;
    private ProgressDialog progressDialog;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_change_password);
        setSlidrCanBack();
        findViews();
        setupListeners();
    }

    private void findViews() {
        oldPasswordDivider = findViewById(R.id.v_password_divider);
        confirmAgainDivider = findViewById(R.id.v_confirm);
        confirmDivider = findViewById(R.id.v_confirm_again);

        oldPassword = (EditText) findViewById(R.id.et_password_old);
        newPassword = (EditText) findViewById(R.id.et_password_new);
        confirmPassword = (EditText) findViewById(R.id.et_password_again);
        warningView = (WarningView) findViewById(R.id.warningview);
        nextButton = (VariableStateButton) findViewById(R.id.btn_next);
        findPasswordLayout = (LinearLayout) findViewById(R.id.ll_find_password);
        // The button starts disabled, and only updateNextButton enables it once all three inputs
        // have text.
        nextButton.setEnabled(false);

        // The password recovery row is shown only when FindPasswordHelper reports that the feature
        // is available for this context.
        if (FindPasswordHelper.hasFindPassword(this)) {
            findPasswordLayout.setVisibility(View.VISIBLE);
        } else {
            findPasswordLayout.setVisibility(View.GONE);
        }
    }

    private void setupListeners() {
        nextButton.setOnClickListener(this);
        findPasswordLayout.setOnClickListener(this);
        oldPassword.addTextChangedListener(textWatcher);
        newPassword.addTextChangedListener(textWatcher);
        confirmPassword.addTextChangedListener(textWatcher);

        // Each focus listener recolours one divider: old password uses v_password_divider, new
        // password uses v_confirm_again, and confirmation uses v_confirm, as the bindings in
        // findViews set them.
        oldPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    oldPasswordDivider.setBackgroundResource(R.color.color_divider_selected);
                } else {
                    oldPasswordDivider.setBackgroundResource(R.color.color_divider_unselected);
                }
            }
        });
        newPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    confirmDivider.setBackgroundResource(R.color.color_divider_selected);
                } else {
                    confirmDivider.setBackgroundResource(R.color.color_divider_unselected);
                }
            }
        });
        confirmPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    confirmAgainDivider.setBackgroundResource(R.color.color_divider_selected);
                } else {
                    confirmAgainDivider.setBackgroundResource(R.color.color_divider_unselected);
                }
            }
        });
    }

    @Override
    protected void setupLayout() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // The button is disabled before any check, so each failed check that returns early
                // leaves it disabled until the text watcher runs again.
                nextButton.setEnabled(false);
                String oldPwd = oldPassword.getText().toString();
                String newPwd = newPassword.getText().toString();
                String cnewPwd = confirmPassword.getText().toString();

                if (TextUtils.isEmpty(oldPwd)) {
                    nextButton.setEnabled(false);
                    warningView.showWarning("密码输入不能为空");
                    return;
                }

                if (TextUtils.isEmpty(cnewPwd)) {
                    nextButton.setEnabled(false);
                    warningView.showWarning("密码输入不能为空");
                    return;
                }
                // "[0-9]*" also matches an empty string, so an empty new password stops here with
                // the style message, as does an all-digit one such as "123456".
                if (newPwd.matches("[0-9]*")) {
                    warningView.showWarning(getResources().getString(R.string.password_style_msg));
                    return;
                }
                // A new password made only of letters, such as "abcdef", is rejected. A mix such
                // as "abc123" passes both pattern checks.
                if (newPwd.matches("[a-zA-Z]+")) {
                    warningView.showWarning(getResources().getString(R.string.password_style_msg));
                    return;
                }

                // The equality check runs only after both style checks. So if "abc" and "abd" are
                // typed, the style checks pass and this check then shows the mismatch warning.
                if (!newPwd.equals(cnewPwd)) {
                    nextButton.setEnabled(false);
                    warningView.showWarning("两次密码输入不一致");
                    return;
                }

                if (oldPwd.equals(newPwd)) {
                    nextButton.setEnabled(false);
                    warningView.showWarning("新密码不能和旧密码一致哦");
                    return;
                }

                // The length check comes last. Its message gives a 6 to 16 character range, but
                // the real rule is in StringUtils.isPasswordLengthValid.
                if (!StringUtils.isPasswordLengthValid(newPwd)) {
                    nextButton.setEnabled(false);
                    warningView.showWarning("密码输入在6位到16位之间");
                    return;
                }

                requestPasswordChange(oldPwd, newPwd);
                // The button is enabled again as soon as the request is sent, without waiting for
                // the callback.
                nextButton.setEnabled(true);
                break;
            case R.id.ll_find_password:
                nextButton.setEnabled(false);
                FindPasswordHelper.openFindPassword(this);
                break;
        }
    }

    /**
     * Shows the progress dialog, then posts the change. Both callback paths dismiss the dialog.
     * The network error path also shows a warning. A response with a non-zero ret only dismisses
     * the dialog.
     */
    private void requestPasswordChange(String oldPwd, String newPwd) {
        if (changePasswordRequest == null) {
            changePasswordRequest = new ShopApi<>();
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activityContext);
        }
        progressDialog.setMessage("正在提交中。。。");
        progressDialog.show();
        changePasswordRequest.changePassword(oldPwd, newPwd, new TypedResultCallback<BaseResultEntity>() {

            @Override
            public void onSuccess(BaseResultEntity result) {
                handleResult(result);
            }

            @Override
            public void onError(Request request, Exception exception, int what) {
                progressDialog.dismiss();
                warningView.showWarning("修改密码失败，请检查网络后重试");
            }

            public void handleResult(BaseResultEntity result) {
                super.onSuccess(result);
                progressDialog.dismiss();
                // Only ret 0 goes on to update the stored credentials and force a new login.
                if (result.getRet() == 0) {
                    // Store the new password for the logged-in user's saved login record
                    UserLoginEntity userLoginEntity = DaoManager.getInstance().getUserLoginQuery()
                            .where(UserLoginEntityDao.Properties.Uid.eq(UserManager.getInstance().getUid()),
                                    new WhereCondition[0]).unique();
                    // If the current uid has no saved login row, the stored password is not
                    // touched, but logout and the dialog still follow.
                    if (null != userLoginEntity) {
                        userLoginEntity.setUserPassword(newPwd);
                        DaoManager.getInstance().saveUserLogin(userLoginEntity);
                    }
                    // The logout callbacks are empty, so the dialog appears at once, whether or
                    // not logout succeeds and without waiting for it.
                    AccountManager.logout(new AccountManager.LogoutCallback() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onError(String msg) {
                        }

                        @Override
                        public void onSuccess() {
                        }
                    });
                    ConfirmDialog2 confirmDialog = new ConfirmDialog2(activityContext);
                    // With cancelling turned off, the confirm button is the only way to leave the
                    // dialog. Its click opens MainTabActivity with the "should_login" extra set to
                    // true.
                    confirmDialog.setCancelable(false);
                    confirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ChangePasswordActivity.this, MainTabActivity.class);
                            intent.putExtra("should_login", true);
                            startActivity(intent);
                        }
                    });
                    confirmDialog.showInfo("修改登录密码成功之后,需要重新登录哟~", "确定");

                }
            }
        });
    }

    /**
     * All three inputs share this watcher. After each edit it re-checks whether all three fields
     * are non-empty, so the button state always follows the current text.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateNextButton();
        }
    };

    //隐藏键盘
    View.OnTouchListener hideKeyboardTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent ev) {
            // The keyboard is hidden only on the first touch down and only when some view has
            // focus with a window token. Both checks avoid passing a null token to the input
            // manager.
            if (ev.getAction() == MotionEvent.ACTION_DOWN
                    && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                if (mInputMethodManager == null) {
                    mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                }
                mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // Returning false leaves the touch unconsumed, so the touched view still gets its
            // normal click and focus handling.
            return false;
        }
    };

    private void updateNextButton() {
        // Only emptiness is checked here. Style, match and length rules wait until the button is
        // clicked.
        if (!TextUtils.isEmpty(oldPassword.getText())
                && !TextUtils.isEmpty(newPassword.getText())
                && !TextUtils.isEmpty(confirmPassword.getText())
                ) {
            nextButton.setBackgroundResource(R.drawable.corner_orange);
            nextButton.setEnabled(true);
        } else {
            nextButton.setBackgroundResource(R.drawable.corner_gray);
            // An alpha of 153 out of 255 is about 60% opacity, which dims the gray background
            // while the button is disabled.
            nextButton.getBackground().setAlpha(153);
            nextButton.setEnabled(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Back simply finishes this screen, with no confirmation.
        finish();
    }

    /**
     * Public and taking a View, so it can be used as a click handler set in the layout.
     */
    public void backClick(View view) {
        onBackPressed();
    }

}

/*
 * Lets a user who arrived from a third-party login link that identity to an account by entering a
 * username and password. initData binds the views, builds one progress dialog and one success
 * toast, and reads the third-party ids from the launching intent. The login button is enabled only
 * while both fields hold text. submitBind validates the input and sends the bind request, and when
 * that returns ret 0, loginAfterBind queries the third-party account. A ret of 0 there stores the
 * login, logging out any current user first, and jumpToMain leaves the screen.
 */
package com.pelmevex.app69098.activity.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MainTabActivity;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.UsersEntity;
import com.pelmevex.app69098.entity.home.BaseSettingDataEntity;
import com.pelmevex.app69098.request.UserApi2;
import com.pelmevex.app69098.util.AccountManager;
import com.pelmevex.app69098.util.ActivityStack;
import com.pelmevex.app69098.util.EventBusHelper;
import com.pelmevex.app69098.util.FindPasswordHelper;
import com.pelmevex.app69098.util.LoginTypeUtil;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.Button.VariableStateButton;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.LogUtil;

public class BindAccountActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.v_edit_username)
    View v_edit_username;
    @BindView(R.id.v_edit_password)
    View v_edit_password;
    @BindView(R.id.edit_username)
    EditText edit_username;
    @BindView(R.id.edit_password)
    EditText edit_password;
    @BindView(R.id.btn_login)
    VariableStateButton btn_login;
    @BindView(R.id.tv_forget)
    TextView tv_forget;
    @BindView(R.id.btn_finish)
    RelativeLayout btn_finish;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private boolean isLoginEnabled = true;
    /**
     * These "" defaults are replaced in initViews by getStringExtra, which returns null for
     * an absent extra.
     */
    private String thirdLoginOpenId = "";
    private String thirdLoginType = "";
    private String thirdLoginUnionId = "";
    private String thirdLoginUsername = "";
    private String thirdLoginNickname = "";
    private ProgressDialog progressDialog;
    private Toast toast;
    /**
     * Two request objects, one per reply type: bindRequest carries the bind call and
     * userInfoRequest the follow-up third-party check.
     */
    private UserApi2<SimpleReplyEntity> bindRequest = new UserApi2<>();
    private UserApi2<UsersEntity> userInfoRequest = new UserApi2<>();

    /**
     * Empty because initData sets the content view itself.
     */
    @Override
    protected void setupLayout() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bind_account);
        // Paired with the unregister call in onDestroy.
        EventBusHelper.getInstance().register(this);
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Built once so loginAfterBind can show it and its onAfter can cancel the same instance.
        toast = Toast.makeText(this,"绑定成功",Toast.LENGTH_SHORT);
        initViews();
        // This runs after initViews and always sets the username hint, so it replaces the
        // hint set for open_national.
        setupUsernameHint();
    }

    private void initViews() {
        // Removes the toolbar's default content insets so its content starts at both edges.
        toolbar.setContentInsetsAbsolute(0, 0);
        // The click listener is attached only when the link is shown.
        if (FindPasswordHelper.hasFindPassword(activityContext)) {
            tv_forget.setVisibility(View.VISIBLE);
            tv_forget.setOnClickListener(this);
        } else {
            tv_forget.setVisibility(View.GONE);
        }
        thirdLoginOpenId = getIntent().getStringExtra("third_login_open_id");
        thirdLoginType = getIntent().getStringExtra("third_login_type");
        thirdLoginUnionId = getIntent().getStringExtra("third_login_unionId");
        thirdLoginUsername = getIntent().getStringExtra("third_login_username");
        thirdLoginNickname = getIntent().getStringExtra("third_login_nickname");
        BaseSettingDataEntity baseSetting = SettingManager.getInstance().getBaseSetting();
        // An open_national value above 0 changes the username hint; a missing base setting leaves
        // the hint as it is.
        if (baseSetting != null && baseSetting.getOpen_national() > 0) {
            edit_username.setHint("请输用户名");
        }
        // Logs the union id and nickname, which may be null when the intent lacks them.
        LogUtil.d("BindAccountActivity", "initView===>>>mUnionId: " + thirdLoginUnionId + "\nthirdLoginNickname===>" + thirdLoginNickname);
        setupListeners();
    }

    private void setupListeners() {
        btn_finish.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        // Run once here so the button starts in the state matching the current field contents,
        // before any text change fires the watchers.
        updateLoginButton();
        // Focus colours the divider view under each field; the password field below does the same
        // with v_edit_password.
        edit_username.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_edit_username.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_edit_username.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });
        edit_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit in either field re-checks whether the login button may be enabled.
                updateLoginButton();
            }
        });
        edit_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_edit_password.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_edit_password.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });
        edit_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });
    }

    private void setupUsernameHint() {
        // Type 0 asks for a phone number and any other value asks for an email, each alongside the
        // username.
        int login_type = LoginTypeUtil.getLoginType();
        switch (login_type) {
            case 0://默认 手机账号
                edit_username.setHint("请输入用户名/" + getString(R.string.verify_phone));
                break;
            default:
                edit_username.setHint("请输入用户名/" + getString(R.string.verify_mail));
                break;
        }
    }

    private void updateLoginButton() {
        // TextUtils.isEmpty does not trim, so a field holding only spaces enables the button;
        // submitBind then trims and rejects it with a toast. For example, "  " passes here but
        // becomes "" there.
        if (!TextUtils.isEmpty(edit_username.getText()) && !TextUtils.isEmpty(edit_password.getText())) {
            btn_login.setEnabled(true);
            btn_login.setClickable(true);
        } else {
            btn_login.setEnabled(false);
            btn_login.setClickable(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_finish:
                // Closes the screen without binding; no result is set for the caller.
                finish();
                break;
            case R.id.btn_login:
                submitBind();
                break;
            case R.id.tv_forget:
                FindPasswordHelper.openFindPassword(activityContext);
                break;
        }
    }

    private void submitBind() {
        // Checks run in order: empty username, empty password, then username format. Each failing
        // check stops with its own toast and sends no request.
        String username = edit_username.getText().toString().trim();
        String password = edit_password.getText().toString().trim();
        if (StringUtils.isEmpty(username)) {
            Toast.makeText(this, "用户名不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(password)) {
            Toast.makeText(this, "密码不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!StringUtils.isValidUsername(username)) {
            Toast.makeText(this, "" + activityContext.getString(R.string.warn_name), Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty union id is sent as null rather than as an empty string, and the field keeps
        // that null for the later check and save calls.
        if (StringUtils.isEmpty(thirdLoginUnionId)) {
            thirdLoginUnionId = null;
        }
        bindRequest.registerWithThirdParty(thirdLoginOpenId, thirdLoginUnionId, thirdLoginType, "" + username, "" + password, thirdLoginNickname, new TypedResultCallback<SimpleReplyEntity>() {
            // Set once the bind succeeds, so that onAfter leaves the inputs disabled and the
            // dialog up for the follow-up login request.
            private boolean loginStarted;
            @Override
            public void onSuccess(SimpleReplyEntity response) {
                handleBindResult(response);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                setInputEnabled(false);
                progressDialog.setMessage("正在绑定账号");
                progressDialog.show();
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // When the bind did not succeed, inputs are restored and the dialog dismissed so
                // the user can try again.
                if (loginStarted) {
                    return;
                }
                setInputEnabled(true);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            public void handleBindResult(SimpleReplyEntity simpleReplyEntity) {
                // super.onSuccess is called here rather than in onSuccess, so the base callback's
                // onSuccess runs before the ret check.
                super.onSuccess(simpleReplyEntity);
                // Only ret 0 starts the login; any other reply leaves loginStarted false and shows
                // no message here.
                if (simpleReplyEntity.getRet() == 0) {
                    loginStarted = true;
                    loginAfterBind();
                }
            }
        });
    }

    private void loginAfterBind() {
        // Unlike registerWithThirdParty, this call takes the type before the union id.
        userInfoRequest.checkThirdParty(thirdLoginOpenId, thirdLoginType, thirdLoginUnionId, new TypedResultCallback<UsersEntity>() {
            @Override
            public void onSuccess(UsersEntity response) {
                handleLoginResult(response);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                setInputEnabled(false);
                toast.show();
                // The message is changed only if the dialog from the bind step is still showing,
                // which the bind callback leaves open when loginStarted is set.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.setMessage("绑定账号成功，正在登录");
                    progressDialog.show();
                }
            }

            @Override
            public void onError(Request request, Exception e, int code) {
                // Any failure gets the same generic toast, with no detail taken from e or code.
                String toastString = activityContext.getString(R.string.http_request_failed);
                Toast.makeText(BindAccountActivity.this, "" + toastString, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
                super.onAfter();
                setInputEnabled(true);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Cancels the bind-success toast from onBefore if it is still on screen.
                if (toast != null) {
                    toast.cancel();
                }
            }

            public void handleLoginResult(final UsersEntity usersEntity) {
                super.onSuccess(usersEntity);
                // A non-zero ret neither stores the login nor leaves the screen.
                if (usersEntity.getRet() == 0) {
                    // 切换账号
                    if (UserManager.getInstance().isLoggedIn()) {
                        AccountManager.logout(new AccountManager.LogoutCallback() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess() {
                                // Saves the third-party ids with the user data before
                                // onLoginSuccess, then closes the dialog and leaves.
                                AccountManager.saveThirdPartyLogin(usersEntity.getData(), thirdLoginType, thirdLoginOpenId, thirdLoginUnionId);
                                AccountManager.onLoginSuccess(usersEntity);
                                progressDialog.dismiss();
                                jumpToMain();
                            }

                            @Override
                            public void onError(String msg) {
                                AccountManager.saveThirdPartyLogin(usersEntity.getData(), thirdLoginType, thirdLoginOpenId, thirdLoginUnionId);
                                AccountManager.onLoginSuccess(usersEntity);
                                progressDialog.dismiss();
                                jumpToMain();
                            }
                        });
                    } else {
                        // With no current user, the same save, login and exit steps run at once.
                        AccountManager.saveThirdPartyLogin(usersEntity.getData(), thirdLoginType, thirdLoginOpenId, thirdLoginUnionId);
                        AccountManager.onLoginSuccess(usersEntity);
                        progressDialog.dismiss();
                        jumpToMain();
                    }
                }
            }
        });
    }

    /**
     * Enabling also turns btn_login on without the non-empty check in updateLoginButton.
     */
    private void setInputEnabled(boolean enabled) {
        edit_username.setEnabled(enabled);
        edit_password.setEnabled(enabled);
        btn_login.setEnabled(enabled);
        tv_forget.setEnabled(enabled);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Back simply finishes, the same as the close button.
        finish();
    }

    private void jumpToMain() {
        // MainTabActivity is started only when ActivityStack reports it is not already the return
        // target; notifyFinish is then sent through EventBusHelper before this screen finishes.
        if (!ActivityStack.getInstance().isBackToMainTab()) {
            startActivity(new Intent(this, MainTabActivity.class));
        }
        EventBusHelper.getInstance().notifyFinish();
        finish();
    }
}

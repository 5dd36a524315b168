/*
 * Logs in with a user name and password, offers QQ, Weibo and WeChat login through
 * ThirdLoginHelper, and opens registration, password recovery or SMS login. initData prefills the
 * name, either from the "username" argument or from the first saved login of type 1, and wires
 * every button to onClick. login() checks both fields before calling UserApi2, and the button
 * stays disabled until the request finishes. A success with ret 0 saves the account with its
 * password before AccountManager.onLoginSuccess runs; any other ret shows the server text in
 * warningView.
 */
package com.pelmevex.app69098.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.login.LoginSmsActivity;
import com.pelmevex.app69098.activity.login.RegistIdentifyPhoneActivity;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.UsersEntity;
import com.pelmevex.app69098.request.UserApi2;
import com.pelmevex.app69098.util.AccountManager;
import com.pelmevex.app69098.util.FindPasswordHelper;
import com.pelmevex.app69098.util.ThirdLoginHelper;
import com.pelmevex.app69098.wedgit.Button.VariableStateButton;
import com.pelmevex.app69098.wedgit.ClearableEditText;
import com.pelmevex.app69098.wedgit.WarningView;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.model.UserLoginEntity;

import java.util.List;

/**
 * Account and password login (UserApi2.login). On success the login is saved and
 * AccountManager.onLoginSuccess posts the ValueChange that closes LoginActivity.
 */
public class LoginFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Views of R.layout.fragment_login are bound by ButterKnife through BindView. initData and the
     * click handlers use them directly, so binding must happen before those run.
     */
    @BindView(R.id.v_edit_password)
    View vEditPassword;
    @BindView(R.id.v_edit_username)
    View vEditUsername;
    @BindView(R.id.btn_login)
    VariableStateButton btnLogin;
    @BindView(R.id.btn_qq)
    ImageView btnQq;
    @BindView(R.id.btn_weibo)
    ImageView btnWeibo;
    @BindView(R.id.btn_weixin)
    ImageView btnWeixin;
    @BindView(R.id.username)
    ClearableEditText etUserName;
    @BindView(R.id.password)
    ClearableEditText etPassword;
    @BindView(R.id.regist)
    TextView tvRegister;
    @BindView(R.id.forget)
    TextView tvForget;
    @BindView(R.id.con)
    RelativeLayout rlThirdloginTip;
    @BindView(R.id.ll_third)
    LinearLayout llThird;
    @BindView(R.id.view_left)
    View viewLeft;
    @BindView(R.id.view_right)
    View viewRight;
    @BindView(R.id.linear_name)
    LinearLayout linearName;
    @BindView(R.id.image_dropdown)
    ImageView imageDropdown;
    @BindView(R.id.rl_drop)
    RelativeLayout rlDrop;
    @BindView(R.id.tv_sms_login)
    TextView tvSmsLogin;
    @BindView(R.id.warningview)
    WarningView warningView;

    /**
     * Kept as a field so the helper started by the latest third-party tap stays referenced while
     * its login runs; each tap replaces it.
     */
    private ThirdLoginHelper thirdLoginHelper;

    /**
     * extras may carry "username" to prefill and "fill_account" to allow or stop prefilling from
     * saved logins.
     */
    public static LoginFragment newInstance(Bundle extras) {
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * For example, with no "username" and no "fill_account" key, the flag defaults to true and the
     * first saved login of type 1 fills the name field. With fill_account false, the field stays
     * empty.
     */
    @Override
    protected void initData() {
        Bundle args = getArguments();
        String userName = args == null ? null : args.getString("username");
        // fill_account: prefill the last saved password login when no name was passed
        if (TextUtils.isEmpty(userName) && (args == null || args.getBoolean("fill_account", true))) {
            List<UserLoginEntity> logins = AccountManager.getActiveLogins();
            if (logins != null) {
                for (UserLoginEntity login : logins) {
                    // Takes the first type-1 entry in the order getActiveLogins returns; other
                    // entries are skipped.
                    if (login.getLoginType() == 1) {
                        userName = login.getUserName();
                        break;
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(userName)) {
            etUserName.setText(userName);
        }
        // The saved-account drop-down is always hidden here.
        rlDrop.setVisibility(View.GONE);
        btnLogin.setOnClickListener(this);
        btnQq.setOnClickListener(this);
        btnWeibo.setOnClickListener(this);
        btnWeixin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvForget.setOnClickListener(this);
        tvSmsLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.btn_qq:
                thirdLogin(QQ.NAME, R.string.support_sso_qq);
                break;
            case R.id.btn_weibo:
                thirdLogin(SinaWeibo.NAME, R.string.support_sso_weibo);
                break;
            case R.id.btn_weixin:
                thirdLogin(Wechat.NAME, R.string.support_sso_weixin);
                break;
            case R.id.regist:
                startActivity(new Intent(context, RegistIdentifyPhoneActivity.class));
                break;
            case R.id.forget:
                FindPasswordHelper.openFindPassword(context);
                break;
            case R.id.tv_sms_login:
                startActivity(new Intent(context, LoginSmsActivity.class));
                break;
            default:
                break;
        }
    }

    private void thirdLogin(String platform, int ssoRes) {
        // The resource string is parsed with Boolean.valueOf, which is true only for "true" (any
        // case). A resource "true" therefore passes false, and any other text passes true.
        thirdLoginHelper = new ThirdLoginHelper(platform, context, !Boolean.valueOf(getString(ssoRes)), getActivity());
        thirdLoginHelper.login();
    }

    private void login() {
        // Both fields are trimmed, so surrounding spaces are neither sent nor saved with the
        // password.
        final String userName = etUserName.getText().toString().trim();
        final String password = etPassword.getText().toString().trim();
        // The name is checked before the password, so only one warning shows per tap.
        if (TextUtils.isEmpty(userName)) {
            warningView.showWarning("用户名不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            warningView.showWarning("密码输入不能为空");
            return;
        }
        // Stops repeated taps from sending several login requests; onAfter enables the button
        // again.
        btnLogin.setEnabled(false);
        new UserApi2<UsersEntity>().login(userName, password, new TypedResultCallback<UsersEntity>() {
            @Override
            public void onSuccess(UsersEntity response) {
                super.onSuccess(response);
                // ret 0 means success. The password is saved before onLoginSuccess, which closes
                // the login screen.
                if (response.getRet() == 0) {
                    AccountManager.savePasswordLogin(response.getData(), password);
                    AccountManager.onLoginSuccess(response);
                } else if (!TextUtils.isEmpty(response.getText())) {
                    warningView.showWarning(response.getText());
                }
            }

            @Override
            public void onError(Request request, Exception e, int code) {
                super.onError(request, e, code);
                warningView.showWarning("网络出错");
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // The check skips re-enabling if btnLogin has already been cleared when the reply
                // arrives.
                if (btnLogin != null) {
                    btnLogin.setEnabled(true);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }
}

/*
 * Shows a first login screen that offers WeChat login when the WeChat app is installed, and
 * account-password login otherwise. initData picks the main button's label and whether the "more"
 * link shows, then routes clicks to onClick. onClick decides the button's action from its current
 * label, so initData must run before any click. The fallback button and the "more" link both open
 * LoginFragment with this fragment's arguments. The privacy and service links open pages through
 * UrlOpener.
 */
package com.pelmevex.app69098.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.ThirdLoginHelper;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.wedgit.Button.VariableStateButton;

public class LoginWxFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.btn_login)
    VariableStateButton btn_login;
    @BindView(R.id.tv_login_more)
    TextView tv_login_more;
    @BindView(R.id.tv_service)
    TextView tv_service;
    /**
     * Created anew on each WeChat login press and held only in this field.
     */
    private ThirdLoginHelper thirdLoginHelper;

    /**
     * extras become the fragment arguments and are later passed on unchanged to LoginFragment.
     */
    public static LoginWxFragment newInstance(Bundle extras) {
        LoginWxFragment fragment = new LoginWxFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    protected void initData() {
        // Checks for the package whose name is stored in the wechat_package_name string resource.
        boolean installWechat = DensityUtil.isAppInstalled(context, getString(R.string.wechat_package_name));
        if (!installWechat) {
            btn_login.setText(getString(R.string.login_account_password));
            tv_login_more.setVisibility(View.GONE);
        } else {
            btn_login.setText(getString(R.string.login_wx));
            tv_login_more.setVisibility(View.VISIBLE);
        }
        btn_login.setOnClickListener(this);
        tv_login_more.setOnClickListener(this);
        tv_service.setOnClickListener(this);
    }

    @Override
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_privacy: {
                UrlOpener.openPrivacyPolicy(context);
                break;
            }
            case R.id.tv_service: {
                UrlOpener.openServiceTerms(context);
                break;
            }
            case R.id.btn_login: {
                // The label set in initData doubles as the mode flag. If it equals the
                // account-password text, WeChat was not found, so the plain login screen opens
                // instead.
                if (btn_login.getText().equals(getString(R.string.login_account_password))) {
                    goToLogin();
                } else {
                    // The string resource is parsed with Boolean.valueOf, so any text other than
                    // "true" (case ignored) gives false. ThirdLoginHelper receives the negation of
                    // that value.
                    String support_sso_weixin = getString(R.string.support_sso_weixin);
                    thirdLoginHelper = new ThirdLoginHelper(Wechat.NAME, context, !Boolean.valueOf(support_sso_weixin), getActivity());
                    thirdLoginHelper.login();
                }
                break;
            }
            case R.id.tv_login_more: {
                goToLogin();
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Forwards this fragment's own arguments, so the login screen gets the same extras.
     */
    private void goToLogin() {
        startFragment(LoginFragment.newInstance(getArguments()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_wx;
    }
}

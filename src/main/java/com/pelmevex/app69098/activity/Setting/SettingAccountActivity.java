/*
 * Shows the account-settings screen, with rows for password, phone or email binding,
 * QQ/WeChat/Weibo binding, pay password, shipping addresses and authentication centers. initData
 * builds the views, hides rows according to server settings and string-resource flags, then asks
 * the server which third-party accounts are bound. The three int bind-state fields are shared by
 * every path: onClick reads them to choose between a bind flow and an unbind confirmation, and
 * bindThirdAccount rewrites them when the server answers. Bind credentials reach bindThirdAccount
 * either from a native login through ThirdLoginHandler or from a web page through the bus event
 * handled in onEvent.
 */
package com.pelmevex.app69098.activity.Setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.AuthApplyListActivity;
import com.pelmevex.app69098.activity.My.BindPhoneActivity;
import com.pelmevex.app69098.activity.My.VerifyBindPhoneActivity;
import com.pelmevex.app69098.activity.My.wallet.ManageShippingAddressActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.BaseResultEntity;
import com.pelmevex.app69098.entity.home.BaseSettingDataEntity;
import com.pelmevex.app69098.entity.wallet.BindThirdEntity;
import com.pelmevex.app69098.event.ShareResultEvent;
import com.pelmevex.app69098.request.ShopApi;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.LoginTypeUtil;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.ThirdLoginHelper;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.ConfirmDialog2;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.UserDataEntity;

import java.lang.ref.WeakReference;

/**
 * One listener instance serves every clickable row, and onClick tells the rows apart by view id.
 */
public class SettingAccountActivity extends BaseActivity implements OnClickListener {
    private Toolbar toolbar;//标题栏
    private LinearLayout changePasswordLayout;//修改登录密码
    private LinearLayout bindMobileLayout;//绑定手机号
    private LinearLayout bindQqLayout;//绑定Qq

    /**
     * Kept empty because all view setup happens in initData.
     */
    @Override
    protected void setupLayout() {
    }

    private LinearLayout bindWxLayout;//绑定微信
    private LinearLayout bindWeiboLayout;//绑定微博
    private LinearLayout settingPayLayout;//设置支付密码
    private LinearLayout findPayLayout;//找回支付密码
    private LinearLayout manageAddressLayout;//收货地址管理

    private LinearLayout personAuthLayout;//个人认证中心
    private LinearLayout companyAuthLayout;//企业认证中心
    private LinearLayout payLayout;//支付布局
    private TextView mobileText;//当前手机号
    private TextView settingPayText;//设置/修改支付密码相关文本
    private TextView bindMobileText;//绑定手机号相关文本
    private TextView bindQqText;//绑定Qq相关文本
    private TextView bindWxText;//绑定微信相关文本
    private TextView bindWeiboText;//绑定微博相关文本
    private TextView changeMobileText;//更换手机号
    private TextView bindPhoneText;//绑定手机号
    private View qqDivider;
    private View weiboDivider;
    /**
     * Each bind-state field holds 0 for unbound and 1 for bound. The unbind guard adds the three
     * fields together to count how many platforms are still bound.
     */
    private int qqBindState;//Qq绑定状态
    private int wxBindState;//微信绑定状态
    private int weiboBindState;//微博绑定状态

    /**
     * Stays null until onResume loads the current user, so every click path that reads it checks
     * for null first and shows a toast instead.
     */
    private UserDataEntity userEntity;//用户信息
    /**
     * Created on first use and then reused for every retry of the bind-state query.
     */
    private ShopApi<BindThirdEntity> thirdInfoRequest;//查询绑定信息请求
    /**
     * Created on first use and then shared by every bind and unbind call.
     */
    private ShopApi<BaseResultEntity> bindActionRequest;//处理绑定/解绑请求
    /**
     * One dialog serves QQ, WeChat and Weibo, so its button listeners are set again every time it
     * is shown.
     */
    private ConfirmDialog2 unbindDialog;//解绑弹框

    private ConfirmDialog payBindDialog;//支付绑定弹框

    /**
     * Replaced on each native bind attempt. Only the latest instance is released in onDestroy.
     */
    private ThirdLoginHelper thirdLoginHelper;
    /**
     * Receives native login results and forwards them to bindThirdAccount. It is set to null in
     * onDestroy.
     */
    private ThirdLoginHandler messageHandler = new ThirdLoginHandler(this);
    /**
     * Any value other than 0 is treated as email by the text and click logic.
     */
    private int accountType = 0; // 0: 手机  1: 邮箱

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_set_account);
        setSlidrCanBack();
        // Has to be read before setupAccountTypeTexts and before onResume, because both branch on
        // it.
        accountType = LoginTypeUtil.getAccountType();
        // Checks registration first so the activity is never registered on the bus twice. The
        // matching unregister is in onDestroy.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);//注册事件
        }
        findViews();
        toolbar.setContentInsetsAbsolute(0, 0);
        // Hides rows before the query runs, so the query only ever updates rows that are allowed
        // to show.
        applyRowVisibility();
        setupClickListeners();
        // The result arrives asynchronously. The buttons keep their layout defaults until then.
        queryThirdBindState();//查询绑定状态，控制三方绑定按钮
        setupAccountTypeTexts();
    }

    /*获取控件对象*/
    private void findViews() {
        toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        changePasswordLayout = (LinearLayout) this.findViewById(R.id.ll_change_password);
        bindMobileLayout = (LinearLayout) this.findViewById(R.id.ll_bind_mobile);
        bindQqLayout = (LinearLayout) this.findViewById(R.id.ll_bind_qq);
        bindWxLayout = (LinearLayout) this.findViewById(R.id.ll_bind_wx);
        bindWeiboLayout = (LinearLayout) this.findViewById(R.id.ll_bind_weibo);
        settingPayLayout = (LinearLayout) this.findViewById(R.id.ll_setting_pay);
        findPayLayout = (LinearLayout) this.findViewById(R.id.ll_find_pay);
        manageAddressLayout = (LinearLayout) this.findViewById(R.id.ll_manage_address);
        personAuthLayout = (LinearLayout) this.findViewById(R.id.ll_person_auth_center);
        companyAuthLayout = (LinearLayout) this.findViewById(R.id.ll_company_auth_center);
        payLayout = (LinearLayout) this.findViewById(R.id.ll_pay);
        mobileText = (TextView) this.findViewById(R.id.tv_mobile);
        settingPayText = (TextView) this.findViewById(R.id.tv_setting_pay);
        bindMobileText = (TextView) this.findViewById(R.id.tv_bind_mobile);
        bindQqText = (TextView) this.findViewById(R.id.tv_bind_qq);
        bindWxText = (TextView) this.findViewById(R.id.tv_bind_wx);
        bindWeiboText = (TextView) this.findViewById(R.id.tv_bind_weibo);
        changeMobileText = (TextView) this.findViewById(R.id.tv_change_mobile);
        bindPhoneText = (TextView) this.findViewById(R.id.tv_bind_phone);
        qqDivider = findViewById(R.id.line_qq);
        weiboDivider = findViewById(R.id.line_weibo);
    }

    /*根据设置控制支付及三方绑定行的显示*/
    private void applyRowVisibility() {
        // When no setting data is cached, the pay section keeps whatever visibility the layout
        // gives it.
        BaseSettingDataEntity baseSettingDataEntity = SettingManager.getInstance().getSettingData();
        if (baseSettingDataEntity != null) {
            if (baseSettingDataEntity.getOpen_pay() != 1) {
                payLayout.setVisibility(View.GONE);//隐藏支付相关
            } else {
                payLayout.setVisibility(View.VISIBLE);//显示支付相关
            }
        }
        //对照开关，控制绑定行
        if(getString(R.string.has_qq).equals("false")){
            bindQqLayout.setVisibility(View.GONE);
            qqDivider.setVisibility(View.GONE);
        }
        if(getString(R.string.has_weixin).equals("false")){
            bindWxLayout.setVisibility(View.GONE);
            weiboDivider.setVisibility(View.GONE);
        }
        if(getString(R.string.has_weibo).equals("false")){
            bindWeiboLayout.setVisibility(View.GONE);
            weiboDivider.setVisibility(View.GONE);
        }
    }

    /*按账号类型设置绑定/更换文本*/
    private void setupAccountTypeTexts() {
        // Example: accountType 1 sets both labels to "绑定" or "更换" followed by the verify_mail
        // string.
        if (accountType == 0) {
            bindPhoneText.setText("绑定手机");
            changeMobileText.setText(String.format("更换%s", getString(R.string.verify_phone)));
        } else {
            bindPhoneText.setText(String.format("绑定%s", getString(R.string.verify_mail)));
            changeMobileText.setText(String.format("更换%s", getString(R.string.verify_mail)));
        }
    }


    private void setupClickListeners() {
        changePasswordLayout.setOnClickListener(this);
        bindMobileLayout.setOnClickListener(this);
        bindQqLayout.setOnClickListener(this);
        bindWxLayout.setOnClickListener(this);
        bindWeiboLayout.setOnClickListener(this);
        settingPayLayout.setOnClickListener(this);
        findPayLayout.setOnClickListener(this);
        manageAddressLayout.setOnClickListener(this);
        personAuthLayout.setOnClickListener(this);
        companyAuthLayout.setOnClickListener(this);
        payLayout.setOnClickListener(this);
    }

    /*查询绑定状态*/
    private void queryThirdBindState() {
        // loadingView may be absent, so every use of it is null-checked.
        if (loadingView != null) {
            loadingView.show();
        }
        if (thirdInfoRequest == null) {
            thirdInfoRequest = new ShopApi<>();
        }
        // onSuccess hands the parsed entity to handleThirdInfo. Transport failures go to onError
        // instead.
        thirdInfoRequest.loadSettings(new TypedResultCallback<BindThirdEntity>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);

            }

            @Override
            public void onSuccess(BindThirdEntity response) {
                handleThirdInfo(response);

            }

            @Override
            public void onAfter() {
                super.onAfter();

            }

            @Override
            public void onError(Request request, Exception e, int httpCode) {
                // A network or HTTP failure shows the error state. Tapping it runs the whole query
                // again.
                if (loadingView != null) {
                    loadingView.showError(httpCode);
                    loadingView.setOnFailedClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            queryThirdBindState();
                        }
                    });
                }
            }

            // A non-zero ret is a server-side failure and is shown with the same retry. A ret of 0
            // hides the loading view and applies the bind flags.
            public void handleThirdInfo(BindThirdEntity bindThirdInfo) {
                super.onSuccess(bindThirdInfo);

                if (bindThirdInfo.getRet() != 0) {
                    if (loadingView != null) {
                        loadingView.showFailure(false, bindThirdInfo.getRet());
                        loadingView.setOnFailedClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                queryThirdBindState();
                            }
                        });
                    }
                } else {
                    if (loadingView != null) {
                        loadingView.hide();
                    }

                    // With a null data payload the loading view is hidden, but no bind state
                    // changes.
                    if (bindThirdInfo.getData() != null) {
                        BindThirdEntity.BindThirdData bindThirdData = bindThirdInfo.getData();
                        // A platform is marked bound only when the server reports 1 and that
                        // platform's flag is "true". These checks only ever set states to 1; a
                        // platform reported unbound keeps its initial 0 and its layout-default
                        // button.
                        if (bindThirdData.getIs_bind_qq() == 1 && getString(R.string.has_qq).equals("true")) {
                            qqBindState = 1;
                            setBindButtonState(bindQqText, 2);
                        }
                        if (bindThirdData.getIs_bind_wx() == 1 && getString(R.string.has_weixin).equals("true")) {
                            wxBindState = 1;
                            setBindButtonState(bindWxText, 2);
                        }
                        if (bindThirdData.getIs_bind_wb() == 1 && getString(R.string.has_weibo).equals("true")) {
                            weiboBindState = 1;
                            setBindButtonState(bindWeiboText, 2);
                        }


                    }
                }
            }

        });
    }

    /*
    处理单击事件
     */
    @Override
    public void onClick(View v) {
        // Quick repeated taps are dropped before any dispatch.
        if (DensityUtil.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.ll_change_password:
                startActivity(new Intent(activityContext, ChangePasswordActivity.class));
                break;
            case R.id.ll_bind_mobile:
                // Both binding targets depend on the user's stored phone or email, so nothing can
                // proceed without user data.
                if (userEntity == null) {
                    Toast.makeText(activityContext, "数据获取失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Example: a phone account (type 0) with an empty phone opens BindPhoneActivity.
                // The same account with a phone opens VerifyBindPhoneActivity, the change flow.
                if ((accountType == 0 && TextUtils.isEmpty(userEntity.getPhone()))
                        || (accountType == 1 && TextUtils.isEmpty(userEntity.getEmail()))) {
                    startActivity(new Intent(activityContext, BindPhoneActivity.class));
                } else {
                    startActivity(new Intent(activityContext, VerifyBindPhoneActivity.class));
                }
                break;
            case R.id.ll_bind_qq:
                // State 0 starts a bind; any other value leads to the unbind confirmation.
                if (qqBindState == 0) {
                    // In web mode the page is opened with the "from_acc_set" tag. The result
                    // returns through onEvent, which only accepts events carrying that tag.
                    if (getString(R.string.qq_web).equals("true")) {
                        String qqWeb = getString(R.string.qq_web_url);
                        Bundle bundle = new Bundle();
                        bundle.putString("CAMERA_USE_MODE", "from_acc_set");
                        UrlOpener.open(this, qqWeb, bundle);
                        return;
                    }
                    // A fresh helper is built for each attempt. Its login result is delivered as a
                    // Bundle to messageHandler.
                    thirdLoginHelper = new ThirdLoginHelper(QQ.NAME, activityContext, false, this);
                    thirdLoginHelper.setHandler(messageHandler);
                    thirdLoginHelper.login();

                } else {
                    // Built once, on the first unbind attempt, and then reused.
                    if (unbindDialog == null) {
                        unbindDialog = new ConfirmDialog2(activityContext);
                    }
                    if (userEntity == null) {
                        Toast.makeText(activityContext, "数据获取失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // This refuses to remove the last login method. For example, with QQ 1, WeChat
                    // 0 and Weibo 0 the sum is 1, so a user with no phone is asked to bind one
                    // instead of unbinding.
                    if (TextUtils.isEmpty(userEntity.getPhone()) && qqBindState + weiboBindState + wxBindState == 1) {
                        unbindDialog.show("解绑账号", "解绑后，你将不能再用QQ登录，如要解绑，请先绑定手机号，立即去绑定？", "确定", "取消");
                        // Listeners are reassigned on every show because the same dialog serves
                        // all three platforms.
                        unbindDialog.getConfirmButton().setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                unbindDialog.dismiss();
                                startActivity(new Intent(activityContext, BindPhoneActivity.class));
                            }
                        });
                        unbindDialog.getCancelButton().setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                unbindDialog.dismiss();
                            }
                        });
                        return;
                    }
                    unbindDialog.show("解绑账号", "解绑后，你将不能再用QQ登录这个账号哦~要继续解绑吗？", "确定", "取消");
                    unbindDialog.getConfirmButton().setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            unbindDialog.dismiss();
                            // The button is disabled with "解绑中" before the request is sent. The
                            // result, or restoreBindButtons on failure, repaints it.
                            setBindButtonState(bindQqText, 3);//切换解绑中状态
                            // Platform code 1 is QQ and action 1 is unbind. No credentials are
                            // needed to unbind, so the ids are empty.
                            bindThirdAccount(1, 1, "", "", "");
                        }
                    });
                    unbindDialog.getCancelButton().setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            unbindDialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.ll_bind_wx:
                if (wxBindState == 0) {
                    if (getString(R.string.weixin_web).equals("true")) {
                        String wxWeb = getString(R.string.weixin_web_url);
                        Bundle bundle = new Bundle();
                        bundle.putString("CAMERA_USE_MODE", "from_acc_set");
                        UrlOpener.open(this, wxWeb, bundle);
                        return;
                    }

                    // WeChat is the only platform whose native flow first checks that its app
                    // package is installed.
                    if (!DensityUtil.isAppInstalled(activityContext, getString(R.string.wechat_package_name))) {
                        Toast.makeText(activityContext, getString(R.string.remind_install_wechat) + "", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    thirdLoginHelper = new ThirdLoginHelper(Wechat.NAME, activityContext, false, this);
                    thirdLoginHelper.setHandler(messageHandler);
                    thirdLoginHelper.login();
                } else {
                    if (unbindDialog == null) {
                        unbindDialog = new ConfirmDialog2(activityContext);
                    }
                    if (userEntity == null) {
                        Toast.makeText(activityContext, "数据获取失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(userEntity.getPhone()) && qqBindState + weiboBindState + wxBindState == 1) {
                        unbindDialog.show("解绑账号", "解绑后，你将不能再用微信号登录，如要解绑，请先绑定手机号，立即去绑定？", "确定", "取消");
                        unbindDialog.getConfirmButton().setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                unbindDialog.dismiss();
                                startActivity(new Intent(activityContext, BindPhoneActivity.class));
                            }
                        });
                        unbindDialog.getCancelButton().setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                unbindDialog.dismiss();
                            }
                        });
                        return;
                    }
                    unbindDialog.show("解绑账号", "解绑后，你将不能再用微信号登录这个账号哦~要继续解绑吗？", "确定", "取消");
                    unbindDialog.getConfirmButton().setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            unbindDialog.dismiss();
                            setBindButtonState(bindWxText, 3);//切换解绑中状态
                            // Platform code 2 is WeChat, unbound with action 1.
                            bindThirdAccount(2, 1, "", "", "");

                        }
                    });
                    unbindDialog.getCancelButton().setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            unbindDialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.ll_bind_weibo:
                if (weiboBindState == 0) {
                    if (getString(R.string.weibo_web).equals("true")) {
                        String weiBoWeb = getString(R.string.weibo_web_url);
                        Bundle bundle = new Bundle();
                        bundle.putString("CAMERA_USE_MODE", "from_acc_set");
                        UrlOpener.open(this, weiBoWeb, bundle);
                        return;
                    }
                    // Native Weibo bind. The result reaches messageHandler like the other
                    // platforms.
                    thirdLoginHelper = new ThirdLoginHelper(SinaWeibo.NAME, activityContext, false, this);
                    thirdLoginHelper.setHandler(messageHandler);
                    thirdLoginHelper.login();

                } else {
                    if (unbindDialog == null) {
                        unbindDialog = new ConfirmDialog2(activityContext);
                    }
                    if (userEntity == null) {
                        Toast.makeText(activityContext, "数据获取失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(userEntity.getPhone()) && qqBindState + weiboBindState + wxBindState == 1) {
                        unbindDialog.show("解绑账号", "解绑后，你将不能再用微博登录，如要解绑，请先绑定手机号，立即去绑定？", "确定", "取消");
                        unbindDialog.getConfirmButton().setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                unbindDialog.dismiss();
                                startActivity(new Intent(activityContext, BindPhoneActivity.class));
                            }
                        });
                        unbindDialog.getCancelButton().setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                unbindDialog.dismiss();
                            }
                        });
                        return;
                    }
                    unbindDialog.show("解绑账号", "解绑后，你将不能再用微博登录这个账号哦~要继续解绑吗？", "确定", "取消");
                    unbindDialog.getConfirmButton().setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            unbindDialog.dismiss();
                            setBindButtonState(bindWeiboText, 3);//切换解绑中状态
                            // Platform code 3 is Weibo, unbound with action 1.
                            bindThirdAccount(3, 1, "", "", "");
                        }
                    });
                    unbindDialog.getCancelButton().setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            unbindDialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.ll_setting_pay:
            case R.id.ll_find_pay:
                if (userEntity == null) {
                    Toast.makeText(activityContext, "数据获取失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both pay rows need a bound phone (type 0) or email (type 1). Without one, a
                // dialog offers to bind it first.
                if ((accountType == 0 && !TextUtils.isEmpty(userEntity.getPhone()))
                        || (accountType == 1 && !TextUtils.isEmpty(userEntity.getEmail()))) {
                    startActivity(new Intent(activityContext, SetPayPasswordActivity.class));
                    return;
                }
                // Built lazily. Its listeners are reassigned on each show, like the unbind dialog.
                if (payBindDialog == null) {
                    payBindDialog = new ConfirmDialog(activityContext);
                }

                if (accountType == 0) {
                    payBindDialog.show("还没有绑定手机号，是否立即去绑定？", "去绑定", "取消");
                } else {
                    // Email accounts get the same prompt with the verify_mail label.
                    payBindDialog.show(String.format("还没有绑定%s,是否立即去绑定？", getString(R.string.verify_mail)), "去绑定", "取消");
                }
                payBindDialog.getConfirmButton().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payBindDialog.dismiss();
                        // BindPhoneActivity is opened for phone and email accounts alike.
                        startActivity(new Intent(activityContext, BindPhoneActivity.class));
                    }
                });
                payBindDialog.getCancelButton().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payBindDialog.dismiss();
                    }
                });
                break;
            case R.id.ll_manage_address:
                startActivity(new Intent(activityContext, ManageShippingAddressActivity.class));
                break;
            case R.id.ll_person_auth_center:
                startActivity(new Intent(activityContext, AuthApplyListActivity.class));
                break;
            case R.id.ll_company_auth_center:
                // The company center reuses the personal-center activity with TYPE 3. The personal
                // row sends no extra.
                Intent intent = new Intent(activityContext, AuthApplyListActivity.class);
                intent.putExtra("TYPE", 3);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Finishes directly, so back never goes through any other handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Gives back-navigation views the same finish behavior as the system back key.
     */
    public void backClick(View view) {
        onBackPressed();
    }

    /**
     * Sends a bind (action 0) or unbind (action 1) request for platform 1 QQ, 2 WeChat or 3 Weibo.
     * Only a successful ret of 0 changes a bind-state field. An error or non-zero ret repaints
     * every button from the unchanged fields.
     */
    private void bindThirdAccount(final int platform, final int action, String openId, String unionId, String nickName) {
        if (bindActionRequest == null) {
            bindActionRequest = new ShopApi<>();
        }
        bindActionRequest.bindThirdParty(platform, action, openId, unionId, nickName, new TypedResultCallback<BaseResultEntity>() {

            @Override
            public void onError(Request request, Exception e, int httpCode) {
                // The state fields are unchanged on error, so a button left on "解绑中" returns to
                // "已绑".
                restoreBindButtons();
            }

            @Override
            public void onSuccess(BaseResultEntity response) {
                handleBindActionResult(response);
            }

            public void handleBindActionResult(BaseResultEntity bindThirdInfo) {
                super.onSuccess(bindThirdInfo);
                if (bindThirdInfo.getRet() != 0) {
                    restoreBindButtons();
                } else {
                    // Example: action 0 with platform 2 sets wxBindState to 1 and shows "已绑". Any
                    // platform other than 1 or 2 falls through to the Weibo branch.
                    if (action == 0) { //增加绑定关系
                        if (platform == 1) {
                            qqBindState = 1;
                            setBindButtonState(bindQqText, 2);
                        } else if (platform == 2) {
                            wxBindState = 1;
                            setBindButtonState(bindWxText, 2);
                        } else {
                            weiboBindState = 1;
                            setBindButtonState(bindWeiboText, 2);
                        }
                    } else {//解除绑定关系
                        // An unbind returns the state to 0 and the button to an enabled "绑定". This
                        // also lowers the sum used by the last-login-method guard in onClick.
                        if (platform == 1) {
                            qqBindState = 0;
                            setBindButtonState(bindQqText, 0);
                        } else if (platform == 2) {
                            wxBindState = 0;
                            setBindButtonState(bindWxText, 0);
                        } else {
                            weiboBindState = 0;
                            setBindButtonState(bindWeiboText, 0);
                        }
                    }

                }
            }
        });
    }

    /**
     * Repaints every enabled platform from its stored state, not only the one whose request
     * failed. Platforms whose flag is not "true" are left alone.
     */
    private void restoreBindButtons() {
        if (getString(R.string.has_qq).equals("true")) {
            if (qqBindState == 1) {
                setBindButtonState(bindQqText, 2);
            } else {
                setBindButtonState(bindQqText, 0);
            }
        }
        if (getString(R.string.has_weixin).equals("true")) {
            if (wxBindState == 1) {
                setBindButtonState(bindWxText, 2);
            } else {
                setBindButtonState(bindWxText, 0);
            }
        }
        if (getString(R.string.has_weibo).equals("true")) {
            if (weiboBindState == 1) {
                setBindButtonState(bindWeiboText, 2);
            } else {
                setBindButtonState(bindWeiboText, 0);
            }
        }
    }

    /**
     * Maps 0 to an enabled green "绑定", 1 to a disabled green "绑定中", 2 to an enabled gray "已绑", and
     * any other value to a disabled gray "解绑中".
     */
    void setBindButtonState(TextView bindButton, int state) { //state:0 未绑定，1绑定中，2已绑定，3解绑中
        if (state == 0) {
            bindButton.setEnabled(true);
            bindButton.setBackgroundResource(R.drawable.corner_green_25);
            bindButton.setText("绑定");
        } else if (state == 1) {
            bindButton.setEnabled(false);
            bindButton.setBackgroundResource(R.drawable.corner_green_25);
            bindButton.setText("绑定中");
        } else if (state == 2) {
            bindButton.setEnabled(true);
            bindButton.setBackgroundResource(R.drawable.corner_gray_25);
            bindButton.setText("已绑");
        } else {
            bindButton.setEnabled(false);
            bindButton.setBackgroundResource(R.drawable.corner_gray_25);
            bindButton.setText("解绑中");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user is fetched only while the field is null. Later resumes reuse that same
        // reference.
        if (userEntity == null) {
            userEntity = UserManager.getInstance().getCurrentUser();
        }
        // Only a present phone or email switches the row to "change" mode and shows the masked
        // value. Otherwise the views keep their layout defaults.
        if (userEntity != null && ((accountType == 0 && !TextUtils.isEmpty(userEntity.getPhone()))
                || (accountType == 1 && !TextUtils.isEmpty(userEntity.getEmail())))) {
            changeMobileText.setVisibility(View.VISIBLE);
            bindMobileText.setVisibility(View.GONE);
            if (accountType == 0) {
                mobileText.setText(DensityUtil.maskPhone(userEntity.getPhone()));
            } else {
                mobileText.setText(DensityUtil.maskEmail(userEntity.getEmail()));
            }
        }
    }

    /**
     * Static, with a weak reference, so a queued message does not keep a destroyed activity
     * reachable.
     */
    static class ThirdLoginHandler extends Handler {
        WeakReference<SettingAccountActivity> activityRef;

        ThirdLoginHandler(SettingAccountActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SettingAccountActivity activity = activityRef.get();
            // Once the activity is gone or finishing, all pending callbacks and messages are
            // dropped instead of being processed.
            if (activity != null && !activity.isFinishing()) {
                // Expects msg.obj to be a Bundle or null. Any other type would fail the cast.
                Bundle loginInfoBundle = (Bundle) msg.obj;
                if (loginInfoBundle != null) {
                    String openId = loginInfoBundle.getString("third_login_open_id");
                    String unionId = loginInfoBundle.getString("third_login_unionId");
                    String type = loginInfoBundle.getString("third_login_type");
                    String nickname = loginInfoBundle.getString("third_login_nickname");

                    // The login type string selects the platform code. Only WeChat sends a
                    // nickname, and an unrecognized type is ignored.
                    if (QQ.NAME.equals(type)) {
                        activity.bindThirdAccount(1, 0, openId, unionId, "");
                    } else if (Wechat.NAME.equals(type)) {
                        activity.bindThirdAccount(2, 0, openId, unionId, nickname);
                    } else if (SinaWeibo.NAME.equals(type)) {
                        activity.bindThirdAccount(3, 0, openId, unionId, "");
                    }
                }
            } else {
                removeCallbacksAndMessages(null);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the handler field, releases the most recent login helper, and unregisters from
        // the bus that initData registered with.
        messageHandler = null;
        if (thirdLoginHelper != null) {
            thirdLoginHelper.release();
        }
        MyApplication.getBus().unregister(this);
    }

    /**
     * Receives bind results from the web flows. Events without the "from_acc_set" tag belong to
     * other screens and are skipped.
     */
    public void onEvent(ShareResultEvent event) {
        if ("from_acc_set".equals(event.getFrom())) {
            String openId = event.getOpenId();
            String unionId = event.getUnionId();
            String type = event.getLoginType();
            String nickname = event.getNickname();
            // Uses the same type-to-platform mapping as ThirdLoginHandler, always with action 0
            // (bind).
            if (QQ.NAME.equals(type)) {
                bindThirdAccount(1, 0, openId, unionId, "");
            } else if (Wechat.NAME.equals(type)) {
                bindThirdAccount(2, 0, openId, unionId, nickname);
            } else if (SinaWeibo.NAME.equals(type)) {
                bindThirdAccount(3, 0, openId, unionId, "");
            }
        }
    }
}

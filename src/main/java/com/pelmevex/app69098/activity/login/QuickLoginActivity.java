/*
 * Runs a phone-number login screen: the user types a mobile number and, when the server enables
 * it, a four-character image code, requests an SMS code, then submits it. Third-party login,
 * registration, password recovery and closing are also reached from here. initData binds views,
 * wires clicks and text watchers, then asks the server whether the image code is on and stores the
 * answer in verifyOpenState, which the watchers and sendSmsCode read. The SMS button moves among
 * three states through updateSmsButton, and a non-null countDownTimer freezes it during the
 * 90-second wait.
 */
package com.pelmevex.app69098.activity.login;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.base.ImageLoader;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.callback.ApiPath.ApiUrls2;
import com.pelmevex.app69098.e.model.ValueChange;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.UsersEntity;
import com.pelmevex.app69098.entity.login.VerifyCodeEntiry;
import com.pelmevex.app69098.js.system.SystemCookieUtil;
import com.pelmevex.app69098.request.UserApi2;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.EventBusHelper;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.ThirdLoginHelper;
import com.pelmevex.app69098.util.UrlOpener;
import com.dd.processbutton.iml.ActionProcessButton;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.UserDataEntity;

/**
 * The activity is its own click listener, so one onClick switch on view id serves every view
 * registered in setupClickListeners; only imv_check gets a separate listener.
 */
public class QuickLoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Layout id con binds to rl_thirdlogin_tip, which setupViews shows or hides together with
     * ll_third.
     */
    @BindView(R.id.con)
    RelativeLayout rl_thirdlogin_tip;
    @BindView(R.id.btn_qq)
    ImageView btnQq;
    @BindView(R.id.btn_weibo)
    ImageView btnWeibo;
    @BindView(R.id.btn_weixin)
    ImageView btnWeixin;
    @BindView(R.id.view_left)
    View view_left;
    @BindView(R.id.view_right)
    View view_right;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_verify_code)
    EditText et_verify_code;
    @BindView(R.id.tv_password_login)
    TextView tv_password_login;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_regist)
    TextView tv_regist;
    @BindView(R.id.tv_forget)
    TextView tv_forget;
    @BindView(R.id.btn_sms)
    Button btn_sms;
    @BindView(R.id.icon_phone)
    ImageView icon_phone;
    @BindView(R.id.icon_code)
    ImageView icon_code;
    /**
     * Set to ENDLESS mode in initData; setFormEnabled drives it with progress 1 to animate and 0
     * to reset.
     */
    @BindView(R.id.btn_login)
    ActionProcessButton btn_login;
    @BindView(R.id.ll_third)
    LinearLayout ll_third;
    @BindView(R.id.rl_check)
    RelativeLayout rl_check;//图形验证码整体
    @BindView(R.id.view_check)
    View view_check;
    @BindView(R.id.imv_check)
    ImageView imv_check;
    @BindView(R.id.et_check)
    EditText et_check;
    @BindView(R.id.icon_check)
    ImageView icon_check;

    /**
     * Non-null exactly while a countdown runs; updateSmsButton uses that as a lock and onFinish
     * clears it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Replaced by each third-party tap that is not a web login; onDestroy releases whichever
     * helper is held last.
     */
    private ThirdLoginHelper thirdPartyLogin;

    /**
     * 是否启用图形验证码（1,启用，0,不启用）
     */
    private int verifyOpenState = 0;
    /**
     * Created in setupViews and used by sendSmsCode, so the btn_sms click relies on
     * setupViews having run in initData.
     */
    private UserApi2<SimpleReplyEntity> smsRequest;
    /**
     * Created anew on each isAllowOpenImageVerify call; its callback sets verifyOpenState and the
     * image-code row visibility.
     */
    private UserApi2<VerifyCodeEntiry> verifyCodeRequest;


    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        setIsShowLoadingView(false);
        // The layout must be set before ButterKnife.bind, because bind looks up the views in it
        // and every later step uses the bound fields.
        setContentView(R.layout.activity_quick_login);
        ButterKnife.bind(this);
        setSlidrCanBack();

        EventBusHelper.getInstance().register(this);
        // Keeps the soft keyboard hidden when the screen opens, even though et_phone can take
        // focus.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setContentInsetsAbsolute(0, 0);

        btn_login.setMode(ActionProcessButton.Mode.ENDLESS);
        // Click listeners and text watchers are in place before the async image-code query;
        // setupViews also creates smsRequest, which the btn_sms click needs.
        setupClickListeners();
        setupViews();
        isAllowOpenImageVerify();
    }

    public void isAllowOpenImageVerify() {

        verifyCodeRequest = new UserApi2<>();
        //得到是否开启图形验证码 (1,开启验证码，0,关闭验证码)
        verifyCodeRequest.logout(new TypedResultCallback<VerifyCodeEntiry>() {
            @Override
            public void onSuccess(VerifyCodeEntiry verifyCodeEntiry) {
                // Success is routed to onVerifyCodeLoaded, which runs the parent handling first
                // and then reads the open flag.
                onVerifyCodeLoaded(verifyCodeEntiry);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            public void onVerifyCodeLoaded(VerifyCodeEntiry verifyCodeEntiry) {
                super.onSuccess(verifyCodeEntiry);
                try {
                    // A value of 1 shows the image-code row and loads the first picture; any other
                    // value hides it. If getData() throws, the old verifyOpenState (0 at start)
                    // stays and the loading view is not dismissed.
                    verifyOpenState = verifyCodeEntiry.getData().getOpen();
                    if (verifyOpenState == 1) {
                        rl_check.setVisibility(View.VISIBLE);
                        view_check.setVisibility(View.VISIBLE);
                        // Tapping the picture loads it again through refreshImageVerify.
                        imv_check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                refreshImageVerify();
                            }
                        });
                        refreshImageVerify();

                    } else {
                        rl_check.setVisibility(View.GONE);
                        view_check.setVisibility(View.GONE);
                    }
                    // Reached only when the flag was read and applied without an exception.
                    loadingView.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void refreshImageVerify() {
        // Both the first load and every tap on the picture go through this call to the
        // VERIFY_CODE_IMAGE endpoint.
        ImageLoader.getInstance().loadImage(imv_check, ApiUrls2.getUrl(ApiUrls2.VERIFY_CODE_IMAGE));
    }


    private void setupViews() {

        // Each flag comes from a string resource, so the build's resources decide which
        // third-party buttons exist.
        boolean hasQq = DensityUtil.getBoolean(R.string.has_qq);
        boolean hasWeixin = DensityUtil.getBoolean(R.string.has_weixin);
        boolean hasWeibo = DensityUtil.getBoolean(R.string.has_weibo);

        // With no provider enabled, the whole third-party block and its tip are hidden.
        if (hasQq == true || hasWeixin == true || hasWeibo == true) {
            rl_thirdlogin_tip.setVisibility(View.VISIBLE);
            ll_third.setVisibility(View.VISIBLE);
            if (hasQq == false) {
                btnQq.setVisibility(View.GONE);

            } else {
                btnQq.setVisibility(View.VISIBLE);

            }
            // view_right is tied to the WeChat button and view_left to the Weibo button, so each
            // separator follows its button.
            if (hasWeixin == false) {
                btnWeixin.setVisibility(View.GONE);
                view_right.setVisibility(View.GONE);
            } else {
                btnWeixin.setVisibility(View.VISIBLE);
                view_right.setVisibility(View.VISIBLE);

            }

            if (hasWeibo == false) {
                btnWeibo.setVisibility(View.GONE);
                view_left.setVisibility(View.GONE);

            } else {
                btnWeibo.setVisibility(View.VISIBLE);
                view_left.setVisibility(View.VISIBLE);

            }


            // Without QQ, a lone remaining button should have no separator. Example: QQ off, Weibo
            // on, WeChat off gives view_left VISIBLE from the Weibo branch, then this check hides
            // it.
            if (btnQq.getVisibility() == View.GONE) {
                if (btnWeibo.getVisibility() == View.VISIBLE && btnWeixin.getVisibility() == View.GONE) {
                    view_left.setVisibility(View.GONE);
                } else if (btnWeibo.getVisibility() == View.GONE && btnWeixin.getVisibility() == View.VISIBLE) {
                    view_right.setVisibility(View.GONE);
                }
            }
        } else {
            rl_thirdlogin_tip.setVisibility(View.GONE);
            ll_third.setVisibility(View.GONE);
        }


        smsRequest = new UserApi2<>();

        // The SMS button starts not clickable until the input rules below are met.
        updateSmsButton(1);

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                //图形验证码
                if (verifyOpenState == 0) {
                    // With the image code off, an 11-character trimmed number makes the button
                    // clickable (state 2), and 10 or 12 characters sets state 1. With it on,
                    // et_check must also hold exactly 4 characters, counted untrimmed here.
                    if (s.toString().trim().length() == 11) {
                        updateSmsButton(2);
                    } else {
                        updateSmsButton(1);
                    }
                } else {
                    if (s.toString().trim().length() == 11 && et_check.getText().toString().length() == 4) {
                        updateSmsButton(2);
                    } else {
                        updateSmsButton(1);
                    }
                }

                // The phone icon switches between its normal and enabled image as the field
                // becomes empty or not.
                if (StringUtils.isEmpty(s.toString())) {
                    icon_phone.setBackgroundResource(R.mipmap.ic_quick_phone_normal);
                } else {
                    icon_phone.setBackgroundResource(R.mipmap.ic_quick_phone_enable);
                }
            }
        });
        et_verify_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only the icon reacts to the SMS code field; its length never affects the
                // buttons.
                if (StringUtils.isEmpty(s.toString())) {
                    icon_code.setBackgroundResource(R.mipmap.ic_quick_code_normal);
                } else {
                    icon_code.setBackgroundResource(R.mipmap.ic_quick_code_enable);
                }
            }
        });
        et_check.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (StringUtils.isEmpty(s.toString())) {
                    icon_check.setBackgroundResource(R.mipmap.ic_quick_pic_normal);
                } else {
                    icon_check.setBackgroundResource(R.mipmap.ic_quick_pic_enable);
                }
                // Mirrors the phone watcher so typing in either field re-checks both. Here the
                // image code is trimmed and the phone is counted untrimmed.
                if (s.toString().trim().length() == 4 && et_phone.getText().toString().length() == 11) {
                    updateSmsButton(2);
                } else {
                    updateSmsButton(1);
                }
            }
        });
    }

    /**
     * imv_check is left out because isAllowOpenImageVerify gives it its own listener only when the
     * image code is on.
     */
    private void setupClickListeners() {
        tv_password_login.setOnClickListener(this);
        tv_regist.setOnClickListener(this);
        rl_finish.setOnClickListener(this);
        tv_forget.setOnClickListener(this);
        btn_sms.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        btnQq.setOnClickListener(this);
        btnWeibo.setOnClickListener(this);
        btnWeixin.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                submitLogin();
                break;
            case R.id.btn_qq:
                // Only the exact lowercase string "true" selects the web-page login; any other
                // value goes to ThirdLoginHelper.
                if (getString(R.string.qq_web).equals("true")) {
                    String contentUrl = activityContext.getString(R.string.qq_web_url);
                    UrlOpener.open(activityContext,
                            contentUrl, null);
                } else {
                    // Boolean.valueOf is true only for "true", ignoring case, so the negated third
                    // argument is true for every other value, for example "false" or an empty
                    // string.
                    String urlOflogin = getString(R.string.support_sso_qq);
                    thirdPartyLogin = new ThirdLoginHelper(
                            QQ.NAME, activityContext, !Boolean.valueOf(urlOflogin), this);
                    thirdPartyLogin.login();
                }
                break;
            case R.id.btn_sms:
                sendSmsCode();
                break;
            case R.id.btn_weibo:
                if (getString(R.string.weibo_web).equals("true")) {
                    String contentUrl = activityContext.getString(R.string.weibo_web_url);
                    UrlOpener.open(activityContext,
                            contentUrl, null);
                } else {
                    String urlOflogin = getString(R.string.support_sso_weibo);
                    thirdPartyLogin = new ThirdLoginHelper(
                            SinaWeibo.NAME, activityContext, !Boolean.valueOf(urlOflogin), this);
                    thirdPartyLogin.login();
                }
                break;
            case R.id.btn_weixin:
                if (getString(R.string.weixin_web).equals("true")) {
                    String contentUrl = activityContext.getString(R.string.weixin_web_url);
                    UrlOpener.open(activityContext,
                            contentUrl, null);
                } else if (!DensityUtil.isAppInstalled(activityContext, activityContext.getString(R.string.wechat_package_name))) {
                    Toast.makeText(activityContext, "" + activityContext.getString(R.string.remind_install_wechat), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    String urlOflogin = getString(R.string.support_sso_weixin);
                    thirdPartyLogin = new ThirdLoginHelper(
                            Wechat.NAME, activityContext, !Boolean.valueOf(urlOflogin), this);
                    thirdPartyLogin.login();
                }
                break;
            case R.id.rl_finish:
            // The close area and the password-login link both just finish this activity.
            case R.id.tv_password_login:
                finish();
                break;
            case R.id.tv_forget:
                //找回密码页
                Bundle args = new Bundle();
                // The flag travels in the Bundle given to UrlOpener together with the
                // find-password URL.
                args.putBoolean("type_find_password", true);
                UrlOpener.open(this, getResources().getString(R.string.find_password_url), args);
                break;
            case R.id.tv_regist:
                startActivity(new Intent(this, RegistIdentifyPhoneActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Only emptiness of the trimmed values is checked here, not the phone length. The form is
     * disabled and the button animates before the request; requestLogin re-enables it on error or
     * on a non-zero ret.
     */
    private void submitLogin() {

        String phone = et_phone.getText().toString().trim();
        String verifyCode = et_verify_code.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            Toast.makeText(activityContext, "手机号不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(verifyCode)) {
            Toast.makeText(activityContext, "验证码不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        setFormEnabled(false);
        requestLogin(phone, verifyCode);
    }


    private void requestLogin(String phone, String verifyCode) {
        // A new API object is created for each login attempt.
        UserApi2 api = new UserApi2<>();
        // verifyPhoneCode is the call that submits the number and SMS code for login.
        api.verifyPhoneCode(phone,verifyCode, new TypedResultCallback<UsersEntity>() {
            @Override
            public void onSuccess(UsersEntity usersEntity) {
                onLoginSucceeded(usersEntity);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                // A failed request restores the form so the user can retry.
                setFormEnabled(true);
            }

            public void onLoginSucceeded(final UsersEntity usersEntity) {

                super.onSuccess(usersEntity);
                // View.postDelayed runs the block on the UI thread one second later, so the button
                // animation keeps showing during that time.
                btn_login.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (usersEntity != null) {
                            // On ret 0, the cached settings, cookies, parent forum list and
                            // current user are cleared before the new user is saved, so no earlier
                            // session data remains.
                            if (usersEntity.getRet() == 0) {
                                SettingManager.getInstance().clearCache();
                                SystemCookieUtil.removeCookie();
                                MyApplication.getParentForumsList().clear();
                                UserManager.getInstance().clear();
                                UserDataEntity userDataEntity = usersEntity.getData();
                                DaoManager.getInstance().saveUser(userDataEntity);
                                ValueChange bus = new ValueChange();
                                // The posted ValueChange carries the user's has_received value as
                                // its previous value for bus subscribers.
                                bus.setPreviousValue(usersEntity.getData().getHas_received());
                                MyApplication.getBus().post(bus);
                                finish();
                            } else {
                                // A non-zero ret re-enables the form. A null entity takes neither
                                // branch and leaves the form as it is.
                                setFormEnabled(true);
                            }
                        }
                    }
                }, 1000);
            }
        });
    }

    private void sendSmsCode() {
        // Unlike submitLogin, the number is not trimmed, so surrounding spaces count toward the 11
        // characters.
        String phone = et_phone.getText().toString();
        // A number whose length is not 11, including an empty one, is rejected here.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            Toast.makeText(activityContext, getResources().getString(R.string.mobile_num_no_full), Toast.LENGTH_SHORT).show();
            return;
        }

        // vid stays null when the image code is off; otherwise it must be non-empty, but its
        // length is not checked here.
        String vid = null;
        if (verifyOpenState == 1) {
            vid = et_check.getText().toString();
            if (StringUtils.isEmpty(vid)) {
                Toast.makeText(activityContext, getResources().getString(R.string.check_verify_code), Toast.LENGTH_LONG).show();
                return;
            }
        }

        // loginByPhoneCode is the request that asks for the SMS code, carrying the image code when
        // one is used.
        smsRequest.loginByPhoneCode(phone, vid, new TypedResultCallback<SimpleReplyEntity>() {
            @Override
            public void onSuccess(SimpleReplyEntity simpleReplyEntity) {
                onSmsSent(simpleReplyEntity);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            public void onSmsSent(
                    SimpleReplyEntity simpleReplyEntity) {
                super.onSuccess(simpleReplyEntity);
                try {
                    // Only ret 0 starts the countdown; any other reply leaves the button in its
                    // current state.
                    if (simpleReplyEntity.getRet() == 0) {
                        updateSmsButton(3);
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void updateSmsButton(int type) {
        // While a countdown runs, every call is ignored, so the text watchers cannot reset the
        // button's text or clickability mid-countdown.
        if (countDownTimer != null) {
            return;
        }

        switch (type) {
            //按钮无效
            case 1:
                btn_sms.setClickable(false);
                btn_sms.setBackgroundResource(R.drawable.selector_btn_send_sms);
                btn_sms.setText(R.string.get_sms_code);
                break;
            //按钮有效
            case 2:
                btn_sms.setClickable(true);
                btn_sms.setBackgroundResource(R.drawable.selector_btn_send_sms);
                btn_sms.setText(R.string.get_sms_code);
                break;
            //正在发送验证码
            case 3:
                btn_sms.setClickable(false);
                btn_sms.setBackgroundResource(R.drawable.shape_btn_sending_sms);
                // The "(90)" text is set before the first tick so the label never shows the idle
                // text after sending.
                btn_sms.setText("(90)重新发送");
                startCountDown();
                break;
            default:
                break;
        }

    }

    private void startCountDown() {

        // Runs 90000 ms with a tick every 1000 ms. The label uses integer division, so 89990 ms
        // remaining shows "(89)".
        countDownTimer = new CountDownTimer(90000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btn_sms.setText("(" + (millisUntilFinished / 1000) + ")重新发送");
            }

            @Override
            public void onFinish() {
                // Must be cleared before updateSmsButton(2); otherwise that call would return
                // early and the button would stay locked.
                countDownTimer = null;
                // The button becomes clickable after the countdown whatever the fields now hold,
                // until the next watcher event re-checks them.
                updateSmsButton(2);
            }
        };
        countDownTimer.start();
    }

    /**
     * 设置表单是否可编辑
     */
    private void setFormEnabled(boolean enabled) {
        // btn_sms, btn_login and imv_check are not toggled here; only the fields, links, toolbar
        // and third-party buttons are.
        try {

            if (enabled) {
                // Progress 0 stops the login button animation that progress 1 started.
                btn_login.setProgress(0);

                toolbar.setEnabled(true);
                et_phone.setEnabled(true);
                et_check.setEnabled(true);

                et_verify_code.setEnabled(true);
                tv_regist.setEnabled(true);//注册
                tv_forget.setEnabled(true);//忘记密码
                btnQq.setEnabled(true);
                btnWeibo.setEnabled(true);
                btnWeixin.setEnabled(true);

            } else {
                btn_login.setProgress(1);//按钮动画

                toolbar.setEnabled(false);
                et_phone.setEnabled(false);
                et_check.setEnabled(false);

                et_verify_code.setEnabled(false);
                tv_regist.setEnabled(false);//注册
                tv_forget.setEnabled(false);//忘记密码
                btnQq.setEnabled(false);
                btnWeibo.setEnabled(false);
                btnWeixin.setEnabled(false);


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back just finishes this activity.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBusHelper.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBusHelper.getInstance().unregister(this);
        // Cancelling stops onTick from writing to btn_sms after the activity is gone, and release
        // frees the last third-party helper.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (thirdPartyLogin != null) {
            thirdPartyLogin.release();
        }
    }

}

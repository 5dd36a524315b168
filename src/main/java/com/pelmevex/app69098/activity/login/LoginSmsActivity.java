/*
 * Runs the SMS-code login screen: the user enters a phone number and, when the server asks for it,
 * an image code, then requests an SMS code and submits it to log in. initData binds the views and
 * starts a base-setting request. Its callback, onBaseSettingSucceed, lays out the country row and
 * asks the server whether the image code is on, storing the answer in verifyOpen. The text
 * watchers read verifyOpen to decide when the get-code link and the login button can be used,
 * while countDownTimer holds the get-code link fixed during the 90-second wait after a successful
 * send. A successful login saves the account, logging out any current user first, then moves on to
 * the main tab screen.
 */
package com.pelmevex.app69098.activity.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MainTabActivity;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.base.ImageLoader;
import com.pelmevex.app69098.callback.ApiPath;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.UsersEntity;
import com.pelmevex.app69098.entity.home.BaseSettingDataEntity;
import com.pelmevex.app69098.entity.login.CountryDetailEntity;
import com.pelmevex.app69098.entity.login.VerifyCodeEntiry;
import com.pelmevex.app69098.listener.setting.BaseSettingListener3;
import com.pelmevex.app69098.request.UserApi2;
import com.pelmevex.app69098.util.AccountManager;
import com.pelmevex.app69098.util.AccountValidator;
import com.pelmevex.app69098.util.ActivityStack;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.EventBusHelper;
import com.pelmevex.app69098.util.FindPasswordHelper;
import com.pelmevex.app69098.util.LoginTypeUtil;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.ThirdLoginHelper;
import com.pelmevex.app69098.wedgit.Button.VariableStateButton;
import com.pelmevex.app69098.wedgit.WarningView;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;

/**
 * Clicks on the text links, the close row and the login button all go through one onClick switch.
 * As BaseSettingListener3 it receives onBaseSettingSucceed when SettingManager finishes the
 * base-setting request.
 */
public class LoginSmsActivity extends BaseActivity implements View.OnClickListener, BaseSettingListener3 {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_regist)
    TextView tv_regist;
    @BindView(R.id.tv_forget)
    TextView tv_forget;
    @BindView(R.id.tv_get_message)
    TextView tv_get_message;
    @BindView(R.id.btn_login)
    VariableStateButton btn_login;
    @BindView(R.id.et_check_sms)
    EditText et_check_sms;
    @BindView(R.id.rl_country)
    RelativeLayout rl_country;
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.tv_country_name)
    TextView tv_country_name;
    @BindView(R.id.rl_check)
    RelativeLayout rl_check;
    @BindView(R.id.imv_check)
    ImageView imv_check;
    @BindView(R.id.et_check)
    EditText et_check;
    @BindView(R.id.tv_password_login)
    TextView tv_password_login;
    @BindView(R.id.country_divider)
    View country_divider;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.phone_divider)
    View phoneDivider;
    @BindView(R.id.pic_code_divider)
    View picCodeDivider;
    @BindView(R.id.sms_code_divider)
    View smsCodeDivider;
    @BindView(R.id.warningview)
    WarningView warningView;
    private Activity activity;
    private Context context;
    /**
     * Non-null only while the 90-second resend countdown runs. updateGetCodeButton checks it to
     * leave the link alone, and onFinish sets it back to null.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created anew on each isAllowOpenImageVerify call.
     */
    private UserApi2<VerifyCodeEntiry> verifyCodeRequest;
    /**
     * Created in setupInitialState and used by sendSmsCode, so sending a code depends on initData
     * having run first.
     */
    private UserApi2<SimpleReplyEntity> smsLoginRequest;
    /**
     * Shown while the SMS code request is in flight and closed in that request's onAfter.
     */
    private ProgressDialog sendingDialog;
    /**
     * Shown from submitLogin until the login callback either fails or completes.
     */
    private ProgressDialog loginDialog;
    private ThirdLoginHelper taskCanceller;
    /**
     * 1 when the server requires an image code, otherwise the value the server sent. It starts at
     * 0, so the form works without an image code until the answer arrives in
     * isAllowOpenImageVerify.
     */
    private int verifyOpen = 0;

    @Override
    protected void setupLayout() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and bind before any bound field is
        // used. setupListeners and setupInitialState below touch those fields.
        setContentView(R.layout.activity_sms_login);
        ButterKnife.bind(LoginSmsActivity.this);
        // This registration lets onEvent receive CountryDetailEntity posts. onDestroy unregisters
        // it.
        MyApplication.getBus().register(this);
        EventBusHelper.getInstance().update(this);
        setSlidrCanBack();
        activity = this;
        context = this;
        // Keeps the soft keyboard hidden when the screen opens.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The optional "phone" extra is set before setupListeners attaches the text watchers,
        // so this prefill does not run them.
        String phone = getIntent().getStringExtra("phone");
        if (!StringUtils.isEmpty(phone)) {
            et_phone.setText(phone);
        }
        setupListeners();
        setupInitialState();
        // The loading view stays up until the image-code check dismisses it, or until
        // onBaseSettingSucceed swaps it for the failure view.
        loadingView.showLoading();
        // Passes this activity as the listener, so the answer arrives in onBaseSettingSucceed.
        SettingManager.getInstance().requestBaseSetting(this);
    }


    /**
     * Picks the international or the domestic layout from getOpenInternational(). With 1, the
     * country row shows the default country and prefix, and the login button gets a 25dp top
     * margin. With any other value, the row is hidden, the label shows a fixed string, and the
     * phone field is capped at 11 characters.
     */
    private void setupCountryRow() {
        BaseSettingDataEntity baseSettingDataEntity = SettingManager.getInstance().getBaseSetting();
        if (SettingManager.getInstance().getOpenInternational() == 1) {
            //显示国家信息
            rl_country.setVisibility(View.VISIBLE);
            country_divider.setVisibility(View.VISIBLE);
            tv_country_name.setText(baseSettingDataEntity.getDefault_national_country());
            tv_phone.setText(baseSettingDataEntity.getDefault_national_prefix());
            // Taps on the country name reach onClick's tv_country_name case, which opens
            // SelectCountryActivity.
            tv_country_name.setOnClickListener(this);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btn_login.getLayoutParams();
            params.setMargins(0, DensityUtil.dp2px(this, 25), 0, 0);
            btn_login.setLayoutParams(params);

            // The length limit is computed here from the default prefix. onEvent recomputes it when
            // the prefix changes.
            InputFilter[] filters = {new InputFilter.LengthFilter(AccountValidator.getPhoneMaxLength(baseSettingDataEntity.getDefault_national_prefix()))};
            et_phone.setFilters(filters);
        } else {
            rl_country.setVisibility(View.GONE);
            country_divider.setVisibility(View.GONE);
            tv_phone.setText(DensityUtil.getString(R.string.login_sms_account));
            InputFilter[] filters = {new InputFilter.LengthFilter(11)};
            et_phone.setFilters(filters);
        }
    }

    /**
     * Receives a CountryDetailEntity posted on the application bus registered in initData. It
     * updates the country name, the prefix label and the phone length limit for that prefix. A
     * null event changes nothing.
     */
    public void onEvent(CountryDetailEntity countryDetailEntity) {
        if (countryDetailEntity != null) {
            tv_country_name.setText(countryDetailEntity.getCountry());
            String code = countryDetailEntity.getMobile_prefix();
            tv_phone.setText(code);
            et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(AccountValidator.getPhoneMaxLength(code))});
        }

    }


    /**
     * Asks the server, through UserApi2's logout call, whether the image code is on and stores the
     * answer in verifyOpen. With 1 it shows the image row, makes the image reload on tap and loads
     * the first image; otherwise it hides the row. The success, exception and error paths each
     * dismiss the loading view shown in initData.
     */
    public void isAllowOpenImageVerify() {
        verifyCodeRequest = new UserApi2<VerifyCodeEntiry>();
        loadingView.showLoading(false);
        verifyCodeRequest.logout(new TypedResultCallback<VerifyCodeEntiry>() {
            @Override
            public void onSuccess(VerifyCodeEntiry entity) {
                handleVerifyCode(entity);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            public void handleVerifyCode(VerifyCodeEntiry entiry) {
                super.onSuccess(entiry);
                // If the response has no data, the exception is caught. verifyOpen then keeps its
                // old value and the loading view is dismissed.
                try {
                    verifyOpen = entiry.getData().getOpen();
                    if (verifyOpen == 1) {
                        rl_check.setVisibility(View.VISIBLE);
                        imv_check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                refreshImageVerify();
                            }
                        });
                        // Loads the first image right away, without waiting for a tap.
                        refreshImageVerify();
                    } else {
                        rl_check.setVisibility(View.GONE);
                    }
                    loadingView.dismissLoadingView();
                } catch (Exception e) {
                    e.printStackTrace();
                    loadingView.dismissLoadingView();
                }

            }

            @Override
            public void onError(Request request, Exception e, int statusCode) {
                loadingView.dismissLoadingView();
            }
        });

    }

    /**
     * Empties the typed image code before loading a new image. Emptying it fires et_check's
     * watcher, which puts the get-code link back to state 1 unless the countdown is running.
     */
    private void refreshImageVerify() {
        et_check.setText("");
        ImageLoader.getInstance().loadImage(imv_check, ApiPath.ApiUrls2.getUrl(ApiPath.ApiUrls2.IMAGE_VERIFY_CODE));

    }

    /**
     * Starts with the login button unclickable and the get-code link in state 1. It also creates
     * the two progress dialogs and the SMS request that sendSmsCode and submitLogin use later.
     */
    private void setupInitialState() {
        btn_login.setClickable(false);
        DensityUtil.getText(R.string.has_qq);
        DensityUtil.getText(R.string.has_weixin);
        DensityUtil.getText(R.string.has_weibo);

        sendingDialog = new ProgressDialog(this);
        sendingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        sendingDialog.setMessage(getString(R.string.sending));
        loginDialog = new ProgressDialog(this);
        loginDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loginDialog.setMessage("正在登录");
        smsLoginRequest = new UserApi2<SimpleReplyEntity>();
        updateGetCodeButton(1);
    }

    /**
     * Wires click and focus listeners and three text watchers. Each watcher recomputes the login
     * button, and the phone and image watchers also recompute the get-code link, so both stay in
     * step with what is typed.
     */
    private void setupListeners() {
        tv_regist.setOnClickListener(this);
        tv_forget.setOnClickListener(this);
        rl_finish.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        tv_password_login.setOnClickListener(this);
        tv_get_message.setOnClickListener(this);
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without the image code, any non-empty phone gives state 2. With it, the image
                // field must also hold exactly 4 characters. For example, a filled phone with
                // image code "ab3" gives state 1.
                if (verifyOpen == 0) {
                    if (!StringUtils.isEmpty(s.toString())) {
                        updateGetCodeButton(2);
                    } else {
                        updateGetCodeButton(1);
                    }
                } else {
                    if (!StringUtils.isEmpty(s.toString()) && et_check.getText().toString().length() == 4) {
                        updateGetCodeButton(2);

                    } else {
                        updateGetCodeButton(1);
                    }
                }
                updateLoginButtonState();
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
                // A trimmed image code of exactly 4 characters plus a non-empty phone gives state
                // 2. This watcher does not look at verifyOpen.
                if (s.toString().trim().length() == 4 && !StringUtils.isEmpty(et_phone.getText().toString())) {
                    updateGetCodeButton(2);
                } else {
                    updateGetCodeButton(1);
                }
                updateLoginButtonState();
            }
        });

        et_check_sms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The SMS field only affects the login button, not the get-code link.
                updateLoginButtonState();
            }
        });

        //设置分割线颜色
        et_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Each field's divider takes the selected color while that field has focus and the
                // unselected color otherwise.
                if (hasFocus) {
                    phoneDivider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    phoneDivider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });

        et_check.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    picCodeDivider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    picCodeDivider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });

        et_check_sms.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    smsCodeDivider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    smsCodeDivider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });
    }

    /**
     * The login button becomes clickable only when the phone and SMS code are non-empty and, if
     * verifyOpen is 1, the image code is exactly 4 characters long. For example, with the image
     * code on, a 5-character image code keeps the button unclickable.
     */
    private void updateLoginButtonState() {
        String phone = "" + et_phone.getText().toString();
        String pic_code = "" + et_check.getText().toString();
        String sms_code = "" + et_check_sms.getText().toString();
        if (verifyOpen == 0) {
            if (!StringUtils.isEmpty(phone) && !StringUtils.isEmpty(sms_code)) {
                btn_login.setClickable(true);
            } else {
                btn_login.setClickable(false);
            }
        } else {
            if (!StringUtils.isEmpty(phone) && !StringUtils.isEmpty(sms_code) && pic_code.length() == 4) {
                btn_login.setClickable(true);
            } else {
                btn_login.setClickable(false);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_regist:
                startActivity(new Intent(context, RegistIdentifyPhoneActivity.class));
                break;
            case R.id.tv_forget:
                FindPasswordHelper.openFindPassword(this);
                break;
            case R.id.rl_finish:
                finish();
                break;
            case R.id.tv_country_name:
                startActivity(new Intent(this, SelectCountryActivity.class));
                break;
            case R.id.tv_password_login:
                // Switches to the password login screen with check_login false, then closes this
                // one.
                startActivity(new Intent(this, LoginActivity.class).putExtra("check_login", false));
                finish();
                break;

            case R.id.tv_get_message:
                // These checks run before sendSmsCode, which validates the phone format again and
                // shows its own warnings.
                if (StringUtils.isEmpty(et_phone.getText().toString())) {
                    Toast.makeText(activity, "请填写手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (verifyOpen == 1) {
                    if (StringUtils.isEmpty(et_check.getText().toString())) {
                        Toast.makeText(activity, "请先输入图片验证码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                sendSmsCode();
                break;
            case R.id.btn_login:
                submitLogin();
                break;

        }
    }


    /**
     * 登录
     */
    private void submitLogin() {
        // Builds the account string, validates it and starts the login. In international mode the
        // string is the prefix label, a space, then the trimmed phone: prefix "+44" with input
        // "7000" gives "+44 7000". In domestic mode it is the trimmed phone alone. A failed check
        // shows the mobile or the mail message according to LoginTypeUtil.getLoginType() and
        // stops.
        String phoneNumber;
        boolean isWrongPhone;
        if (SettingManager.getInstance().getOpenInternational() == 1) {
            phoneNumber = tv_phone.getText().toString().trim() + " " + et_phone.getText().toString().trim();
        } else {
            phoneNumber = et_phone.getText().toString().trim();
        }
        SettingManager.getInstance().getBaseSetting();
        if (SettingManager.getInstance().getOpenInternational() == 1) {
            // The phone is checked against the prefix currently shown in tv_phone, which onEvent
            // may have changed.
            isWrongPhone = !AccountValidator.isValidEmailOrPhone(tv_phone.getText().toString().trim(), et_phone.getText().toString());
            if (isWrongPhone) {
                if (LoginTypeUtil.getLoginType() == 0) {
                    warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                } else {
                    warningView.showWarning(getResources().getString(R.string.mail_num_no_full));
                }
                return;
            }
        } else {
            // In domestic mode the check always uses AccountValidator.CODE_CHINA.
            isWrongPhone = !AccountValidator.isValidEmailOrPhone(AccountValidator.CODE_CHINA, et_phone.getText().toString());
            if (isWrongPhone) {
                if (LoginTypeUtil.getLoginType() == 0) {
                    warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                } else {
                    warningView.showWarning(getResources().getString(R.string.mail_num_no_full));
                }
                return;
            }
        }
        String sms_code = et_check_sms.getText().toString();
        if (StringUtils.isEmpty(phoneNumber)) {
            warningView.showWarning("手机号不能为空！");
            return;
        }
        if (StringUtils.isEmpty(sms_code)) {
            warningView.showWarning("验证码不能为空！");
            return;
        }

        // When AccountManager reports the limit for this account string, the method stops before
        // disabling the inputs, so the form stays usable.
        if (AccountManager.isLimitReachedForPhone(context, phoneNumber)) {
            return;
        }
        // The inputs stay disabled until the login callback either re-enables them on failure or
        // finishes the activity on success.
        setInputsEnabled(false);
        loginDialog.show();
        loginWithSms(phoneNumber, sms_code);
    }

    /**
     * 验证码登录接口调用
     */
    private void loginWithSms(final String phone, String code) {
        UserApi2<UsersEntity> verify = new UserApi2<>();
        verify.verifyPhoneCode(phone, code, new TypedResultCallback<UsersEntity>() {
            @Override
            public void onSuccess(final UsersEntity entity) {
                handleLoginResult(entity);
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
            public void onError(Request request, Exception e, int statusCode) {
                setInputsEnabled(true);
                loginDialog.dismiss();
            }

            // On ret 0 it waits 1000 ms on btn_login's queue, then saves the SMS login and
            // account, runs onLoginSuccess and closes the dialog. When a user is already logged
            // in, AccountManager.logout runs first, and the same save steps follow on both its
            // success and error callbacks, so a failed logout does not block the new login. Any
            // other ret closes the dialog and re-enables the inputs.
            public void handleLoginResult(final UsersEntity entity) {
                super.onSuccess(entity);
                if (entity.getRet() == 0 && entity != null) {
                    btn_login.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (UserManager.getInstance().isLogin()) {
                                AccountManager.logout(new AccountManager.LogoutCallback() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onError(String msg) {
                                        // login
                                        AccountManager.saveSmsLogin(entity.getData(), phone);
                                        AccountManager.onLoginSuccess(entity);
                                        onLoginSuccess();
                                        loginDialog.dismiss();
                                    }

                                    @Override
                                    public void onSuccess() {
                                        // login
                                        AccountManager.saveSmsLogin(entity.getData(), phone);
                                        AccountManager.onLoginSuccess(entity);
                                        onLoginSuccess();
                                        loginDialog.dismiss();
                                    }
                                });
                            } else {
                                // login
                                AccountManager.saveSmsLogin(entity.getData(), phone);
                                AccountManager.onLoginSuccess(entity);
                                onLoginSuccess();
                                loginDialog.dismiss();
                            }
                        }
                    }, 1000);
                } else {
                    loginDialog.dismiss();
                    setInputsEnabled(true);
                }
            }
        });
    }

    /**
     * Opens MainTabActivity only when ActivityStack reports that it is not going back to the main
     * tab. This screen finishes either way.
     */
    private void onLoginSuccess() {
        if (!ActivityStack.getInstance().isBackToMainTab()) {
            startActivity(new Intent(this, MainTabActivity.class));
        }
        activity.finish();
    }

    /**
     * Validates the phone the same way as submitLogin. When verifyOpen is 1 it also requires a
     * non-empty image code; otherwise verify_code stays null and is passed as null. It then
     * empties the SMS field and requests the code.
     */
    private void sendSmsCode() {
        String phoneNumber;
        String verify_code = null;
        SettingManager.getInstance().getBaseSetting();
        if (SettingManager.getInstance().getOpenInternational() == 1) {
            phoneNumber = tv_phone.getText().toString().trim() + " " + et_phone.getText().toString().trim();
            if (!AccountValidator.isValidEmailOrPhone(tv_phone.getText().toString().trim(), et_phone.getText().toString())) {
                if (LoginTypeUtil.getLoginType() == 0) {
                    warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                } else {
                    warningView.showWarning(getResources().getString(R.string.mail_num_no_full));
                }
                return;
            }
        } else {
            phoneNumber = et_phone.getText().toString().trim();
            if (!AccountValidator.isValidEmailOrPhone(AccountValidator.CODE_CHINA, et_phone.getText().toString())) {
                if (LoginTypeUtil.getLoginType() == 0) {
                    warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                } else {
                    warningView.showWarning(getResources().getString(R.string.mail_num_no_full));
                }
                return;
            }
        }

        if (verifyOpen == 1) {
            verify_code = et_check.getText().toString();
            if (StringUtils.isEmpty(verify_code)) {
                warningView.showWarning(getResources().getString(R.string.check_verify_code));
                return;
            }
        }

        sendingDialog.show();
        // Emptying the SMS field fires its watcher, which makes the login button unclickable until
        // the new code is typed.
        et_check_sms.setText("");
        smsLoginRequest.loginByPhoneCode(phoneNumber, verify_code, new TypedResultCallback<SimpleReplyEntity>() {
            @Override
            public void onSuccess(SimpleReplyEntity entity) {
                handleSendResult(entity);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // The sending dialog is closed here rather than in onSuccess.
                sendingDialog.dismiss();
            }

            public void handleSendResult(SimpleReplyEntity entity) {
                super.onSuccess(entity);
                try {
                    // Ret 0 starts the countdown through state 3. Any other ret loads a new image
                    // and empties the image field, so the next attempt uses a fresh image code.
                    if (entity.getRet() == 0) {
                        updateGetCodeButton(3);
                    } else {
                        refreshImageVerify();
                        et_check.setText("");
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Request request, Exception e, int statusCode) {
            }
        });
    }

    /**
     * States 1 and 2 leave the link clickable with the default text. State 3 makes it unclickable,
     * shows the 90-second text and starts the countdown. Any other value changes nothing. While
     * countDownTimer is set the call returns at once, so watchers firing during the countdown
     * cannot re-enable the link.
     */
    private void updateGetCodeButton(int status) {
        if (countDownTimer != null) {
            return;
        }
        switch (status) {
            case 1:
                tv_get_message.setClickable(true);
                tv_get_message.setTextColor(Color.parseColor("#507daf"));
                tv_get_message.setText(R.string.get_sms_code);
                break;
            case 2:
                tv_get_message.setClickable(true);
                tv_get_message.setTextColor(Color.parseColor("#507DAF"));
                tv_get_message.setText(R.string.get_sms_code);
                break;
            case 3:
                tv_get_message.setClickable(false);
                tv_get_message.setTextColor(Color.parseColor("#507daf"));
                tv_get_message.setText("90秒后重获");
                startCountdown();
                break;
        }
    }

    private void startCountdown() {
        // Runs for 90,000 ms with a tick every 1,000 ms, and each tick shows the whole seconds
        // left: a tick with 45,300 ms left shows 45. onFinish clears the field before calling
        // updateGetCodeButton(2), because the early return there would otherwise skip the reset.
        countDownTimer = new CountDownTimer(1000 * 90, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_get_message.setText((millisUntilFinished / 1000) + "秒后重获");
            }

            @Override
            public void onFinish() {
                countDownTimer = null;
                updateGetCodeButton(2);
            }
        };
        countDownTimer.start();
    }

    /**
     * Enables or disables the phone field, the image field and the register and forget links
     * together. Exceptions are caught and printed.
     */
    private void setInputsEnabled(boolean status) {
        try {
            if (status) {
                et_phone.setEnabled(true);
                tv_regist.setEnabled(true);
                tv_forget.setEnabled(true);
                et_check.setEnabled(true);
            } else {
                et_phone.setEnabled(false);
                et_check.setEnabled(false);
                tv_regist.setEnabled(false);
                tv_forget.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Undoes what initData set up: the settings listener and the bus registration. It also cancels
     * a running countdown, so the timer stops ticking once the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SettingManager.getInstance().removeListener(this);
        MyApplication.getBus().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (taskCanceller != null) {
            taskCanceller.cancel();
        }
        EventBusHelper.getInstance().update(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Cancels taskCanceller when it is set, then resumes EventBusHelper for this activity.
        if (taskCanceller != null) {
            taskCanceller.cancel();
        }
        EventBusHelper.getInstance().resume(this);
    }

    /**
     * Back closes the screen directly.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Removes itself as listener first, so a later request must pass the listener again. When
     * isMemberChanged is true, it lays out the country row and starts the image-code check. When
     * it is false, it shows a failure view whose tap reruns requestBaseSetting with this activity.
     */
    @Override
    public void onBaseSettingSucceed(boolean isMemberChanged) {
        SettingManager.getInstance().removeListener(this);

        if (isMemberChanged) {
            setupCountryRow();
            isAllowOpenImageVerify();
        } else {
            loadingView.showFailed(true, "数据请求失败");
            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SettingManager.getInstance().requestBaseSetting(LoginSmsActivity.this);
                }
            });
        }
    }
}

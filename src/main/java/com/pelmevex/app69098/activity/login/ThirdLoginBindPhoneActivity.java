/*
 * Runs the screen where a user who signed in through a third-party account binds a phone number
 * or, when LoginTypeUtil reports a non-zero login type, an email address. initData reads the
 * third-party identity from Intent extras, builds the views and their watchers, then asks the
 * server whether an image captcha is required, and captchaRequired then decides which code-sending
 * path onClick takes. Sending a code starts a 90-second countdown held in smsTimer, which locks
 * the "get code" button text until it ends. verifyAndNext validates the number, submits it with
 * the code through registerByPhone, and on ret 0 forwards the identity extras to
 * ThirdLoginFillUserInfoActivity. Country picks and captcha refreshes arrive as bus events.
 */
package com.pelmevex.app69098.activity.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.base.ImageLoader;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.callback.ApiPath.ApiUrls2;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.home.BaseSettingDataEntity;
import com.pelmevex.app69098.entity.login.CountryDetailEntity;
import com.pelmevex.app69098.entity.login.VerifyCodeEntiry;
import com.pelmevex.app69098.event.LoginEvent;
import com.pelmevex.app69098.event.RefreshCaptchaEvent;
import com.pelmevex.app69098.request.UserApi2;
import com.pelmevex.app69098.util.AccountValidator;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.EventBusHelper;
import com.pelmevex.app69098.util.LoginTypeUtil;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.wedgit.Button.VariableStateButton;
import com.pelmevex.app69098.wedgit.MessageDialog2;
import com.pelmevex.app69098.wedgit.WarningView;
import com.squareup.okhttp.Request;
import com.wangjing.utilslibrary.LogUtil;

/**
 * Also acts as its own click listener: rl_finish and tv_country_name are wired to it in code, and
 * every click is dispatched by view id in onClick.
 */
public class ThirdLoginBindPhoneActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These seven identity values come from the "third_login_*" Intent extras in initData; each is
     * null when its extra is absent, and they are passed on unchanged to the next screen or to
     * BindAccountActivity.
     */
    private String userIcon;
    private String username;
    private String loginType;
    private String unionId;
    private String openId;
    private String nickname;
    private String gender;
    /**
     * Used only for the captcha-state request in loadCaptchaState; created in setupViews.
     */
    private UserApi2<VerifyCodeEntiry> verifyCodeRequest;
    /**
     * Shared by both code-sending paths and by registerByPhone in verifyAndNext.
     */
    private UserApi2<SimpleReplyEntity> smsRequest;
    /**
     * Non-null only while a countdown runs; updateGetMessageButton ignores every state change
     * while it is set, and onFinish clears it.
     */
    private CountDownTimer smsTimer;
    /**
     * Extra key under which the composed phone string reaches ThirdLoginFillUserInfoActivity.
     */
    public static final String KEY_PHONE = "phone";
    @BindView(R.id.btn_next)
    VariableStateButton btnNext;
    @BindView(R.id.et_check)
    EditText etCheck;
    @BindView(R.id.et_checksms)
    EditText etChecksms;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.imv_check)
    ImageView imv_check;
    @BindView(R.id.rl_check)
    RelativeLayout rl_check;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.tv_bind_account)
    TextView tvBindAccount;
    @BindView(R.id.tv_get_message)
    TextView tvGetMessage;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_sms_code)
    TextView tvSmsCode;
    /**
     * Stays 0 until the captcha-state reply sets it from getOpen(); 1 shows the captcha row, and
     * in onClick a value other than 0 or 1 sends no code at all.
     */
    private int captchaRequired = 0;
    private ProgressDialog progressDialog;
    @BindView(R.id.v_check_divider)
    View v_check_divider;
    @BindView(R.id.v_phone_divider)
    View v_phone_divider;
    @BindView(R.id.v_sms_divider)
    View v_sms_divider;
    @BindView(R.id.warningView)
    WarningView warningView;
    private MessageDialog2 messageDialog;
    @BindView(R.id.rl_country)
    RelativeLayout rlCountry;
    @BindView(R.id.country_divider)
    View countryDivider;
    @BindView(R.id.tv_country_name)
    TextView tvCountryName;

    private int bindMode = 0;//绑定方式，0:手机号绑定，其他:邮箱绑定

    /**
     * Left empty; the content view is set at the start of initData instead.
     */
    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind. bind must come before setupViews,
        // which uses the bound views.
        setContentView(R.layout.activity_regist_identify_phone);
        // Two buses are used: EventBusHelper here and MyApplication.getBus() below, and onDestroy
        // unregisters both.
        EventBusHelper.getInstance().register(this);
        setSlidrCanBack();
        ButterKnife.bind(this);
        // The isRegistered guard keeps this bus from registering the same activity twice.
        if (!MyApplication.getBus().isRegistered(this))
            MyApplication.getBus().register(this);
        // Read before setupBindModeTexts, which picks phone or email labels and input type from it.
        bindMode = LoginTypeUtil.getLoginType();
        // Also runs setupCountryRow, so etPhone already has its length filter and tvPhone its
        // first text before any extra is read.
        setupViews();
        // getStringExtra returns null for a missing key, so any of these fields may be null when
        // forwarded later.
        unionId = getIntent().getStringExtra("third_login_unionId");
        LogUtil.d("ThirdLoginBindPhoneActivity", "init===>>mUnionId: "+unionId);
        username = getIntent().getStringExtra("third_login_username");
        loginType = getIntent().getStringExtra("third_login_type");
        openId = getIntent().getStringExtra("third_login_open_id");
        nickname = getIntent().getStringExtra("third_login_nickname");
        gender = getIntent().getStringExtra("third_login_gender");
        userIcon = getIntent().getStringExtra("third_login_usericon");
        LogUtil.d("ThirdLoginBindPhoneActivity", "init===>mNickname==>" + nickname + "\nthird_login_gender===>" + gender);
        // Starts the network call while the loading view is shown; the captcha row stays hidden
        // until its reply arrives.
        loadCaptchaState();
        // Runs last so that, outside national mode, its tvPhone label replaces the one
        // setupCountryRow wrote.
        setupBindModeTexts();

    }

    /**
     * 初始化控件状态与输入监听
     */
    private void setupViews() {
        messageDialog = new MessageDialog2(this.activityContext);
        // btnNext starts unclickable. updateNextButton changes it as the fields are filled.
        btnNext.setClickable(false);
        // Hidden until the server reports that the captcha is open.
        rl_check.setVisibility(View.GONE);
        // Spinner shown while a code request is in flight and dismissed from each request's
        // onAfter.
        progressDialog = new ProgressDialog(activityContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getString(R.string.sending));
        //获取验证码按钮置灰
        updateGetMessageButton(STATUS_GRAY);
        setupCountryRow();
        rlFinish.setOnClickListener(this);
        // First of two watchers on etPhone; Android calls them in the order they were added, so
        // for each edit the second watcher's updateGetMessageButton call runs after this one and
        // is the state left on screen.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //控制获取验证码按钮的可点击状态和文字颜色
                if (s.toString().trim().length() == 11) {
                    updateGetMessageButton(STATUS_GREEN);
                } else {
                    updateGetMessageButton(STATUS_GRAY);
                }
            }
        });
        verifyCodeRequest = new UserApi2<>();
        smsRequest = new UserApi2<>();
        // Second phone watcher: it recomputes the button from captchaRequired and then refreshes
        // the next button.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without a captcha, any non-empty phone text makes the button green.
                if (captchaRequired == 0) {
                    if (!StringUtils.isEmpty(s.toString())) {
                        updateGetMessageButton(STATUS_GREEN);
                    } else {
                        updateGetMessageButton(STATUS_GRAY);
                    }
                } else {
                    // With a captcha, the phone must be non-empty and the SMS code field must hold
                    // exactly 4 characters; otherwise the button goes gray.
                    if (!StringUtils.isEmpty(s.toString()) && etChecksms.getText().toString().length() == 4) {
                        updateGetMessageButton(STATUS_GREEN);
                    } else {
                        updateGetMessageButton(STATUS_GRAY);
                    }
                }
                // The next button is recomputed on every phone edit, so clearing the number
                // disables it again.
                updateNextButton();
            }
        });
        // Captcha-answer watcher; refreshCaptcha's setText("") also fires it.
        etCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // && binds tighter than ||, so this reads (answer of 4 trimmed characters and a
                // non-empty phone) or no captcha; with captchaRequired 0 the button is always
                // green here, and with 1 a 3-character answer gives gray.
                if (s.toString().trim().length() == 4 && !StringUtils.isEmpty(etPhone.getText().toString()) || captchaRequired == 0) {
                    updateGetMessageButton(STATUS_GREEN);
                } else {
                    updateGetMessageButton(STATUS_GRAY);
                }
                updateNextButton();
            }
        });
        // The SMS code field only affects the next button.
        etChecksms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButton();
            }
        });

        // The three focus listeners recolour the divider under their own field, selected colour
        // while focused and unselected otherwise.
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_phone_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_phone_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });

        etCheck.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_check_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_check_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });

        etChecksms.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_sms_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_sms_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });
    }

    /**
     * Enables btnNext only when every required field is filled: phone and SMS code always, plus a
     * captcha answer of exactly 4 characters when captchaRequired is not 0.
     */
    private void updateNextButton() {
        String phone = "" + etPhone.getText().toString();
        String check = "" + etCheck.getText().toString();
        String checksms = "" + etChecksms.getText().toString();
        if (captchaRequired == 0) {
            if (!StringUtils.isEmpty(phone) && !StringUtils.isEmpty(checksms)) {
                btnNext.setClickable(true);
            } else {
                btnNext.setClickable(false);
            }
        } else {
            // Example with captchaRequired 1: phone "5550100", SMS code "123456" and captcha "ab1"
            // leave the button unclickable until a fourth captcha character is typed.
            if (!StringUtils.isEmpty(phone) && !StringUtils.isEmpty(checksms) && check.length() == 4) {
                btnNext.setClickable(true);
            } else {
                btnNext.setClickable(false);
            }
        }
    }

    /**
     * 根据绑定方式设置输入提示和输入类型
     */
    private void setupBindModeTexts() {
        // Mode 0 means phone labels and a phone keypad; any other mode switches the labels to
        // email and uses an email-address keyboard.
        if (bindMode == 0) {
            // Reads the same open_national flag as setupCountryRow, treating a missing settings
            // object as national mode off.
            BaseSettingDataEntity baseSettingDataEntity = SettingManager.getInstance().getBaseSettingData();
            boolean isOpenNational = false;
            if (baseSettingDataEntity != null) {
                isOpenNational = baseSettingDataEntity.getOpen_national() == 1;
            }
            // In national mode tvPhone keeps the prefix set in setupCountryRow.
            if (!isOpenNational) {
                tvPhone.setText(getString(R.string.verify_phone));
            }
            // The hint is the fixed text "输入" followed by the phone or email label.
            etPhone.setHint("输入" + getString(R.string.verify_phone));
            tvSmsCode.setText("短信验证码");
            // Sets the keypad only; the length filter from setupCountryRow stays on the field.
            etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        } else {
            tvPhone.setText(getString(R.string.verify_mail));
            etPhone.setHint("输入" + getString(R.string.verify_mail));
            tvSmsCode.setText(getString(R.string.verify_mail) + "验证码");
            // In email mode tvPhone shows the email label even if setupCountryRow wrote a country
            // prefix there.
            etPhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }

    }

    /**
     * Shows or hides the country row and caps the length of etPhone from the base settings,
     * treating null settings as national mode off.
     */
    private void setupCountryRow() {
        // 根据是否开启国际区号，设置国家栏和输入长度
        boolean isOpenNational = false;
        BaseSettingDataEntity baseSettingDataEntity = SettingManager.getInstance().getBaseSettingData();
        if (baseSettingDataEntity != null) {
            isOpenNational = baseSettingDataEntity.getOpen_national() == 1;
        }
        // This runs from setupViews before setupBindModeTexts, and setupBindModeTexts may overwrite the
        // tvPhone text set here.
        if (isOpenNational) {
            rlCountry.setVisibility(View.VISIBLE);
            countryDivider.setVisibility(View.VISIBLE);
            // Default country name and prefix come from the base settings; a later
            // CountryDetailEntity event replaces both.
            tvCountryName.setText(baseSettingDataEntity.getDefault_national_country());
            tvPhone.setText(baseSettingDataEntity.getDefault_national_prefix());
            // Tapping the country name opens SelectCountryActivity through onClick; the choice
            // comes back through onEvent(CountryDetailEntity).
            tvCountryName.setOnClickListener(this);
            // Maximum length is looked up from the default prefix, so input beyond it is cut off
            // while typing.
            InputFilter[] filters = {new InputFilter.LengthFilter(AccountValidator.getPhoneMaxLength(baseSettingDataEntity.getDefault_national_prefix()))};
            etPhone.setFilters(filters);
        } else {
            rlCountry.setVisibility(View.GONE);
            countryDivider.setVisibility(View.GONE);
            tvPhone.setText(DensityUtil.getString(R.string.login_sms_account));
            // Outside national mode the cap always uses the CODE_CHINA length.
            InputFilter[] filters = {new InputFilter.LengthFilter(AccountValidator.getPhoneMaxLength(AccountValidator.CODE_CHINA))};
            etPhone.setFilters(filters);
        }

    }

    /**
     * 获取是否显示验证码图片
     */
    private void loadCaptchaState() {
        // Loading view covers the form until the reply arrives; both the success and the failure
        // paths leave it.
        loadingView.showLoading();
        // verifyCodeRequest is created in setupViews, which initData calls before this method.
        // Calling this first would find it null.
        verifyCodeRequest.logout(new TypedResultCallback<VerifyCodeEntiry>() {
            @Override
            public void onSuccess(VerifyCodeEntiry entity) {
                super.onSuccess(entity);
                try {
                    // Any exception here, such as a null data object, jumps to the catch below,
                    // leaving captchaRequired at its last value and the captcha row hidden.
                    captchaRequired = entity.getData().getOpen();
                    if (captchaRequired == 1) {
                        rl_check.setVisibility(View.VISIBLE);
                        // Tapping the captcha image loads a fresh one.
                        imv_check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                refreshCaptcha();
                            }
                        });
                        // Loads the first image right away so the user has something to answer.
                        refreshCaptcha();
                    } else {
                        rl_check.setVisibility(View.GONE);
                    }
                    // Reached only when the response parses. If an exception is thrown above, it
                    // is logged and the loading view is dismissed in the catch block.
                    loadingView.dismissLoadingView();
                } catch (Exception e) {
                    e.printStackTrace();
                    loadingView.dismissLoadingView();
                }
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            // On failure the loading view turns into a failed state whose tap reruns this whole
            // method, including the request.
            @Override
            public void onError(Request request, Exception e, int errorCode) {
                try {
                    // Guarded because the callback can fire when loadingView is no longer usable;
                    // any exception is printed and ignored.
                    if (loadingView != null) {
                        loadingView.showFailed(errorCode);
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadCaptchaState();
                            }
                        });
                    }
                } catch (Exception mE) {
                    mE.printStackTrace();
                }
            }
        });
    }


    /**
     * 刷新图片验证码
     */
    private void refreshCaptcha() {
        // The old answer is cleared first, which also fires the etCheck watcher and recomputes
        // both buttons.
        etCheck.setText("");
        // Each call loads the image from the CAPTCHA_IMAGE URL again, so every refresh shows a new
        // challenge from the server.
        ImageLoader.getInstance().displayImage(imv_check, ApiUrls2.getUrl(ApiUrls2.CAPTCHA_IMAGE));
    }

    /**
     * 发送验证码
     */
    private void sendPhoneSms() {
        // Used when captchaRequired is 0; it sends no captcha answer of its own.
        String phoneNum = null;
        // National mode is read from SettingManager.getOpenNational here, not from the base
        // settings object; the number is then prefix, one space, then digits, e.g. tvPhone "+1"
        // and etPhone "5550100" give "+1 5550100".
        if (SettingManager.getInstance().getOpenNational() == 1) {
            phoneNum = tvPhone.getText().toString().trim() + " " + etPhone.getText().toString().trim();
        } else {
            phoneNum = etPhone.getText().toString().trim();
        }
        // The third argument of the request is the current content of the SMS code field.
        String emailCode = etChecksms.getText().toString();
        if (bindMode == 0) {
            progressDialog.show();
            smsRequest.sendPhoneCode(0, phoneNum, emailCode, new TypedResultCallback<SimpleReplyEntity>() {
                @Override
                public void onSuccess(SimpleReplyEntity entity) {
                    super.onSuccess(entity);
                    // ret 0 starts the 90-second countdown; ret 705 shows a dialog; other non-zero
                    // codes get no handling in this method.
                    int ret = entity.getRet();
                    if (ret == 0) {
                        updateGetMessageButton(STATUS_COUNTING);
                    } else {
                        String msg = entity.getText();
                        if (ret == 705) {
                            // Falls back to a built-in message when the server sends empty text.
                            if (StringUtils.isEmpty(msg)) {
                                msg = "该手机已被注册";
                            }
                            messageDialog.showInfo(msg, "确定");
                            // OK clears the phone field, which fires its watchers and grays the
                            // button, then closes the dialog.
                            messageDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    etPhone.setText("");
                                    messageDialog.dismiss();
                                }
                            });
                        }
                    }
                }

                @Override
                public void onBefore(Request request) {
                    super.onBefore(request);
                }

                @Override
                public void onAfter() {
                    // The spinner is closed here rather than in onSuccess, so it also closes on
                    // the paths that skip onSuccess.
                    super.onAfter();
                    progressDialog.dismiss();
                }
            });
        } else {
            // Email mode sends the same composed string and code through sendEmailCode and handles
            // the reply the same way.
            smsRequest.sendEmailCode(0, phoneNum, emailCode, new TypedResultCallback<SimpleReplyEntity>() {
                @Override
                public void onSuccess(SimpleReplyEntity entity) {
                    super.onSuccess(entity);
                    int ret = entity.getRet();
                    if (ret == 0) {
                        updateGetMessageButton(STATUS_COUNTING);
                    } else {
                        String msg = entity.getText();
                        if (ret == 705) {
                            if (StringUtils.isEmpty(msg)) {
                                msg = "该手机已被注册";
                            }
                            messageDialog.showInfo(msg, "确定");
                            messageDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    etPhone.setText("");
                                    messageDialog.dismiss();
                                }
                            });
                        }
                    }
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
            });
        }
    }

    /**
     * 带图片验证码发送验证码
     */
    private void sendSmsWithCaptcha() {
        // Used when captchaRequired is 1; it sends the image-captcha answer as the code argument.
        String phoneNum = null;
        if (SettingManager.getInstance().getOpenNational() == 1) {
            phoneNum = tvPhone.getText().toString().trim() + " " + etPhone.getText().toString().trim();
        } else {
            phoneNum = etPhone.getText().toString().trim();
        }
        String code = etCheck.getText().toString();
        // An empty answer shows a warning and returns before the spinner or any request.
        if (StringUtils.isEmpty(code)) {
            warningView.showWarning("请先填写图片验证码");
            return;
        } else {
            // Any previous SMS code is cleared before the new one is requested.
            etChecksms.setText("");
        }
        // Shown before the mode branch, so both phone and email requests display the spinner.
        progressDialog.show();
        if (bindMode == 0) {
            smsRequest.sendPhoneCode(0, phoneNum, code, new TypedResultCallback<SimpleReplyEntity>() {
                @Override
                public void onBefore(Request request) {
                    super.onBefore(request);
                }

                @Override
                public void onSuccess(SimpleReplyEntity entity) {
                    super.onSuccess(entity);
                    try {
                        int ret = entity.getRet();
                        // Only ret 0 starts the countdown; every non-zero reply below loads a new
                        // captcha, so the user must answer again.
                        if (ret == 0) {
                            updateGetMessageButton(STATUS_COUNTING);
                        } else {
                            // Prefixing "" turns the reply text into a string before the empty
                            // check.
                            String msg = "" + entity.getText();
                            if (ret == 705) {
                                if (StringUtils.isEmpty(msg)) {
                                    msg = "该手机已被注册";
                                }
                                messageDialog.showInfo(msg, "确定");
                                // OK resets the form: new captcha, empty SMS code, empty phone,
                                // then the dialog closes.
                                messageDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        refreshCaptcha();
                                        etChecksms.setText("");
                                        etPhone.setText("");
                                        messageDialog.dismiss();
                                    }
                                });
                                // A new image loads immediately, while the dialog is still open.
                                refreshCaptcha();
                            } else {
                                // Any other error code loads a new captcha and clears the SMS
                                // code.
                                refreshCaptcha();
                                etChecksms.setText("");
                            }
                        }
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    progressDialog.dismiss();
                }
            });
        } else {
            // Email variant of the request above, with the same reply handling.
            smsRequest.sendEmailCode(0, phoneNum, code, new TypedResultCallback<SimpleReplyEntity>() {
                @Override
                public void onBefore(Request request) {
                    super.onBefore(request);
                }

                @Override
                public void onSuccess(SimpleReplyEntity entity) {
                    super.onSuccess(entity);
                    try {
                        int ret = entity.getRet();
                        if (ret == 0) {
                            updateGetMessageButton(STATUS_COUNTING);
                        } else {
                            String msg = "" + entity.getText();
                            if (ret == 705) {
                                if (StringUtils.isEmpty(msg)) {
                                    msg = "该手机已被注册";
                                }
                                messageDialog.showInfo(msg, "确定");
                                messageDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        refreshCaptcha();
                                        etChecksms.setText("");
                                        etPhone.setText("");
                                        messageDialog.dismiss();
                                    }
                                });
                                refreshCaptcha();
                            } else {
                                refreshCaptcha();
                                etChecksms.setText("");
                            }
                        }
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    progressDialog.dismiss();
                }
            });
        }
    }

    /**
     * Button states passed to updateGetMessageButton; only STATUS_COUNTING makes the button
     * unclickable and starts the timer.
     */
    private static final int STATUS_GRAY = 1;
    private static final int STATUS_GREEN = 2;
    private static final int STATUS_COUNTING = 3;

    /**
     * 通过状态控制获取验证码按钮的可点击状态
     */
    private void updateGetMessageButton(int state) {
        // While a countdown runs, every call returns without touching the button, so text watchers
        // cannot overwrite the remaining seconds.
        if (smsTimer == null) {
            switch (state) {
                case STATUS_GRAY:
                    tvGetMessage.setClickable(true);
                    tvGetMessage.setTextColor(Color.parseColor("#507daf"));
                    tvGetMessage.setText(R.string.get_sms_code);
                    break;
                case STATUS_GREEN:
                    tvGetMessage.setClickable(true);
                    tvGetMessage.setTextColor(Color.parseColor("#507DAF"));
                    tvGetMessage.setText(R.string.get_sms_code);
                    break;
                case STATUS_COUNTING:
                    tvGetMessage.setClickable(false);
                    tvGetMessage.setTextColor(Color.parseColor("#507daf"));
                    tvGetMessage.setText("90秒后重获");
                    // startCountDown sets smsTimer, which blocks further updates from this method
                    // until onFinish clears it.
                    startCountDown();
                    break;
            }
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountDown() {
        // 90000 ms in 1000 ms ticks; onTick shows whole seconds by integer division, so 89500 ms
        // remaining shows as 89.
        smsTimer = new CountDownTimer(90000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetMessage.setText(millisUntilFinished / 1000 + "秒后重获");
            }

            @Override
            public void onFinish() {
                // Cleared before the update, because with smsTimer still set the update below
                // would be ignored.
                smsTimer = null;
                // After the countdown the button returns to green whatever the fields contain.
                updateGetMessageButton(STATUS_GREEN);
            }
        };
        smsTimer.start();
    }

    /**
     * 向服务器发送手机号和验证码并跳转到填写信息页
     */
    private void verifyAndNext() {
        // Composes the phone string the same way as the code-sending methods, so the registered
        // number matches the one the code was sent to.
        String phone = null;
        if (SettingManager.getInstance().getOpenNational() == 1) {
            phone = tvPhone.getText().toString().trim() + " " + etPhone.getText().toString().trim();
        } else {
            phone = etPhone.getText().toString().trim();
        }
        String verify = etChecksms.getText().toString();
        BaseSettingDataEntity baseSettingDataEntity = SettingManager.getInstance().getBaseSettingData();
        // Validation runs first: in national mode it uses the prefix shown in tvPhone, otherwise
        // CODE_CHINA, and on failure warns with the phone or email message chosen by bindMode.
        if (SettingManager.getInstance().getOpenNational() == 1) {
            if (!AccountValidator.isValidEmailOrPhone(tvPhone.getText().toString().trim(), etPhone.getText().toString())) {
                if (bindMode == 0) {
                    warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                } else {
                    warningView.showWarning(getResources().getString(R.string.mail_num_no_full));
                }
                return;
            }
        } else {
            if (!AccountValidator.isValidEmailOrPhone(AccountValidator.CODE_CHINA, etPhone.getText().toString())) {
                if (bindMode == 0) {
                    warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                } else {
                    warningView.showWarning(getResources().getString(R.string.mail_num_no_full));
                }
                return;
            }
        }
        // The empty checks run after validation, so an empty phone usually gets the validation
        // warning instead.
        if (StringUtils.isEmpty(phone)) {
            warningView.showWarning("手机号不能为空！");
            return;
        }
        if (StringUtils.isEmpty(verify)) {
            warningView.showWarning("验证码不能为空！");
            return;
        }
        // Final copy so the anonymous callback can read it.
        final String finalPhone = phone;
        // Sends the composed phone, the SMS code and the third-party nickname; only ret 0 leads to
        // the next screen.
        smsRequest.registerByPhone(phone, verify, nickname, new TypedResultCallback<SimpleReplyEntity>() {
            @Override
            public void onSuccess(SimpleReplyEntity entity) {
                super.onSuccess(entity);
                if (entity.getRet() == 0) {
                    // Forwards all eight values, including the phone under KEY_PHONE and the user
                    // icon, to ThirdLoginFillUserInfoActivity.
                    Intent intent = new Intent(activityContext, ThirdLoginFillUserInfoActivity.class);
                    intent.putExtra(KEY_PHONE, finalPhone);
                    intent.putExtra("third_login_unionId", unionId);
                    intent.putExtra("third_login_open_id", openId);
                    intent.putExtra("third_login_type", loginType);
                    intent.putExtra("third_login_username", username);
                    intent.putExtra("third_login_nickname", nickname);
                    intent.putExtra("third_login_gender", gender);
                    intent.putExtra("third_login_usericon", userIcon);
                    startActivity(intent);
                } else {
                    // On a non-zero reply the captcha is replaced and its answer cleared, so a
                    // retry needs a new answer.
                    refreshCaptcha();
                    etCheck.setText("");
                }

            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            // Network or parse failures only log the message and show a fixed warning; the fields
            // are left unchanged.
            @Override
            public void onError(Request request, Exception e, int errorCode) {
                // Errors are logged and a warning is shown.
                if (e != null) LogUtil.e("verify_code", e.getMessage() + "");
                warningView.showWarning("验证失败，请重试");
            }
        });
    }

    @OnClick
    @Override
    public void onClick(View view) {
        // Dispatches by view id; ids that match no case do nothing.
        switch (view.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            // Passes the identity extras to BindAccountActivity; the user icon is not included
            // here.
            case R.id.tv_bind_account:
                Intent intent = new Intent(activityContext, BindAccountActivity.class);
                intent.putExtra("third_login_username", username);
                intent.putExtra("third_login_unionId", unionId);
                intent.putExtra("third_login_open_id", openId);
                intent.putExtra("third_login_type", loginType);
                intent.putExtra("third_login_nickname", nickname);
                intent.putExtra("third_login_gender", gender);
                activityContext.startActivity(intent);
                break;
            case R.id.btn_next:
                verifyAndNext();
                break;
            case R.id.tv_privacy:
                UrlOpener.openPrivacy(activityContext);
                break;
            case R.id.tv_service:
                UrlOpener.openService(activityContext);
                break;
            // Needs a non-empty phone; with a captcha the answer must also be filled before
            // sendSmsWithCaptcha runs.
            case R.id.tv_get_message:
                if (StringUtils.isEmpty(etPhone.getText().toString())) {
                    Toast.makeText(activityContext, "请填写手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (captchaRequired == 1) {
                    if (StringUtils.isEmpty(etCheck.getText().toString())) {
                        Toast.makeText(activityContext, "请先输入图片验证码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    sendSmsWithCaptcha();
                } else if (captchaRequired == 0) {
                    sendPhoneSms();
                }
                break;
            case R.id.tv_country_name:
                startActivity(new Intent(this, SelectCountryActivity.class));
                break;
        }
    }

    /**
     * 选择国家后更新国家名和区号
     */
    public void onEvent(CountryDetailEntity e) {
        // A null event is ignored; otherwise the new prefix in tvPhone is what later number
        // composition and validation read.
        if (e != null) {
            tvCountryName.setText(e.getCountry());
            String mobile_prefix = e.getMobile_prefix();
            tvPhone.setText(mobile_prefix);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from both buses and cancels a running countdown, so onTick no longer writes
        // to this activity's views after it is destroyed.
        super.onDestroy();
        MyApplication.getBus().unregister(this);
        EventBusHelper.getInstance().unregister(this);
        if (smsTimer != null) {
            smsTimer.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly with finish().
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers with EventBusHelper again on every resume, in addition to the registration in
        // initData.
        EventBusHelper.getInstance().register(this);
    }

    /**
     * Loads a new captcha image and clears both the captcha answer and the SMS code.
     */
    public void onEvent(RefreshCaptchaEvent received){
        refreshCaptcha();
        etCheck.setText("");
        etChecksms.setText("");
    }

    /** The account flow has finished (EventBusHelper.notifyFinish): this screen closes. */
    public void onEvent(LoginEvent event) {
        finish();
    }
}

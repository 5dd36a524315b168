/*
 * Drives a password-recovery screen where the user enters a phone number or email, fills in an
 * image code when the server asks for one, requests a code by SMS or email, and submits that code
 * to move on to setting a new password. initData binds the views and registers on the application
 * bus so onEvent can receive a country picked on another screen. It then fills the country row and
 * labels from SettingManager and asks the server whether the image code is required. The
 * imageVerifyOpen field set by that reply decides how the text watchers, updateNextButtonState,
 * onClick and sendSmsCode gate each action. The get-code link changes state through
 * updateGetMessageState, and a 90-second CountDownTimer holds it locked until the timer finishes
 * or onDestroy cancels it.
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
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.UserApi2;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.base.ImageLoader;
import com.pelmevex.app69098.callback.ApiPath;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.home.BaseSettingDataEntity;
import com.pelmevex.app69098.entity.login.CountryDetailEntity;
import com.pelmevex.app69098.entity.login.VerifyCodeEntiry;
import com.pelmevex.app69098.util.AtUserParser;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.LoginTypeUtil;
import com.pelmevex.app69098.util.AccountValidator;
import com.pelmevex.app69098.wedgit.Button.VariableStateButton;
import com.pelmevex.app69098.wedgit.WarningView;
import com.squareup.okhttp.Request;

/**
 * Acts as its own click and focus listener, so a single onClick switch on the view id handles
 * close, country, get-code and next, and a single onFocusChange recolors the divider under
 * whichever input has focus.
 */
public class FindPasswordByPhoneActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {

    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_country_name)
    TextView tvCountryName;
    @BindView(R.id.rl_country)
    RelativeLayout rlCountry;
    @BindView(R.id.divider_country)
    View dividerCountry;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.linear_name)
    LinearLayout linearName;
    @BindView(R.id.icon_check)
    TextView iconCheck;
    @BindView(R.id.et_check)
    EditText etCheck;
    @BindView(R.id.imv_check)
    ImageView imvCheck;
    @BindView(R.id.rl_check)
    RelativeLayout rlCheck;
    @BindView(R.id.tv_sms_code)
    TextView tvSmsCode;
    @BindView(R.id.et_check_sms)
    EditText etCheckSms;
    @BindView(R.id.tv_get_message)
    TextView tvGetMessage;
    @BindView(R.id.btn_next_step)
    VariableStateButton btnNextStep;
    @BindView(R.id.divider_phone)
    View dividerPhone;
    @BindView(R.id.divider_pic_code)
    View dividerPicCode;
    @BindView(R.id.divider_sms_code)
    View dividerSmsCode;
    @BindView(R.id.warningview)
    WarningView warningView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * A new instance is made on every isAllowOpenImageVerify call, including retries started from
     * the loading view's failure state.
     */
    private UserApi2<VerifyCodeEntiry> verifyCodeRequest;
    /**
     * Set from the server reply in isAllowOpenImageVerify and 0 until that reply arrives. The text
     * watchers and updateNextButtonState treat any non-zero value as requiring a 4-character image
     * code, while onClick and sendSmsCode test for exactly 1.
     */
    private int imageVerifyOpen = 0; //验证码默认不打开
    /**
     * Created lazily by the first send or verify, then reused by sendPhoneCode, sendEmailCode and
     * registerByPhone.
     */
    private UserApi2<SimpleReplyEntity> smsCodeRequest;
    /**
     * A spinner shown while a send or verify request is running; each request callback closes it
     * in onAfter.
     */
    private ProgressDialog progressDialog;
    /**
     * Non-null only while a countdown runs. updateGetMessageState returns at once while it is set,
     * so the text watchers cannot overwrite the countdown text or make the link clickable again.
     */
    private CountDownTimer countDownTimer;
    /**
     * Read once during initData. 0 makes sendSmsCode call sendPhoneCode, and any other value makes
     * it call sendEmailCode.
     */
    private int registerMode = 0;

    /**
     * Left empty because initData sets the content view itself.
     */
    @Override
    protected void setupLayout() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_find_password_by_phone);
        // Binding has to follow setContentView, because the views are looked up inside the layout
        // that was just set.
        ButterKnife.bind(this);
        // Lets onEvent receive CountryDetailEntity posts; onDestroy undoes this with unregister.
        MyApplication.getBus().register(this);
        setSlidrCanBack();
        registerMode = LoginTypeUtil.getLoginType();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        bindListeners();
        setupInitialState();
        setupCountryRow();
        // Starts an asynchronous request, so imageVerifyOpen stays 0 until the reply arrives.
        isAllowOpenImageVerify();
        // This runs after setupCountryRow, so where both set tvPhone's text, the label set here is
        // the one that remains.
        setupLoginTypeTexts();
        showFindPasswordHint();
    }

    /**
     * Leaves Next unclickable until updateNextButtonState sees enough input, and puts the get-code
     * link in state 1. progressDialog ends up holding the instance built with this activity, which
     * replaces the one built just before it.
     */
    private void setupInitialState() {

        btnNextStep.setClickable(false);

        DensityUtil.getText(R.string.has_qq);
        DensityUtil.getText(R.string.has_weixin);
        DensityUtil.getText(R.string.has_weibo);

        progressDialog = new ProgressDialog(activityContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        updateGetMessageState(1);

        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // Tapping the loading view's failure state runs the image-code query again.
        loadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAllowOpenImageVerify();
            }
        });
    }
    /**
     * For login type 0 it uses phone wording and a phone keypad; for any other type it uses email
     * wording and an email keyboard, and tvPhone always becomes a text label. Example: the title
     * is the verify_phone or verify_mail string followed by 找回密码.
     */
    private void setupLoginTypeTexts() {
        if (LoginTypeUtil.getLoginType() == 0) {
            BaseSettingDataEntity baseSettingDataEntity = SettingManager.getInstance().getBaseSettingData();
            final boolean isGlobalOpen =
                    baseSettingDataEntity != null
                            && baseSettingDataEntity.getOpen_national() == 1;
            // When national mode is on, tvPhone keeps the country prefix written by setupCountryRow.
            // It is only turned into a label otherwise.
            if (!isGlobalOpen) {
                tvPhone.setText(getString(R.string.verify_phone));
            }
           tvTitle.setText(String.format("%s找回密码", getString(R.string.verify_phone)));
            etPhone.setHint(String.format("请输入%s", getString(R.string.verify_phone)));
            tvSmsCode.setText(String.format("%s验证码", getString(R.string.sms)));
            etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        } else {
            tvTitle.setText(String.format("%s找回密码", getString(R.string.verify_mail)));
            tvPhone.setText(getString(R.string.verify_mail));
            etPhone.setHint(String.format("请输入%s", getString(R.string.verify_mail)));
            tvSmsCode.setText(String.format("%s验证码", getString(R.string.verify_mail)));
            etPhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }

    }

    /**
     * National mode counts as on only when the settings exist and getOpen_national() is 1. Missing
     * settings fall back to the hidden country row and AccountValidator.CODE_CHINA.
     */
    private void setupCountryRow() {
        BaseSettingDataEntity baseSettingDataEntity = SettingManager.getInstance().getBaseSettingData();
        final boolean isGlobalOpen =
                baseSettingDataEntity != null
                        && baseSettingDataEntity.getOpen_national() == 1;
        if (isGlobalOpen) {
            rlCountry.setVisibility(View.VISIBLE);
            dividerCountry.setVisibility(View.VISIBLE);
            tvCountryName.setText(baseSettingDataEntity.getDefault_national_country());
            tvPhone.setText(baseSettingDataEntity.getDefault_national_prefix());
            tvCountryName.setOnClickListener(this);
            // Replaces etPhone's input filters with one length cap, taken from
            // AccountValidator.getPhoneMaxLength for the default prefix.
            InputFilter[] filters = {new InputFilter.LengthFilter(
                    AccountValidator.getPhoneMaxLength(
                            baseSettingDataEntity.getDefault_national_prefix()
                    )
            )};
            etPhone.setFilters(filters);
        } else {
            rlCountry.setVisibility(View.GONE);
            dividerCountry.setVisibility(View.GONE);
            // Without national mode tvPhone shows a fixed label instead of a prefix, and the
            // length cap below uses CODE_CHINA.
            tvPhone.setText(DensityUtil.getString(R.string.login_sms_account));
            InputFilter[] filters = {new InputFilter.LengthFilter(
                    AccountValidator.getPhoneMaxLength(
                            AccountValidator.CODE_CHINA
                    )
            )};
            etPhone.setFilters(filters);
        }
    }

    /**
     * Receives a country posted on the application bus, for example after the user chooses one in
     * SelectCountryActivity. It writes the country name and puts the new prefix into tvPhone,
     * which the send and verify steps read. The length cap is reset only for login type 0; in
     * email mode the earlier filter stays. A null event changes nothing.
     */
    public void onEvent(CountryDetailEntity detailEntity) {
        if (detailEntity != null) {
            tvCountryName.setText(detailEntity.getCountry());
            String mobile_prefix = detailEntity.getMobile_prefix();
            tvPhone.setText(mobile_prefix);
            if (LoginTypeUtil.getLoginType() == 0) {
                etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                        AccountValidator.getPhoneMaxLength(mobile_prefix))});
            }
        }
    }

    /**
     * Shows the loading view, calls logout on a fresh UserApi2, and reads getData().getOpen() from
     * the reply. 1 shows the image-code row, makes the image tappable and loads the first image;
     * any other value hides the row. If reading the reply throws, imageVerifyOpen keeps its
     * previous value and the loading view is dismissed. A request error switches the loading view
     * to its failed state with 9999.
     */
    public void isAllowOpenImageVerify() {
        verifyCodeRequest = new UserApi2<>();
        loadingView.showLoading();
        verifyCodeRequest.logout(new TypedResultCallback<VerifyCodeEntiry>() {
            @Override
            public void onSuccess(VerifyCodeEntiry result) {
                super.onSuccess(result);
                try {
                    imageVerifyOpen = result.getData().getOpen();
                    if (imageVerifyOpen == 1) {
                        rlCheck.setVisibility(View.VISIBLE);
                        // Each tap loads a fresh image and clears the typed image code.
                        imvCheck.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                refreshImageVerify();
                            }
                        });
                        refreshImageVerify();
                    } else {
                        rlCheck.setVisibility(View.GONE);
                    }
                    loadingView.dismissLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                    loadingView.dismissLoading();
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

            @Override
            public void onError(Request request, Exception e, int id) {
                loadingView.showFailed(9999);
            }
        });
    }

    /**
     * Hides tvHint when the stored hint is null or empty. Otherwise the hint goes through
     * AtUserParser.parse with color_507daf, and the SpannableStringBuilder it returns becomes the
     * text.
     */
    private void showFindPasswordHint() {
        String forgetHint = SettingManager.getInstance().getFindPasswordHint();
        if (TextUtils.isEmpty(forgetHint)) {
            tvHint.setVisibility(View.GONE);
        } else {
            tvHint.setVisibility(View.VISIBLE);
            SpannableStringBuilder spannableString =
                    new SpannableStringBuilder(forgetHint);
            spannableString = AtUserParser.parse(
                    activityContext,
                    tvHint, spannableString,
                    R.color.color_507daf
            );
            tvHint.setText(spannableString);
        }
    }

    /**
     * Clearing etCheck fires its watcher, which puts the get-code link back in state 1 and
     * re-checks Next. The image is then loaded from the VERIFY_CODE_IMAGE address through
     * ImageLoader.
     */
    private void refreshImageVerify() {
        etCheck.setText("");
        ImageLoader.getInstance().loadImage(
                imvCheck,
                ApiPath.getUrl(ApiPath.VERIFY_CODE_IMAGE)
        );
    }

    private void bindListeners() {
        rlFinish.setOnClickListener(this);
        btnNextStep.setOnClickListener(this);
        tvGetMessage.setOnClickListener(this);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without an image code, any non-empty account moves the link to state 2. With
                // one, the account must be non-empty and etCheck must hold exactly 4 characters.
                if (imageVerifyOpen == 0) {
                    if (!StringUtils.isEmpty(s.toString())) {
                        updateGetMessageState(2);
                    } else {
                        updateGetMessageState(1);
                    }
                } else {
                    if (!StringUtils.isEmpty(s.toString())
                            && etCheck.getText().toString().length() == 4) {
                        updateGetMessageState(2);
                    } else {
                        updateGetMessageState(1);
                    }
                }
                updateNextButtonState();
            }
        });

        etCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Applies the same rule from the image-code side. The code is trimmed and
                // imageVerifyOpen is not checked here.
                if (s.toString().trim().length() == 4 && !StringUtils.isEmpty(etPhone.getText().toString())) {
                    updateGetMessageState(2);
                } else {
                    updateGetMessageState(1);
                }
                updateNextButtonState();
            }
        });

        etCheckSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Changes to the SMS code only affect whether Next can be pressed.
                updateNextButtonState();
            }
        });

        etPhone.setOnFocusChangeListener(this);
        etCheck.setOnFocusChangeListener(this);
        etCheckSms.setOnFocusChangeListener(this);

    }

    /**
     * 更新获取验证码按钮的状态：1、2 可点击，3 倒计时中
     */
    private void updateGetMessageState(int state) {
        // Every state request is ignored while a countdown runs. States 1 and 2 look the same:
        // both are clickable with the same blue and the same text. Values other than 1, 2 and 3 do
        // nothing.
        if (countDownTimer != null) return;
        switch (state) {
            case 1:
                tvGetMessage.setClickable(true);
                tvGetMessage.setTextColor(Color.parseColor("#507daf"));
                tvGetMessage.setText(R.string.get_sms_code);
                break;
            case 2:
                tvGetMessage.setClickable(true);
                tvGetMessage.setTextColor(Color.parseColor("#507DAF"));
                tvGetMessage.setText(R.string.get_sms_code);
                break;
            // Reached only after the server accepts a send. It locks the link and starts the
            // 90-second timer.
            case 3:
                tvGetMessage.setClickable(false);
                tvGetMessage.setTextColor(Color.parseColor("#507daf"));
                tvGetMessage.setText("90秒后重获");
                startCountDown();
                break;
        }
    }

    private void startCountDown() {
        // 90000 ms with a tick every 1000 ms. Each tick shows the whole seconds left; for example,
        // 45300 ms left shows 45秒后重获.
        countDownTimer = new CountDownTimer(90000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetMessage.setText((millisUntilFinished / 1000) + "秒后重获");
            }

            @Override
            public void onFinish() {
                // The timer must be cleared first, otherwise the guard at the top of
                // updateGetMessageState would ignore the call below.
                countDownTimer = null;
                updateGetMessageState(2);
            }
        };
        countDownTimer.start();
    }

    /**
     * Only clickability changes. Without an image code, Next needs a non-empty account and SMS
     * code. With one, etCheck must also hold exactly 4 characters; for example, "ab1" keeps Next
     * disabled.
     */
    private void updateNextButtonState() {
        String phone = "" + etPhone.getText().toString();
        String checkCode = "" + etCheck.getText().toString();
        String smsCode = "" + etCheckSms.getText().toString();

        if (imageVerifyOpen == 0) {
            if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(smsCode)) {
                btnNextStep.setClickable(false);
            } else {
                btnNextStep.setClickable(true);
            }
        } else {
            if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(smsCode)
                    || checkCode.length() != 4) {
                btnNextStep.setClickable(false);
            } else {
                btnNextStep.setClickable(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.tv_country_name:
                startActivity(new Intent(this, SelectCountryActivity.class));
                break;
            case R.id.tv_get_message:
                // Checks only that the field is not empty; sendSmsCode checks the format.
                if (StringUtils.isEmpty(etPhone.getText().toString())) {
                    Toast.makeText(activityContext, "请填写手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (imageVerifyOpen == 1
                        && StringUtils.isEmpty(etCheck.getText().toString())) {
                    Toast.makeText(activityContext, "请先输入图片验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                sendSmsCode();
                break;
            case R.id.btn_next_step:
                verifySmsAndNext();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the account string that is sent to the server. In national mode it is the prefix, a
     * space and the number; for example, "+86" and "13800000000" give "+86 13800000000". Otherwise
     * it is the trimmed field checked against CODE_CHINA. A failed check shows a warning and
     * returns before the dialog is shown or any request is made.
     */
    private void sendSmsCode() {
        String area_code = tvPhone.getText().toString();
        String phone;
        // This reads getOpenNational() from SettingManager, while setupCountryRow reads
        // getOpen_national() from the base setting data.
        if (SettingManager.getInstance().getOpenNational() == 1) {
            phone = tvPhone.getText().toString().trim() + " " + etPhone.getText().toString().trim();
            if (!AccountValidator.isValidEmailOrPhone(area_code,
                    etPhone.getText().toString())) {
                if (LoginTypeUtil.getLoginType() == 0) {
                    warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                } else {
                    warningView.showWarning(getResources().getString(R.string.mail_num_no_full));
                }
                return;
            }
        } else {
            phone = etPhone.getText().toString().trim();
            if (!AccountValidator.isValidEmailOrPhone(
                    AccountValidator.CODE_CHINA,
                    phone)) {
                if (LoginTypeUtil.getLoginType() == 0) {
                    warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                } else {
                    warningView.showWarning(getResources().getString(R.string.mail_num_no_full));
                }
                return;
            }
        }

        // check stays null when no image code is required, and that null is what gets passed to
        // the send call.
        String check = null;
        if (imageVerifyOpen == 1) {
            check = etCheck.getText().toString();
            if (StringUtils.isEmpty(check)) {
                warningView.showWarning(getResources().getString(R.string.check_verify_code));
                return;
            }
        }
        if (smsCodeRequest == null) {
            smsCodeRequest = new UserApi2<>();
        }
        // Clears any earlier SMS code before a new one is requested.
        etCheckSms.setText("");
        progressDialog.setMessage(getString(R.string.sending));
        progressDialog.show();
        // registerMode picks the channel; both calls receive the same account string and image
        // code.
        if (registerMode == 0) {
            smsCodeRequest.sendPhoneCode(5, phone, check,
                    new TypedResultCallback<SimpleReplyEntity>() {
                        public void onSuccess(SimpleReplyEntity result) {
                            super.onSuccess(result);
                            try {
                                // A ret of 0 starts the countdown. Any other ret loads a new image
                                // and clears the typed code, so the user has to enter it again
                                // before the next try.
                                if (result.getRet() == 0) {
                                    updateGetMessageState(3);
                                } else {
                                    refreshImageVerify();
                                    etCheck.setText("");
                                }
                            } catch (Resources.NotFoundException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onBefore(Request request) {
                            super.onBefore(request);
                        }

                        @Override
                        public void onAfter() {
                            super.onAfter();
                            // The progress dialog is closed here for both request kinds; onError
                            // only shows a toast.
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onError(Request request, Exception e, int id) {
                            Toast.makeText(activityContext, "验证码发送失败", Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            smsCodeRequest.sendEmailCode(5, phone, check,
                    new TypedResultCallback<SimpleReplyEntity>() {
                        public void onSuccess(SimpleReplyEntity result) {
                            super.onSuccess(result);
                            try {
                                if (result.getRet() == 0) {
                                    updateGetMessageState(3);
                                } else {
                                    refreshImageVerify();
                                    etCheck.setText("");
                                }
                            } catch (Resources.NotFoundException e) {
                                e.printStackTrace();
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

                        @Override
                        public void onError(Request request, Exception e, int id) {
                            Toast.makeText(activityContext, "验证码发送失败", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * Builds and checks the account the same way sendSmsCode does. An empty SMS code returns
     * silently without showing the dialog. registerByPhone receives the account, the code and an
     * empty string. When ret is 0, SetNewPasswordActivity opens with the built account (including
     * the prefix in national mode) under the "phone" extra, and this screen closes. On any other
     * ret the screen stays open.
     */
    private void verifySmsAndNext() {
        SettingManager.getInstance().getBaseSettingData();
        final String phone;
        if (SettingManager.getInstance().getOpenNational() == 1) {
            phone = tvPhone.getText().toString().trim() + " " + etPhone.getText().toString().trim();
            if (!AccountValidator.isValidEmailOrPhone(tvPhone.getText().toString().trim(),
                    etPhone.getText().toString())) {
                if (LoginTypeUtil.getLoginType() == 0) {
                    warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                } else {
                    warningView.showWarning(getResources().getString(R.string.mail_num_no_full));
                }
                return;
            }
        } else {
            phone = etPhone.getText().toString().trim();
            if (!AccountValidator.isValidEmailOrPhone(AccountValidator.CODE_CHINA,
                    etPhone.getText().toString())) {
                if (LoginTypeUtil.getLoginType() == 0) {
                    warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                } else {
                    warningView.showWarning(getResources().getString(R.string.mail_num_no_full));
                }
                return;
            }
        }

        String smsCode = etCheckSms.getText().toString().trim();
        if (StringUtils.isEmpty(smsCode)) return;
        progressDialog.setMessage("验证中...");
        progressDialog.show();
        if (smsCodeRequest == null) {
            smsCodeRequest = new UserApi2<>();
        }
        smsCodeRequest.registerByPhone(phone, smsCode, "", new TypedResultCallback<SimpleReplyEntity>() {
            public void onSuccess(SimpleReplyEntity result) {
                super.onSuccess(result);
                if (result.getRet() == 0) {
                    Intent intent = new Intent(activityContext
                            , SetNewPasswordActivity.class);
                    intent.putExtra("phone", phone);
                    startActivity(intent);
                    finish();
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

            @Override
            public void onError(Request request, Exception e, int id) {
                super.onError(request, e, id);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further bus posts from reaching this activity, and cancelling the
        // timer stops ticks from writing to its views after it is destroyed.
        MyApplication.getBus().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onBackPressed() {

        // Closes the screen directly through finish.
        finish();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.et_check:
                if (hasFocus) {
                    dividerPicCode.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    dividerPicCode.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
                break;
            case R.id.et_check_sms:
                if (hasFocus) {
                    dividerSmsCode.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    dividerSmsCode.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
                break;
            case R.id.et_phone:
                if (hasFocus) {
                    dividerPhone.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    dividerPhone.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
                break;
            default:
                break;
        }
    }
}

/*
 * Collects a phone number or email address for registration, checks it, and requests a
 * verification code before opening RegistFillCodeActivity. initData binds the views and reads the
 * registration type. It then lays out the phone-entry area from the stored base settings, attaches
 * input watchers, requests the image-check setting and sets the phone or email texts. Text
 * watchers keep the next button clickable only while the needed fields are filled, and tapping it
 * runs submitPhone, which validates the input and calls sendVerifyCode. openNational,
 * openImageCheck, countryCode and registType are shared by these steps, and two event buses
 * deliver country changes and image-code refresh requests.
 */
package com.pelmevex.app69098.activity.login;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.UserApi2;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.base.ImageLoader;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.callback.ApiPath.ApiUrls2;
import com.pelmevex.app69098.event.RefreshImageCodeEvent;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.home.BaseSettingDataEntity;
import com.pelmevex.app69098.entity.login.CountryDetailEntity;
import com.pelmevex.app69098.entity.login.VerifyCodeEntiry;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.EventBusHelper;
import com.pelmevex.app69098.util.LoginTypeUtil;
import com.pelmevex.app69098.util.AccountValidator;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.wedgit.Button.VariableStateButton;
import com.pelmevex.app69098.wedgit.WarningView;
import com.pelmevex.app69098.wedgit.MessageDialog2;
import com.squareup.okhttp.Request;

/**
 * 用户输入手机号界面
 */

public class RegistIdentifyPhoneActivity extends BaseActivity {

    /**
     * These view fields are filled by the generated binding class when ButterKnife.bind runs in
     * initData, so they are null before that call.
     */
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.warningview)
    WarningView mWarningView;
    /**
     * The domestic number or email field, which is read when openNational is not 1.
     */
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_service)
    TextView tv_service;
    /**
     * The international number field, which is read instead of etPhone when openNational is 1.
     */
    @BindView(R.id.et_national_phone)
    EditText mPhoneEditText;
    @BindView(R.id.imv_check)
    ImageView imv_check;
    @BindView(R.id.rl_check)
    RelativeLayout rl_check;
    /**
     * Holds the typed image code. sendVerifyCode reads it on every request, even when the image
     * check is off.
     */
    @BindView(R.id.et_check)
    EditText et_check;


    @BindView(R.id.rl_select_country)
    RelativeLayout rl_select_country;
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.tv_country_code)
    TextView tv_country_code;
    @BindView(R.id.next)
    VariableStateButton next;
    @BindView(R.id.v_national_divider)
    View v_national_divider;
    @BindView(R.id.v_check_divider)
    View v_check_divider;

    @BindView(R.id.rl_cn_phone)
    RelativeLayout rl_cn_phone;
    @BindView(R.id.rl_national_phone)
    RelativeLayout rl_national_phone;

    /**
     * registerTask sends the phone or email code, and verifyCodeTask only fetches the image-check
     * setting. Both are created in setupViews, so they are null until it runs.
     */
    private UserApi2<SimpleReplyEntity> registerTask;
    private UserApi2<VerifyCodeEntiry> verifyCodeTask;
    /**
     * One dialog reused for every 705 reply. Its button listeners are set again each time it is
     * shown.
     */
    private MessageDialog2 tipDialog;
    /**
     * Created on the first sendVerifyCode call and reused for later requests.
     */
    private ProgressDialog progressDialog;
    public static final String CN_CODE = "86";
    public static final String KEY_ID = "id";
    public static final String KEY_NAME = "name";
    public static final String KEY_TYPE = "type";
    public static final String KEY_UNIONID = "unionid";

    /**
     * The trimmed number last read by submitPhone, without any country prefix.
     */
    private String phoneNumber;
    /**
     * Country code digits without '+', used only by the validation in submitPhone. setupViews
     * replaces it with the default prefix, and onEvent(CountryDetailEntity) replaces it with the
     * chosen one.
     */
    private String countryCode = CN_CODE;
    /**
     * Stays 0 when getBaseSettingData returns null, so submitPhone then reads etPhone.
     */
    private int openNational;
    /**
     * 0 means phone registration; any other value means email. It must be set before
     * setupViews and setupRegistTypeTexts run in initData.
     */
    private int registType = 0;

    /**
     * 监听输入框内容和焦点变化，更新下一步按钮状态和分隔线颜色
     */
    private void setupInputListeners() {

        /**
         * 监听手机号变化后确定按钮是否可点击
         */
        mPhoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled only when the trimmed number is non-empty and, if the
                // image check is on, the code field is non-empty. For example, "138" with the
                // check on and an empty code leaves it unclickable.
                if (s.toString().trim().length() > 0) {
                    if (openImageCheck == 1) {
                        if (et_check.getText().toString().length() > 0) {
                            next.setClickable(true);
                        } else {
                            next.setClickable(false);
                        }
                    } else {
                        next.setClickable(true);
                    }
                } else {
                    next.setClickable(false);
                }
            }
        });
        // Both number fields are checked because only one of them is shown, so text in either one
        // counts. With the image check off, any code edit enables the button, and submitPhone
        // still rejects an empty number.
        et_check.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the code length is trimmed here, so a number made only of spaces still
                // counts as filled in this watcher.
                int codeLength = s.toString().trim().length();
                int nationalPhoneLength = mPhoneEditText.getText().toString().length();
                int phoneLength = etPhone.getText().toString().length();
                if ((codeLength > 0 && nationalPhoneLength > 0)
                        || (codeLength > 0 && phoneLength > 0)
                        || openImageCheck == 0) {
                    next.setClickable(true);
                } else {
                    next.setClickable(false);
                }

            }
        });
        // The focus listeners only recolor the divider under each field.
        mPhoneEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_national_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_national_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });
        et_check.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_check_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_check_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });
        // Applies the same enabling rule as the mPhoneEditText watcher, for the domestic field.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    if (openImageCheck == 1) {
                        if (et_check.getText().toString().length() > 0) {
                            next.setClickable(true);
                        } else {
                            next.setClickable(false);
                        }
                    } else {
                        next.setClickable(true);
                    }
                } else {
                    next.setClickable(false);
                }
            }
        });
    }

    /**
     * 根据注册方式（手机或邮箱）设置界面文字和输入类型
     */
    private void setupRegistTypeTexts() {
        // A value of 0 gives phone wording and a phone keypad, and any other value gives email
        // wording and an email keyboard.
        if (registType == 0) {
            tvTitle.setText(String.format("请输入你的%s", getString(R.string.verify_phone)));
            tvPhone.setText(getString(R.string.verify_phone));
            etPhone.setHint(String.format("请输入%s", getString(R.string.verify_phone)));
            next.setText(String.format("获取%s验证码", getString(R.string.sms)));
            etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        } else {
            tvTitle.setText(String.format("请输入你的%s", getString(R.string.verify_mail)));
            tvPhone.setText(getString(R.string.verify_mail));
            etPhone.setHint(String.format("请输入%s", getString(R.string.verify_mail)));
            next.setText(String.format("获取%s验证码", getString(R.string.verify_mail)));
            etPhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
    }

    /**
     * 初始化请求对象、弹窗，并根据是否开启国际手机号设置输入区域
     */
    private void setupViews() {
        // The button starts unclickable until a text watcher enables it.
        next.setClickable(false);
        verifyCodeTask = new UserApi2<>();
        registerTask = new UserApi2<>();
        tipDialog = new MessageDialog2(activityContext);
        // If there are no base settings, this block is skipped: openNational stays 0, countryCode
        // stays "86", and no length filter is applied.
        BaseSettingDataEntity baseSettingDataEntity = SettingManager.getInstance().getBaseSettingData();
        if (baseSettingDataEntity != null) {
            openNational = baseSettingDataEntity.getOpen_national();
            // The same length filter goes on both fields, so whichever one is visible is limited.
            if (openNational == 1) {
                rl_cn_phone.setVisibility(View.GONE);
                rl_select_country.setVisibility(View.VISIBLE);
                rl_national_phone.setVisibility(View.VISIBLE);
                tv_country.setText(baseSettingDataEntity.getDefault_national_country());
                tv_country_code.setText(baseSettingDataEntity.getDefault_national_prefix());
                if (!StringUtils.isEmpty(baseSettingDataEntity.getDefault_national_prefix())) {
                    // For example, a stored prefix "+1" gives countryCode "1". An empty prefix
                    // keeps "86".
                    countryCode = baseSettingDataEntity.getDefault_national_prefix().replace("+", "");
                }
                //国外手机号不同国家位数不同
                InputFilter[] filters = {new InputFilter.LengthFilter(AccountValidator.getPhoneMaxLength(baseSettingDataEntity.getDefault_national_prefix()))};
                etPhone.setFilters(filters);
                mPhoneEditText.setFilters(filters);
            } else {
                rl_cn_phone.setVisibility(View.VISIBLE);
                rl_select_country.setVisibility(View.GONE);
                rl_national_phone.setVisibility(View.GONE);
                // The domestic layout takes its maximum length from AccountValidator.CODE_CHINA.
                InputFilter[] filters = {new InputFilter.LengthFilter(AccountValidator.getPhoneMaxLength(AccountValidator.CODE_CHINA))};
                etPhone.setFilters(filters);
                mPhoneEditText.setFilters(filters);
            }
        }
    }

    /**
     * 获取是否开启图片验证码
     */
    private void loadImageCheckSetting() {
        // The loading overlay stays until the reply arrives. The success path dismisses it, and
        // the error path swaps it for a failure view.
        loadingView.showLoading(false);
        verifyCodeTask.logout(new TypedResultCallback<VerifyCodeEntiry>() {
            @Override
            public void onSuccess(VerifyCodeEntiry data) {
                super.onSuccess(data);
                try {
                    // Any exception in this block is caught and printed, and the loading view is
                    // then dismissed in the catch. openImageCheck keeps its default 0 until this line runs.
                    openImageCheck = data.getData().getOpen();
                    // When the setting is 1, the code row is shown, a tap on the image reloads it,
                    // and the first image is loaded at once.
                    if (openImageCheck == 1) {
                        rl_check.setVisibility(View.VISIBLE);
                        imv_check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                refreshImageCode();
                            }
                        });
                        refreshImageCode();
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
            public void onBefore(Request request) {
                super.onBefore(request);

            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int errorCode) {
                try {
                    if (null != loadingView) {
                        loadingView.showFailed(errorCode);
                        // A tap on the failure view calls loadImageCheckSetting again, which
                        // retries the whole request.
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadImageCheckSetting();
                            }
                        });
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * 重新获取验证码
     */
    private void refreshImageCode() {
        // Loads the image built from ApiUrls2.IMAGE_VERIFY_CODE into imv_check. It is called on a
        // tap, after a failed send and on a RefreshImageCodeEvent.
        ImageLoader.getInstance().displayImage(imv_check, ApiUrls2.buildUrl(ApiUrls2.IMAGE_VERIFY_CODE));
    }

    /**
     * 用于逻辑操作
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // The order matters. The layout must exist before ButterKnife.bind, and the bound views
        // must exist before any of the setup methods run. setupViews creates verifyCodeTask,
        // which loadImageCheckSetting then uses. registType must be read before setupRegistTypeTexts picks its
        // texts.
        setContentView(R.layout.activity_regist);
        setSlidrCanBack();
        ButterKnife.bind(this);
        // Registers with two buses. Only the MyApplication bus is guarded by isRegistered, and
        // onDestroy unregisters from both.
        EventBusHelper.getInstance().register(this);
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        registType = LoginTypeUtil.getRegistType();
        setupViews();
        setupInputListeners();
        loadImageCheckSetting();
        setupRegistTypeTexts();
    }

    @Override
    protected void setupLayout() {

    }

    /**
     * 跳到登录界面
     */
    private void gotoLogin() {
        Intent loginIntent = new Intent(activityContext, LoginActivity.class);
        // Passes check_login as false to LoginActivity.
        loginIntent.putExtra("check_login", false);
        startActivity(loginIntent);
    }

    /**
     * 带上图片验证码请求发送手机或邮箱验证码
     */
    private void sendVerifyCode(final String mobile) {
        // The image code is sent as typed, without trimming.
        String imageCode = et_check.getText().toString();
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activityContext);
            progressDialog.setMessage(getString(R.string.sending));
        }
        // registType picks the endpoint. Both branches pass 0 as the first argument and the same
        // image code.
        if (registType == 0) {
            registerTask.sendPhoneCode(0, mobile, imageCode, new TypedResultCallback<SimpleReplyEntity>() {

                @Override
                public void onSuccess(SimpleReplyEntity data) {
                    super.onSuccess(data);
                    // Only Resources.NotFoundException is caught here. Other exceptions from
                    // handling the reply are not caught.
                    try {
                        int ret = data.getRet();
                        // On ret 0, the full number string is passed as "regist_phone", and this
                        // screen stays open underneath.
                        if (ret == 0) {
                            Intent intent = new Intent(RegistIdentifyPhoneActivity.this, RegistFillCodeActivity.class);
                            intent.putExtra("regist_phone", mobile);
                            startActivity(intent);
                        } else {
                            // A null text becomes "", so the isEmpty check below can substitute
                            // the default message.
                            String message = data.getText() == null ? "" : "" + data.getText();
                            // Reply 705 shows a dialog that offers the login screen, with a
                            // built-in message when the server text is empty.
                            if (ret == 705) {
                                if (StringUtils.isEmpty(message)) {
                                    message = "该手机已被注册";
                                }
                                tipDialog.showMessage(message, "前去登录", "取消");
                                tipDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tipDialog.dismiss();
                                    }
                                });
                                tipDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Confirm opens the login screen and finishes this one.
                                        gotoLogin();
                                        finish();
                                        tipDialog.dismiss();
                                    }
                                });
                                // In the phone branch the cleanup runs on any dismissal, whether
                                // from cancel or confirm. It loads a new image and clears the
                                // visible number field and the code field.
                                tipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        refreshImageCode();
                                        (openNational == 1 ? mPhoneEditText : etPhone).setText("");
                                        et_check.setText("");
                                    }
                                });
                            } else {
                                // For any other non-zero reply, only the image and the code are
                                // reset, and the number is kept.
                                refreshImageCode();
                                et_check.setText("");
                            }
                        }
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onBefore(Request request) {
                    super.onBefore(request);
                    // The dialog is shown before the request and dismissed in onAfter.
                    progressDialog.show();
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    progressDialog.dismiss();
                }


            });
        } else {
            // The email branch follows the same flow through sendEmailCode. Here the inputs are
            // cleared only by the cancel button, because no dismiss listener is set.
            registerTask.sendEmailCode(0, mobile, imageCode, new TypedResultCallback<SimpleReplyEntity>() {

                @Override
                public void onSuccess(SimpleReplyEntity data) {
                    super.onSuccess(data);
                    try {
                        int ret = data.getRet();
                        if (ret == 0) {
                            Intent intent = new Intent(RegistIdentifyPhoneActivity.this, RegistFillCodeActivity.class);
                            intent.putExtra("regist_phone", mobile);
                            startActivity(intent);
                        } else {
                            String message = data.getText() == null ? "" : "" + data.getText();
                            if (ret == 705) {
                                if (StringUtils.isEmpty(message)) {
                                    message = "该手机已被注册";
                                }
                                tipDialog.showMessage(message, "前去登录", "取消");
                                tipDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        refreshImageCode();
                                        (openNational == 1 ? mPhoneEditText : etPhone).setText("");
                                        et_check.setText("");
                                        tipDialog.dismiss();
                                    }
                                });
                                tipDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        gotoLogin();
                                        finish();
                                        tipDialog.dismiss();
                                    }
                                });
                            } else {
                                // For any other non-zero reply, a new image is loaded and the code
                                // field is cleared.
                                refreshImageCode();
                                et_check.setText("");
                            }
                        }
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onBefore(Request request) {
                    super.onBefore(request);
                    progressDialog.show();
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
     * 提交手机号，判断是否输入手机号,如果开启图片验证码判断验证码是否输入
     */
    private void submitPhone() {
        // The source field follows the same openNational value that setupViews used to choose the
        // visible row.
        if (openNational == 1) {
            phoneNumber = mPhoneEditText.getText().toString().trim();
        } else {
            phoneNumber = etPhone.getText().toString().trim();
        }
        // A number that is empty after trimming stops here with a warning before any validation.
        if (StringUtils.isEmpty(phoneNumber)) {
            mWarningView.showWarning(getResources().getString(R.string.input_phone));
            return;
        }
        // Validation uses the countryCode digits, not the label text, together with the trimmed
        // value.
        if (!AccountValidator.isValidEmailOrPhone(countryCode, phoneNumber)) {
            if (registType == 0) {
                mWarningView.showWarning(getString(R.string.mobile_num_no_full));
            } else {
                mWarningView.showWarning(getString(R.string.mail_num_no_full));
            }
            return;
        }
        // The image code is required only when the server setting was 1.
        if (openImageCheck == 1 && StringUtils.isEmpty(et_check.getText().toString())) {
            mWarningView.showWarning(getResources().getString(R.string.input_image_code));
            return;
        }
        // Prefixes the number with the shown country code and a space, e.g. "+1" and "5551234"
        // give "+1 5551234". If the code label is empty, or for email registration, the plain
        // value is sent. This full string is also what RegistFillCodeActivity receives.
        String fullPhoneNum = registType != 0 || StringUtils.isEmpty(tv_country_code.getText().toString()) ? phoneNumber : tv_country_code.getText().toString() + " " + phoneNumber;
        sendVerifyCode(fullPhoneNum);
    }

    /**
     * 输入手机号界面点击事件类
     *
     * @param view
     */
    @OnClick({R.id.next, R.id.tv_privacy, R.id.tv_service, R.id.rl_finish, R.id.rl_select_country})
    public void onClick(View view) {
        // The binding class forwards clicks here through debouncing listeners.
        switch (view.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.next:
                submitPhone();
                break;
            case R.id.rl_select_country:
                // No result is awaited. Afterwards only onEvent(CountryDetailEntity) changes the
                // country.
                startActivity(new Intent(this, SelectCountryActivity.class));
                break;
            case R.id.tv_privacy:
                //隐私政策
                UrlOpener.openPrivacyPolicy(activityContext);
                break;
            case R.id.tv_service:
                //用户协议
                UrlOpener.openUserAgreement(activityContext);
                break;
        }
    }

    // 是否开启图片验证码（ 0关 1开）
    private int openImageCheck = 0;

    /**
     * Shows the chosen country and prefix and stores the prefix without '+', so "+44" gives "44".
     * An empty prefix blanks the label but keeps the old countryCode, so submitPhone then sends
     * the bare number.
     */
    public void onEvent(CountryDetailEntity countryCodeEntity) {
        if (countryCodeEntity != null) {
            tv_country.setText(countryCodeEntity.getCountry());
            String code = countryCodeEntity.getMobile_prefix();
            tv_country_code.setText(code);
            if (!StringUtils.isEmpty(code)) {
                countryCode = code.replace("+", "");
            }
        }
    }

    /**
     * activity销毁时调用
     */
    @Override
    protected void onDestroy() {
        // Unregisters from both buses that initData registered with.
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
        MyApplication.getBus().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Back closes this screen directly.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers with EventBusHelper again each time the screen resumes.
        EventBusHelper.getInstance().register(this);
    }

    /**
     * Loads a new image and clears the typed code so that the two stay matched.
     */
    public void onEvent(RefreshImageCodeEvent refreshImageCodeEvent) {
        refreshImageCode();
        et_check.setText("");
    }

}

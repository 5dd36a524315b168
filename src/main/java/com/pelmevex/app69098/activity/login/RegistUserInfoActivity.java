/*
 * Collects the registration details that follow phone verification: a username, a password, a
 * gender and, when the server asks for it, an image captcha. initData binds the views, reads the
 * phone number passed in the launching intent and selects gender 2. It then uses the cached base
 * settings to decide whether to show the captcha and terms rows, and when they are shown it asks
 * the server whether the captcha is on. Focus loss on the username or password field runs a local
 * check, and the next button runs validateInput, which calls doRegist only when every rule passes.
 * A successful registration saves the login and opens RegistUploadAvatarActivity with the chosen
 * gender, while the expired-code reply posts VerifyCodeExpiredEvent and closes the screen.
 */
package com.pelmevex.app69098.activity.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.pelmevex.app69098.entity.UsersEntity;
import com.pelmevex.app69098.entity.home.BaseSettingDataEntity;
import com.pelmevex.app69098.entity.login.VerifyCodeEntiry;
import com.pelmevex.app69098.event.VerifyCodeExpiredEvent;
import com.pelmevex.app69098.request.UserApi2;
import com.pelmevex.app69098.util.AccountManager;
import com.pelmevex.app69098.util.EventBusHelper;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.wedgit.MessageDialog;
import com.pelmevex.app69098.wedgit.WarningView;
import com.hulab.debugkit.DebugFunction;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;

/**
 * Implements OnFocusChangeListener so that onFocusChange can serve as the shared blur handler. The
 * per-field listeners installed in setupListeners call it explicitly when focus leaves the
 * username or password field.
 */
public class RegistUserInfoActivity extends BaseActivity implements View.OnFocusChangeListener {

    @BindView(R.id.icon_regist_female)
    ImageView icon_regist_female;
    @BindView(R.id.icon_regist_male)
    ImageView icon_regist_male;
    @BindView(R.id.imv_check)
    ImageView imv_check;
    @BindView(R.id.v_username_divider)
    View v_username_divider;
    @BindView(R.id.v_password_divider)
    View v_password_divider;
    @BindView(R.id.v_check_divider)
    View v_check_divider;

    // 请求
    private UserApi2<SimpleReplyEntity> usernameCheckRequest;
    private UserApi2<UsersEntity> registRequest;
    // 手机号
    private String phoneNumber;
    // 性别
    private int gender = 2;

    @BindView(R.id.username)
    EditText mUsernameEditText;
    @BindView(R.id.password)
    EditText mPasswordEditText;
    @BindView(R.id.et_check)
    EditText et_check;
    @BindView(R.id.tv_male_label)
    TextView tv_male_label;
    @BindView(R.id.tv_female_label)
    TextView tv_female_label;
    @BindView(R.id.rl_check)
    RelativeLayout rl_check;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.tv_service)
    TextView tv_service;
    // 警告信息
    @BindView(R.id.warningview)
    WarningView mWarningView;
    @BindView(R.id.ll_tiaokuan)
    LinearLayout ll_tiaokuan;

    /**
     * Trimmed values captured by validateInput. doRegist sends both, and the login-saving step
     * after a successful registration reuses password.
     */
    private String username, password;
    private ProgressDialog progressDialog;
    /**
     * Copy of open_phone_reg from the base settings. A value of 1 hides the captcha and terms
     * rows, and any other value shows them and triggers loadVerifyCodeSetting.
     */
    private int openPhoneReg;
    /**
     * Kept in step with gender by choseGender, and validateInput refuses to register while both
     * flags are false. Because initData calls choseGender(2), the female flag is already true when
     * the screen opens.
     */
    private boolean isMaleSelected = false;
    private boolean isFemaleSelected = false;
    private boolean genderRequired = true;

    //验证码请求
    private UserApi2<VerifyCodeEntiry> verifyCodeRequest;
    //是否开启验证码 0: 关闭; 1: 开启
    private int verifyCodeOpen = 0;

    /**
     * The order matters here. ButterKnife.bind must run before choseGender and setupListeners
     * touch the bound views, and setupRequests must create verifyCodeRequest before
     * loadVerifyCodeSetting uses it.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

        setContentView(R.layout.activity_regist_fill_info);
        ButterKnife.bind(this);
        EventBusHelper.getInstance().register(this);
        setSlidrCanBack();
        // Starts with female selected (gender 2), so the gender rule in validateInput is met
        // before the user taps anything.
        choseGender(2);
        setupRequests();
        setupListeners();
        BaseSettingDataEntity settingDataEntity = SettingManager.getInstance().getBaseSettingData();

        // Registers a debug action that only forces the terms row visible, whatever open_phone_reg
        // says.
        addDebugFunction(new DebugFunction("显示条款") {
            @Override
            public Object call() throws Exception {
                return execute();
            }

            @Override
            public String execute() throws Exception {
                ll_tiaokuan.setVisibility(View.VISIBLE);
                return null;
            }
        });

        // With no cached settings none of this runs. The captcha and terms rows keep their layout
        // visibility, and no captcha setting is fetched.
        if (settingDataEntity != null) {
            openPhoneReg = settingDataEntity.getOpen_phone_reg();
            if (openPhoneReg == 1) {
                rl_check.setVisibility(View.GONE);
                ll_tiaokuan.setVisibility(View.GONE);
            } else {
                rl_check.setVisibility(View.VISIBLE);
                ll_tiaokuan.setVisibility(View.VISIBLE);
                // The captcha row is shown here first. loadVerifyCodeSetting may hide it again when the
                // server reports the captcha as off.
                loadVerifyCodeSetting();
            }
        }
    }

    /**
     * Creates one request object per server call, plus the modal registering spinner used by
     * doRegist.
     */
    private void setupRequests() {
        usernameCheckRequest = new UserApi2<>();
        registRequest = new UserApi2<>();
        verifyCodeRequest = new UserApi2<>();
        // getExtras() returns null when the launching intent carried no extras. The resulting
        // exception is caught, and the phone number falls back to an empty string.
        try {
            phoneNumber = getIntent().getExtras().getString("regist_key_phone_number", "");
        } catch (Exception e) {
            phoneNumber = "";
        }

        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getString(R.string.registering));

        // Outside taps cannot close the spinner, so the user cannot act while a registration
        // request is in flight.
        progressDialog.setCanceledOnTouchOutside(false);

    }

    private void setupListeners() {


        mUsernameEditText.setOnFocusChangeListener(this);
        mPasswordEditText.setOnFocusChangeListener(this);
        // A view holds one click listener, so these replace the ones ButterKnife.bind attached
        // just before. Either path ends in choseGender with the same code, 2 for female and 1 for
        // male.
        icon_regist_female.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(2);
            }
        });

        icon_regist_male.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(1);

            }
        });
        tv_male_label.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(1);

            }
        });
        tv_female_label.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(2);

            }
        });
        mUsernameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = mUsernameEditText.getText().toString();
            }
        });
        mPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = mPasswordEditText.getText().toString();
            }
        });

        // This replaces the activity listener set at the top of this method, because a view keeps
        // only one focus listener. The explicit call on focus loss keeps checkUsername running,
        // and the divider colour follows focus.
        mUsernameEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_username_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_username_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    RegistUserInfoActivity.this.onFocusChange(v, hasFocus);
                }
            }
        });

        // Same replacement as for the username field. On blur the call routes to checkPassword
        // through the activity's onFocusChange.
        mPasswordEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_password_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_password_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    RegistUserInfoActivity.this.onFocusChange(v, hasFocus);
                }
            }
        });
        // The captcha field only recolours its divider and has no blur check.
        et_check.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_check_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_check_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });

    }

    @OnClick({
            R.id.btn_next,
            R.id.rl_finish,
            R.id.tv_service,
            R.id.icon_regist_female,
            R.id.icon_regist_male,
            R.id.tv_female_label,
            R.id.tv_male_label,
            R.id.tv_privacy
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                validateInput();
                break;
            case R.id.rl_finish:
                finish();
                break;
            case R.id.tv_service:
                UrlOpener.openServiceTerms(activityContext);
                break;
            case R.id.icon_regist_female:
            case R.id.tv_female_label:
                choseGender(2);
                break;
            case R.id.icon_regist_male:
            case R.id.tv_male_label:
                choseGender(1);
                break;
            case R.id.tv_privacy:
                UrlOpener.openPrivacyPolicy(activityContext);
                break;

        }
    }

    /**
     * Asks the server, through verifyCodeRequest.logout, whether the image captcha is enabled,
     * while the full-screen loading view is shown. On failure the loading view shows the error,
     * and tapping it repeats this call. On success the reply's open flag decides whether the
     * captcha row stays.
     */
    private void loadVerifyCodeSetting() {
        loadingView.showLoading();
        verifyCodeRequest.logout(new TypedResultCallback<VerifyCodeEntiry>() {

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int i) {
                // loadingView may already be gone when the reply arrives, so it is checked before
                // use, and any exception here is only printed.
                try {
                    if (loadingView != null) {
                        loadingView.showFailed(i);
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadVerifyCodeSetting();
                            }
                        });
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onSuccess(VerifyCodeEntiry verifyCodeEntiry) {
                super.onSuccess(verifyCodeEntiry);
                try {
                    // If open is 1, the row is kept, tapping the image fetches a fresh captcha and
                    // the first one is loaded. Any other value hides the row, and doRegist then
                    // sends whatever et_check holds, normally an empty string.
                    verifyCodeOpen = verifyCodeEntiry.getData().getOpen();
                    if (verifyCodeOpen == 1) {
                        rl_check.setVisibility(View.VISIBLE);
                        imv_check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadVerifyCodeImage();
                            }
                        });
                        loadVerifyCodeImage();
                    } else {
                        rl_check.setVisibility(View.GONE);
                    }
                    loadingView.dismissLoading();
                } catch (Exception exception) {
                    exception.printStackTrace();
                    if (loadingView != null) {
                        loadingView.dismissLoading();
                    }
                }
            }
        });

    }

    // 加载验证码图片
    private void loadVerifyCodeImage() {
        // Loads the captcha from its fixed URL into imv_check. doRegist calls this too after a
        // rejected attempt, so the user gets a new image to read.
        ImageLoader.getInstance().loadImage(imv_check, ApiUrls2.getUrl(ApiUrls2.VERIFY_CODE_IMAGE));
    }

    /**
     * Checks the rules in a fixed order and shows only the first failure in the warning view. The
     * order is: username empty, username failing StringUtils.isValidUsername, password empty, no
     * gender, password under 6 or over 16 characters, then password made only of digits or only of
     * letters. For example, "abc12" fails the length rule, "12345678" fails the last rule and
     * "abcdef12" passes.
     */
    private void validateInput() {
        try {
            username = mUsernameEditText.getText().toString().trim();
            password = mPasswordEditText.getText().toString().trim();
            if (StringUtils.isEmpty(username)) {
                mWarningView.showWarning(getResources().getString(R.string.input_username_empty));
            } else if (!StringUtils.isValidUsername(username)) {
                mWarningView.showWarning(getString(R.string.warn_name));
            } else if (StringUtils.isEmpty(password)) {
                mWarningView.showWarning(getResources().getString(R.string.input_password));
            } else if (!isFemaleSelected && !isMaleSelected) {
                mWarningView.showWarning(getString(R.string.warn_regist_select_gender));
            } else if (password.length() < 6) {
                mWarningView.showWarning(getResources().getString(R.string.password_min));
            } else if (password.length() > 16) {
                mWarningView.showWarning(getResources().getString(R.string.password_max));
            } else if (password.matches("[0-9]*") || password.matches("[a-zA-Z]+")) {
                mWarningView.showWarning(getResources().getString(R.string.password_style_msg));
            } else {
                doRegist();
            }
        } catch (Exception e) {
            // Any exception is printed, and the attempt ends without a warning being shown.
            e.printStackTrace();
        }
    }

    /**
     * Acts only on focus loss, and is reached through the per-field listeners from setupListeners.
     * The captcha field is never routed here.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {

            switch (v.getId()) {
                case R.id.username:
                    checkUsername();
                    break;

                case R.id.password:
                    checkPassword();
                    break;
                default:
                    break;
            }

        }

    }

    /**
     * Sends the registration through bindThirdParty with the first three arguments fixed to 0 and
     * empty strings, followed by the entered username and password, the intent's phone number, the
     * current gender code and the raw captcha text. onBefore shows the spinner and disables the
     * inputs. The inputs are enabled again after a request error, a reply without data or the
     * generic rejection branch, but not after success or the expired-code branch.
     */
    private void doRegist() {
        // Not trimmed, unlike the username and password. When the captcha row is hidden this holds
        // whatever the field contains, normally an empty string.
        String verifyCode = et_check.getText().toString();
        registRequest.bindThirdParty(0, "", "", username, password, phoneNumber,
                gender, "", verifyCode, new TypedResultCallback<UsersEntity>() {

                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        progressDialog.show();
                        setInputEnabled(false);
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                    }

                    @Override
                    public void onError(Request request, Exception e, int i) {
                        // On a request error the spinner closes and the form becomes editable
                        // again. This override shows no message of its own.
                        try {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            setInputEnabled(true);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }

                    }

                    @Override
                    public void onSuccess(final UsersEntity usersEntity) {
                        super.onSuccess(usersEntity);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        // ret 0 is the success branch. With data the account is logged in, while a
                        // null data object shows a failure toast and re-enables the form.
                        int ret = usersEntity.getRet();
                        if (ret == 0) {
                            if (usersEntity.getData() == null) {
                                Toast.makeText(activityContext, "注册失败...", Toast.LENGTH_SHORT).show();
                                setInputEnabled(true);
                            } else {
                                // An existing session is logged out first. The logout's success
                                // and error callbacks continue the same way, so a failed logout
                                // does not block the new account from being saved and the avatar
                                // step from opening.
                                if (UserManager.getInstance().isLogin()) {
                                    AccountManager.logout(new AccountManager.LogoutCallback() {
                                        @Override
                                        public void onSuccess() {

                                            // savePasswordLogin runs before onLoginSuccess, using
                                            // the password typed on this screen. The gender code
                                            // is forwarded under regist_key_gender for the next
                                            // screen.
                                            AccountManager.savePasswordLogin(usersEntity.getData(), password);
                                            AccountManager.onLoginSuccess(usersEntity);
                                            Intent intent = new Intent(activityContext,
                                                    RegistUploadAvatarActivity.class);
                                            intent.putExtra("regist_key_gender", gender);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onError(String error) {
                                            AccountManager.savePasswordLogin(usersEntity.getData(), password);
                                            AccountManager.onLoginSuccess(usersEntity);
                                            Intent intent = new Intent(activityContext,
                                                    RegistUploadAvatarActivity.class);
                                            intent.putExtra("regist_key_gender", gender);
                                            startActivity(intent);

                                        }
                                    });


                                } else {
                                    AccountManager.savePasswordLogin(usersEntity.getData(), password);
                                    AccountManager.onLoginSuccess(usersEntity);
                                    Intent intent = new Intent(activityContext,
                                            RegistUploadAvatarActivity.class);
                                    intent.putExtra("regist_key_gender", gender);
                                    startActivity(intent);
                                }

                            }
                        } else if (ret == 10004) {
                            // Reached for ret 10004. The dialog's button closes it, posts
                            // VerifyCodeExpiredEvent on the application bus and finishes this
                            // screen, so the inputs stay disabled.
                            final MessageDialog dialog = new MessageDialog(activityContext);
                            dialog.showInfo("", "验证码已失效，请返回重新获取", "返回去获取");

                            dialog.getConfirmButton().setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    MyApplication.getBus().post(new VerifyCodeExpiredEvent());
                                    finish();
                                }
                            });
                        } else {
                            // Any other ret is treated as a rejected attempt. A fresh captcha is
                            // loaded, the old captcha text is cleared and the form is enabled
                            // again, and this branch shows no message.
                            loadVerifyCodeImage();
                            et_check.setText("");
                            setInputEnabled(true);
                        }
                    }
                });
    }

    //检查用户名
    private void checkUsername() {
        // Blur check. An empty username is ignored here and left to validateInput. A locally valid
        // one goes to usernameCheckRequest.checkUsername, and an invalid one shows the same
        // warning validateInput uses.
        String username = mUsernameEditText.getText().toString().trim();
        if (StringUtils.isEmpty(username)) {
            return;
        }

        if (StringUtils.isValidUsername(username)) {
            usernameCheckRequest.checkUsername(username, new TypedResultCallback<SimpleReplyEntity>() {
                @Override
                public void onBefore(Request request) {
                    super.onBefore(request);
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                }

                @Override
                public void onSuccess(SimpleReplyEntity simpleReplyEntity) {
                    super.onSuccess(simpleReplyEntity);
                }
            });
        } else {
            mWarningView.showWarning(getString(R.string.warn_name));
        }
    }

    // 验证密码
    private void checkPassword() {
        // Uses StringUtils.isValidPassword, which is separate from the length and character rules
        // in validateInput, and only warns. Empty input is left to validateInput.
        String pw = mPasswordEditText.getText().toString().trim();

        if (StringUtils.isEmpty(pw)) {
            return;
        }

        if (!StringUtils.isValidPassword(pw)) {
            mWarningView.showWarning(getString(R.string.warn_password));
        }

    }

    //选择性别
    public void choseGender(int checkedId) {
        // gender is assigned before the switch, so a code other than 1 or 2 is stored but leaves
        // both flags and the icons unchanged. Cases 1 and 2 set the flags as a pair, so at most
        // one of them is true.
        gender = checkedId;
        switch (checkedId) {
            case 1:
                isMaleSelected = true;
                isFemaleSelected = false;

                icon_regist_male.setBackgroundResource(R.mipmap.icon_new_regist_male_selected);
                icon_regist_female.setBackgroundResource(R.mipmap.icon_new_regist_female_normal);
                tv_male_label.setTextColor(ContextCompat.getColor(activityContext, R.color.color_male_selected));
                tv_female_label.setTextColor(ContextCompat.getColor(activityContext, R.color.color_gender_unselected));

                break;
            case 2:
                isFemaleSelected = true;
                isMaleSelected = false;

                icon_regist_female.setBackgroundResource(R.mipmap.icon_new_regist_female_selected);
                icon_regist_male.setBackgroundResource(R.mipmap.icon_new_regist_male_normal);
                tv_female_label.setTextColor(ContextCompat.getColor(activityContext, R.color.color_female_selected));
                tv_male_label.setTextColor(ContextCompat.getColor(activityContext, R.color.color_gender_unselected));
                break;

            default:
                break;
        }
    }

    /**
     * Locks or unlocks the form around a registration request. The captcha field, captcha image
     * and privacy link are not part of it.
     */
    private void setInputEnabled(boolean enabled) {
        mUsernameEditText.setEnabled(enabled);
        mPasswordEditText.setEnabled(enabled);
        icon_regist_female.setEnabled(enabled);
        icon_regist_male.setEnabled(enabled);
        tv_service.setEnabled(enabled);
        btn_next.setEnabled(enabled);
    }

    @Override
    protected void setupLayout() {

    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Back goes through finish, so it behaves like the rl_finish close button.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Unregisters from EventBusHelper, matching the register calls in initData and onResume.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registers on every resume, including the first one, which comes right after the
        // registration in initData.
        EventBusHelper.getInstance().register(this);
    }
}

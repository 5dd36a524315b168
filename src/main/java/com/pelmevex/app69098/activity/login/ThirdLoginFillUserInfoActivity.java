/*
 * Lets a user who signed in through a third-party account pick a username and gender, then
 * registers that account. Values come from the launching Intent's extras: the username and gender
 * pre-fill the form, and the type, open id, union id, phone and avatar are used on submit.
 * Pressing next disables the inputs, checks them and calls bindThirdParty. The reply code then
 * decides whether the user is logged in and sent on to RegistUploadAvatarActivity, told the SMS
 * code expired, or allowed to retry. Losing focus on the username field starts a separate username
 * check, and a LoginEvent closes the screen.
 */
package com.pelmevex.app69098.activity.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.UsersEntity;
import com.pelmevex.app69098.event.LoginEvent;
import com.pelmevex.app69098.event.SmsCodeExpiredEvent;
import com.pelmevex.app69098.request.UserApi2;
import com.pelmevex.app69098.util.AccountManager;
import com.pelmevex.app69098.util.EventBusHelper;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.wedgit.Button.VariableStateButton;
import com.pelmevex.app69098.wedgit.ClearableEditText;
import com.pelmevex.app69098.wedgit.MessageDialog;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;

public class ThirdLoginFillUserInfoActivity extends BaseActivity implements View.OnFocusChangeListener {
    @BindView(R.id.et_username) ClearableEditText mUsernameEditText;
    @BindView(R.id.icon_regist_male) ImageView icon_regist_male;
    @BindView(R.id.icon_regist_female) ImageView icon_regist_female;
    @BindView(R.id.tv_female_label) TextView tv_female_label;
    @BindView(R.id.tv_male_label) TextView tv_male_label;
    @BindView(R.id.btn_next) VariableStateButton btn_next;
    @BindView(R.id.tv_bind_account) TextView tvBindAccount;
    @BindView(R.id.ll_service) LinearLayout llService;
    @BindView(R.id.tv_service) TextView tvService;
    @BindView(R.id.v_username_divider) View v_username_divider;

    /**
     * Both requests are created in setupViews(), which initData() calls, so they exist before
     * any click or focus change can use them.
     */
    private UserApi2<SimpleReplyEntity> usernameCheckRequest;
    private UserApi2<UsersEntity> registerRequest;
    /**
     * The dialog is built once in setupViews(). It is shown in onBefore when the register request
     * starts, and dismissed in onError or at the top of handleRegisterResult.
     */
    private ProgressDialog progressDialog;

    /**
     * This int is sent unchanged to bindThirdParty. choseGender sets it together with the two
     * flags below.
     */
    private int gender = 2;      // 1 :男   2: 女
    /**
     * After setupViews() has called choseGender, exactly one of the two flags is true, and the
     * flags follow the last value passed in.
     */
    private boolean maleSelected = false;
    private boolean femaleSelected = false;
    /**
     * The raw extra, read once. It pre-fills the username field, and BindAccountActivity receives
     * this value rather than any text the user typed.
     */
    private String thirdLoginUsername;

    /**
     * Left empty because initData() sets the content view itself.
     */
    @Override protected void setupLayout() {}

    /**
     * setContentView must come before ButterKnife.bind, which looks the views up in the content.
     * bind must come before setupViews(), which uses the bound views. The registration here is
     * matched by the unregister in onDestroy().
     */
    @Override protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_regist_user_info);
        EventBusHelper.getInstance().register(this);
        ButterKnife.bind(this);

        setSlidrCanBack();
        setupViews();
    }

    /**
     * 初始化数据和视图
     */
    private void setupViews() {
        // getStringExtra returns null when the extra is missing, and setText(null) then leaves the
        // field empty.
        thirdLoginUsername = getIntent().getStringExtra("third_login_username");
        mUsernameEditText.setText(thirdLoginUsername);

        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getString(R.string.registering));
        usernameCheckRequest = new UserApi2<>();
        registerRequest = new UserApi2<>();
        // Only the exact string "男" selects 1. A null, empty or any other value falls through to
        // 2. For example, no extra gives gender 2, and choseGender(2) highlights the female icon
        // and label.
        String genderExtra = getIntent().getStringExtra("third_login_gender"); // 男 or 女
        if (!StringUtils.isEmpty(genderExtra) && genderExtra.equals("男")) {
            gender = 1;
        } else {
            gender = 2;
        }
        // choseGender also refreshes the next button, so it has to run after the views are bound,
        // which initData() guarantees.
        choseGender(gender);

        String third_phone = getIntent().getStringExtra("phone");
        // With no phone extra, the bind-existing-account link and the service terms are shown.
        // When a phone is present, both are hidden, and that phone is later sent with the register
        // request.
        if (StringUtils.isEmpty(third_phone)) {
            tvBindAccount.setVisibility(View.VISIBLE);
            llService.setVisibility(View.VISIBLE);
        } else {
            tvBindAccount.setVisibility(View.GONE);
            llService.setVisibility(View.GONE);
        }
        setupListeners();
    }

    /**
     * 设置监听
     */
    private void setupListeners() {
        // Focus changes on the username field go to this activity's onFocusChange, which starts
        // the username check when focus is lost.
        mUsernameEditText.setOnFocusChangeListener(this);

        // Each icon and its label both call choseGender with the same value, so tapping either one
        // selects that gender.
        icon_regist_male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(1);

            }
        });
        icon_regist_female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(2);

            }
        });

        tv_male_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseGender(1);
            }
        });

        tv_female_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            }
        });
    }

    /**
     * The click listeners set up in ThirdLoginFillUserInfoActivity_ViewBinding call this method
     * for these four ids.
     */
    @OnClick({
        R.id.rl_finish, R.id.btn_next, R.id.tv_service, R.id.tv_bind_account
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.btn_next:
                // Inputs are disabled before the request so the form cannot be sent twice. They
                // are enabled again on a failed input check, on a request error or on a reply
                // other than 0 or 10004.
                setViewEnableStatus(false);
                submitRegister();
                break;
            case R.id.tv_service:
                UrlOpener.openServiceTerms(activityContext);
                break;
            case R.id.tv_bind_account:
                // Passes the third-party identity on so that BindAccountActivity can link it to an
                // existing account. The local gender here is the raw extra string, and it hides
                // the int field of the same name.
                String type = getIntent().getStringExtra("third_login_type");
                String openId = getIntent().getStringExtra("third_login_open_id");
                String unionId = getIntent().getStringExtra("third_login_unionId");
                String third_login_nickname = getIntent().getStringExtra("third_login_nickname");
                String gender = getIntent().getStringExtra("third_login_gender");
                Intent intent = new Intent(activityContext, BindAccountActivity.class);
                intent.putExtra("third_login_username", thirdLoginUsername);
                intent.putExtra("third_login_unionId", unionId);
                intent.putExtra("third_login_open_id", openId);
                intent.putExtra("third_login_type", type);
                intent.putExtra("third_login_nickname", third_login_nickname);
                intent.putExtra("third_login_gender", gender);
                activityContext.startActivity(intent);
                break;
        }
    }

    /**
     * 用户名注册
     */
    private void submitRegister() {
        // The checks run in this order: empty username, then invalid username, then no gender. The
        // first one that fails shows its toast, enables the inputs again and returns, so no
        // request is sent.
        String username = mUsernameEditText.getText().toString().trim();
        if (StringUtils.isEmpty(username)) {
            Toast.makeText(activityContext,
                getResources().getString(R.string.input_username), Toast.LENGTH_SHORT).show();
            setViewEnableStatus(true);
            return;
        } else if (!StringUtils.isValidUsername(username)) {
            Toast.makeText(activityContext, getString(R.string.warn_name), Toast.LENGTH_SHORT).show();
            setViewEnableStatus(true);
            return;
        } else if (!femaleSelected && !maleSelected) {
            Toast.makeText(activityContext, getString(R.string.warn_regist_select_gender),
                Toast.LENGTH_SHORT).show();
            setViewEnableStatus(true);
            return;
        }
        // The phone may be empty. That is the case in which setupViews() showed the bind-account
        // link.
        String phone = getIntent().getExtras().getString("phone");
        final String type = getIntent().getStringExtra("third_login_type");
        final String openId = getIntent().getStringExtra("third_login_open_id");
        final String unionId = getIntent().getStringExtra("third_login_unionId");
        final String thirdAvatar = getIntent().getStringExtra("third_login_usericon");
        // Sends the trimmed username, the phone, the int gender and the third-party type, open id
        // and union id. A reply goes through onSuccess to handleRegisterResult, and a failed
        // request goes to onError.
        registerRequest.bindThirdParty(1, type, openId, username, "", phone, gender, unionId, "",
            new TypedResultCallback<UsersEntity>() {
                @Override public void onSuccess(UsersEntity result) {
                    handleRegisterResult(result);
                }

                // The spinner is shown just before the request goes out. It stays up until a reply
                // or an error arrives.
                @Override public void onBefore(Request request) {
                    super.onBefore(request);
                    progressDialog.show();
                }

                @Override public void onAfter() {
                    super.onAfter();
                }

                // On a transport error the inputs are enabled again and the spinner is dismissed
                // if it is showing. No message is shown.
                @Override public void onError(Request call, Exception e, int id) {
                    setViewEnableStatus(true);
                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }

                // Reads the reply code after dismissing the spinner. With code 0 the inputs stay
                // disabled and the flow moves on. With code 10004 they also stay disabled, and the
                // screen closes from the dialog. Any other code enables them again for a retry.
                public void handleRegisterResult(final UsersEntity entity) {
                    super.onSuccess(entity);
                    int ret = entity.getRet();
                    progressDialog.dismiss();
                    if (ret == 0) {
                        // If a user is already logged in, that account is logged out first. The
                        // same save, toast and start-avatar steps run whether logout succeeds or
                        // fails, so the new account is stored in both cases.
                        if (UserManager.getInstance().isLogin()) {
                            AccountManager.logout(new AccountManager.LogoutCallback() {
                                @Override public void onSuccess() {
                                    AccountManager.saveThirdPartyLogin(entity.getData(), type, openId,
                                        unionId);
                                    AccountManager.onLoginSuccess(entity);

                                    Toast.makeText(ThirdLoginFillUserInfoActivity.this,
                                        getString(R.string.register_success),
                                        Toast.LENGTH_SHORT).show();
                                    // The third-party avatar extra is passed under the key
                                    // THIRD_AVATER. This activity is not finished here.
                                    Intent intent = new Intent(activityContext, RegistUploadAvatarActivity.class);
                                    intent.putExtra("THIRD_AVATER", thirdAvatar);
                                    startActivity(intent);
                                }

                                @Override public void onError(String msg) {
                                    AccountManager.saveThirdPartyLogin(entity.getData(), type, openId,
                                        unionId);
                                    AccountManager.onLoginSuccess(entity);

                                    Toast.makeText(ThirdLoginFillUserInfoActivity.this,
                                        getString(R.string.register_success),
                                        Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(activityContext, RegistUploadAvatarActivity.class);
                                    intent.putExtra("THIRD_AVATER", thirdAvatar);
                                    startActivity(intent);
                                }

                                @Override public void onStart() {

                                }
                            });
                        } else {
                            // With no current login, the save, toast and start-avatar steps run at
                            // once, without a logout.
                            AccountManager.saveThirdPartyLogin(entity.getData(), type, openId, unionId);
                            AccountManager.onLoginSuccess(entity);

                            Toast.makeText(ThirdLoginFillUserInfoActivity.this,
                                getString(R.string.register_success), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(activityContext, RegistUploadAvatarActivity.class);
                            intent.putExtra("THIRD_AVATER", thirdAvatar);
                            startActivity(intent);
                        }
                    } else if (ret == 10004) {
                        // Confirming the dialog posts SmsCodeExpiredEvent on MyApplication's bus
                        // and then closes this screen.
                        final MessageDialog messageDialog = new MessageDialog(activityContext);
                        messageDialog.showInfo("", "验证码已失效，请返回重新获取", "返回去获取");
                        messageDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                messageDialog.dismiss();
                                MyApplication.getBus().post(new SmsCodeExpiredEvent());
                                finish();
                            }
                        });
                    } else {
                        // For any other code the inputs are enabled again without a message, so
                        // the user can edit the form and press next once more.
                        setViewEnableStatus(true);
                    }
                }
            });
    }

    /**
     * Losing focus starts the username check and greys the divider. Gaining focus only highlights
     * the divider.
     */
    @Override public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.et_username:
                if (!hasFocus) {
                    requestUsernameCheck();
                }
                if (hasFocus) {
                    v_username_divider.setBackgroundColor(
                        getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_username_divider.setBackgroundColor(
                        getResources().getColor(R.color.color_divider_unselected));
                }
                break;
        }
    }

    /**
     * 检查用户名
     */
    private void requestUsernameCheck() {
        String username = mUsernameEditText.getText().toString().trim();
        if (!StringUtils.isEmpty(username)) {
            if (StringUtils.isValidUsername(username)) {
                usernameCheckRequest.checkUsername(username,
                    new TypedResultCallback<SimpleReplyEntity>() {
                        @Override public void onSuccess(SimpleReplyEntity result) {
                            handleUsernameCheck(result);
                        }

                        @Override public void onBefore(Request request) {
                            super.onBefore(request);
                        }

                        @Override public void onAfter() {
                            super.onAfter();
                        }

                        public void handleUsernameCheck(SimpleReplyEntity entity) {
                            super.onSuccess(entity);
                            entity.getRet();
                        }
                    });
            } else {
                Toast.makeText(activityContext, getString(R.string.warn_name), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Covers the username field, both gender icons and the next button. The gender labels are not
     * included.
     */
    public void setViewEnableStatus(boolean b) {
        mUsernameEditText.setEnabled(b);
        icon_regist_female.setEnabled(b);
        icon_regist_male.setEnabled(b);
        btn_next.setEnabled(b);
    }

    /**
     * The stored gender always becomes i. Only 1 and 2 change the flags, the images and the label
     * colours; any other value leaves them as they were.
     */
    public void choseGender(int i) {
        this.gender = i;
        switch (gender) {
            case 1:
                maleSelected = true;
                femaleSelected = false;
                icon_regist_male.setBackgroundResource(R.mipmap.icon_new_regist_male_selected);
                icon_regist_female.setBackgroundResource(R.mipmap.icon_new_regist_female_normal);
                tv_male_label.setTextColor(
                    ContextCompat.getColor(activityContext, R.color.color_male_selected));
                tv_female_label.setTextColor(
                    ContextCompat.getColor(activityContext, R.color.color_gender_unselected));
                updateNextButtonState();
                break;
            case 2:
                femaleSelected = true;
                maleSelected = false;
                icon_regist_female.setBackgroundResource(R.mipmap.icon_new_regist_female_selected);
                icon_regist_male.setBackgroundResource(R.mipmap.icon_new_regist_male_normal);
                tv_female_label.setTextColor(
                    ContextCompat.getColor(activityContext, R.color.color_female_selected));
                tv_male_label.setTextColor(
                    ContextCompat.getColor(activityContext, R.color.color_gender_unselected));
                updateNextButtonState();
                break;
        }
    }

    private void updateNextButtonState() {
        // Uses setClickable rather than setEnabled, so it does not undo
        // setViewEnableStatus(false). The untrimmed text is tested, so spaces alone pass here but
        // fail in submitRegister().
        if ((maleSelected || femaleSelected) && !StringUtils.isEmpty(mUsernameEditText.getText().toString())) {
            btn_next.setClickable(true);
        } else {
            btn_next.setClickable(false);
        }
    }

    /**
     * Matches the register call in initData(), so this activity stops receiving events once it is
     * destroyed.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    @Override public void finish() {
        super.finish();
    }

    /**
     * Back does not go through the superclass handler and goes straight to finish().
     */
    @Override public void onBackPressed() {
        finish();
    }

    /** The account flow has finished (EventBusHelper.notifyFinish): this screen closes. */
    public void onEvent(LoginEvent event) {
        finish();
    }
}

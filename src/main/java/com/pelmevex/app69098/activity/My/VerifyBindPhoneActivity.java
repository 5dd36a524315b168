/*
 * Screen that makes the user prove control of their bound phone or email before opening
 * BindPhoneActivity. initData builds the view, reads the account type once, wires listeners, and
 * asks the server whether a picture code is required; that answer sets picCodeOpen, which then
 * gates the send button and the Next button. The send button calls sendSmsCode, and a successful
 * send starts a 90-second countdown. Next calls submitSmsCode, which on success opens
 * BindPhoneActivity and finishes. accountType (0 for phone, anything else for email) picks the
 * request and the label text in every branch, and a non-null countDownTimer locks the send
 * button's state until the countdown ends.
 */
package com.pelmevex.app69098.activity.My;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.base.ImageLoader;
import com.pelmevex.app69098.callback.ApiPath.ApiUrls2;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.BaseResultEntity;
import com.pelmevex.app69098.entity.home.BaseSettingDataEntity;
import com.pelmevex.app69098.entity.login.VerifyCodeEntiry;
import com.pelmevex.app69098.request.ShopApi;
import com.pelmevex.app69098.request.UserApi2;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.LoginTypeUtil;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.Button.VariableStateButton;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.UserDataEntity;

/**
 * 验证绑定手机/邮箱
 */

public class VerifyBindPhoneActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {

    private Toolbar toolbar;
    private Button sendSmsButton;
    private VariableStateButton nextButton;
    /**
     * phoneTitleText can get the national prefix in initData, but setupAccountTypeTexts runs after
     * that and replaces it with the phone or mail label.
     */
    private TextView phoneText, nationalText, phoneTitleText, titleText;
    private ImageView picCodeImage;
    private EditText picCodeEdit, smsCodeEdit;
    private LinearLayout changePicLayout, managerLayout, picCodeLayout, nationalLayout;
    private View lineView, dividerNational, dividerPhone, dividerPicCode, dividerSmsCode;
    private TextView managerText, smsCodeLabel;

    /**
     * Created on the first call to loadPicCodeSetting and reused when the user taps retry after a
     * failure.
     */
    private UserApi2<VerifyCodeEntiry> verifyCodeRequest;
    /**
     * Shared by sendSmsCode and submitSmsCode; whichever runs first creates it.
     */
    private ShopApi<BaseResultEntity> smsCodeRequest;
    /**
     * Created once and reused; each request sets its own message before calling show.
     */
    private ProgressDialog progressDialog;
    /**
     * Non-null only while a countdown runs. setSendButtonState ignores every call while it is set,
     * and onFinish clears it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Fetched the first time the toolbar is touched, then cached.
     */
    private InputMethodManager inputMethodManager;

    // 是否开启图片验证码  0 关闭  1开启
    private int picCodeOpen = 0;
    // 账户类型，0 为手机
    private int accountType = 0;

    /**
     * Left empty; the layout is set in initData instead.
     */
    @Override
    protected void setupLayout() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must run before findViews, because findViewById returns null until a content view is
        // set.
        setContentView(R.layout.activity_verify_bind_phone);
        setSlidrCanBack();
        // Read once here. Every later branch treats 0 as phone and any other value as email.
        accountType = LoginTypeUtil.getAccountType();

        findViews();

        // Removes the toolbar's default start and end insets so its content can span the full
        // width.
        toolbar.setContentInsetsAbsolute(0, 0);

        setupListeners();

        // Starts an async request. The rest of initData runs before the reply, so picCodeOpen is
        // still 0 while the screen first draws.
        loadPicCodeSetting();
        UserDataEntity userDataEntity = UserManager.getInstance().getCurrentUser();
        // On the phone path the number is written only when a user exists and has a phone. Any
        // non-zero type shows the formatted email instead.
        if (accountType == 0) {
            if (null != userDataEntity && !TextUtils.isEmpty(userDataEntity.getPhone())) {
                phoneText.setText(DensityUtil.formatPhone(userDataEntity.getPhone()));
            }
        } else {
            phoneText.setText(DensityUtil.formatEmail(userDataEntity.getEmail()));
        }

        // The national row appears only when settings exist and open_national > 0. The user's own
        // country and code win over the defaults; for example, open_national 1 with an empty user
        // country shows the default country and default prefix.
        if (SettingManager.getInstance().getSettingData() != null) {
            BaseSettingDataEntity settingData = SettingManager.getInstance().getSettingData();
            if (settingData != null && settingData.getOpen_national() > 0) {
                nationalLayout.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
                dividerNational.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(userDataEntity.getCountry())) {
                    nationalText.setText(userDataEntity.getCountry() + "");
                    phoneTitleText.setText(userDataEntity.getIntelCode() + "");
                } else {
                    nationalText.setText(settingData.getDefault_national_country() + "");
                    phoneTitleText.setText(settingData.getDefault_national_prefix() + "");
                }
            } else {
                // With national codes off, only the national divider is hidden; nationalLayout and
                // lineView keep whatever visibility the layout gives them.
                dividerNational.setVisibility(View.GONE);
            }
        }

        // Must come last so its labels overwrite the earlier text.
        setupAccountTypeTexts();
    }

    /**
     * 查找控件
     */
    private void findViews() {
        // Every id here must exist in activity_verify_bind_phone, or the field stays null and the
        // first call on it throws.
        toolbar = ((Toolbar) findViewById(R.id.toolbar));
        nextButton = ((VariableStateButton) findViewById(R.id.btn_next));
        sendSmsButton = ((Button) findViewById(R.id.btn_send_sms));
        phoneText = ((TextView) findViewById(R.id.tv_phone));
        picCodeImage = ((ImageView) findViewById(R.id.iv_pic_code));
        picCodeEdit = ((EditText) findViewById(R.id.et_pic_code));
        smsCodeEdit = ((EditText) findViewById(R.id.et_sms_code));
        changePicLayout = ((LinearLayout) findViewById(R.id.ll_change_pic));
        managerLayout = ((LinearLayout) findViewById(R.id.ll_manager));
        picCodeLayout = ((LinearLayout) findViewById(R.id.ll_pic_code));
        nationalLayout = (LinearLayout) findViewById(R.id.ll_national);
        nationalText = (TextView) findViewById(R.id.tv_national);
        phoneTitleText = (TextView) findViewById(R.id.tv_phone_title);
        lineView = findViewById(R.id.line);
        dividerNational = findViewById(R.id.divider_national);
        dividerPhone = findViewById(R.id.divider_phone);
        dividerPicCode = findViewById(R.id.divider_pic_code);
        dividerSmsCode = findViewById(R.id.divider_sms_code);
        titleText = (TextView) findViewById(R.id.tv_title);
        smsCodeLabel = (TextView) findViewById(R.id.tv_sms_code);
        managerText = (TextView) findViewById(R.id.tv_manager);
    }

    /**
     * 设置监听
     */
    private void setupListeners() {
        // Both buttons and both clickable rows go through the single onClick switch, keyed by view
        // id.
        nextButton.setOnClickListener(this);
        sendSmsButton.setOnClickListener(this);
        changePicLayout.setOnClickListener(this);
        managerLayout.setOnClickListener(this);
        // Focus changes only recolour each field's divider; see onFocusChange.
        picCodeEdit.setOnFocusChangeListener(this);
        smsCodeEdit.setOnFocusChangeListener(this);
        // Touching the toolbar hides the soft keyboard.
        toolbar.setOnTouchListener(hideKeyboardListener);

        // Each edit of the code field re-checks whether Next may be enabled.
        smsCodeEdit.addTextChangedListener(new TextWatcher() {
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
    }

    /**
     * 按账户类型设置文字
     */
    private void setupAccountTypeTexts() {
        // Phone gets fixed texts. For email, the mail string from resources is placed into the
        // title and label, and the help text's word for phone is swapped for it.
        if (accountType == 0) {
            titleText.setText("验证绑定手机");
            phoneTitleText.setText(R.string.verify_phone);
            managerText.setText(R.string.phone_can_not_receive_code);
            smsCodeLabel.setText("短信验证码");
        } else {
            titleText.setText(String.format("验证绑定%s", getString(R.string.verify_mail)));
            phoneTitleText.setText(R.string.verify_mail);
            managerText.setText(getString(R.string.phone_can_not_receive_code).replace("手机", getString(R.string.verify_mail)));
            smsCodeLabel.setText(String.format("%s验证码", getString(R.string.verify_mail)));
        }
    }

    /**
     * 查询是否开启图片验证码
     */
    private void loadPicCodeSetting() {
        // loadingView is null-checked here and in every callback, since this screen may run
        // without one.
        if (null != loadingView) {
            loadingView.showLoading();
        }

        if (verifyCodeRequest == null) {
            verifyCodeRequest = new UserApi2<>();
        }
        // Only onSuccess does work; it hands the entity to handleVerifyCodeResult.
        verifyCodeRequest.logout(new TypedResultCallback<VerifyCodeEntiry>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }


            @Override
            public void onSuccess(VerifyCodeEntiry entity) {
                handleVerifyCodeResult(entity);
            }


            @Override
            public void onAfter() {
                super.onAfter();
            }

            /**
             * handle verify code result
             *
             * @param response : result.
             */
            public void handleVerifyCodeResult(VerifyCodeEntiry response) {
                // Passes the response to the base callback's onSuccess before reading ret.
                super.onSuccess(response);
                // A non-zero ret shows the failed view with that code. Its click handler calls
                // loadPicCodeSetting again, which reuses verifyCodeRequest.
                if (response.getRet() != 0) {
                    if (null != loadingView) {
                        loadingView.showFailed(false, response.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadPicCodeSetting();
                            }
                        });
                    }
                } else {
                    if (null != loadingView) {
                        loadingView.showContent();
                    }

                    if (response.getData() != null) {
                        // If data is null, picCodeOpen keeps its old value and neither the picture
                        // row nor the send button changes.
                        picCodeOpen = response.getData().getOpen();

                        // 更新下一步按钮状态
                        updateNextButton();

                        // Open: load the image, start the send button as grey (state 1), and watch
                        // the picture field. Any other value hides the picture row.
                        if (picCodeOpen == 1) {
                            // 开启
                            refreshPicCode();
                            setSendButtonState(1);
                            // This watcher is added only on a successful load with the picture
                            // code open. It drives both buttons from what the user types in the
                            // picture field.
                            picCodeEdit.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    updateNextButton();
                                    String picCode = s.toString().trim();
                                    // Only an exact trimmed length of 4 turns the send button blue
                                    // (state 2). For example, "ab12" gives state 2, while "ab1" or
                                    // "ab123" falls back to state 1.
                                    if (picCode.length() == 4) {
                                        setSendButtonState(2);
                                    } else {
                                        setSendButtonState(1);
                                    }
                                }
                            });
                        } else {
                            // 不开启
                            picCodeLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError(Request request, Exception e, int i) {
                // Network failure shows the error view with the callback's code and the same
                // retry. The try block only prints an exception thrown while updating the view.
                try {
                    if (null != loadingView) {
                        loadingView.showError(i);
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadPicCodeSetting();
                            }
                        });
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * 刷新图片验证码
     */
    private void refreshPicCode() {
        //加载图片验证码
        ImageLoader.getInstance().displayImage(picCodeImage, ApiUrls2.getUrl(ApiUrls2.PIC_CODE));
    }

    @Override
    public void onClick(View v) {
        // Branches on the clicked view's id; ids not listed are ignored.
        switch (v.getId()) {
            case R.id.btn_next:
                //下一步
                String smsCode = smsCodeEdit.getText().toString();
                // Only an empty field is refused. Whitespace passes and is sent as typed.
                if (TextUtils.isEmpty(smsCode)) {
                    Toast.makeText(activityContext, "请填写验证码", Toast.LENGTH_SHORT).show();
                    return;
                }

                submitSmsCode(smsCode);
                break;

            case R.id.btn_send_sms:
                String picCode = picCodeEdit.getText().toString();
                // The picture code is required only when picCodeOpen is 1; otherwise the possibly
                // empty text is still passed on.
                if (picCodeOpen == 1 && StringUtils.isEmpty(picCode)) {
                    Toast.makeText(activityContext, "请先输入图片验证码", Toast.LENGTH_SHORT).show();
                    return;
                }

                //发送短信
                sendSmsCode(picCode);
                break;

            case R.id.ll_change_pic:
                //刷新图片验证码
                refreshPicCode();
                // Clearing the text fires the picture watcher, which sets the send button back to
                // state 1 (unless a countdown runs) and disables Next.
                picCodeEdit.setText("");
                break;

            case R.id.ll_manager:
                // isFastClick drops rapid repeat taps, so at most one chat screen is opened per
                // burst.
                if (DensityUtil.isFastClick()) {
                    return;
                }
                // Opens a chat with the admin uid, name and icon from settings. If settings are
                // null, nothing happens.
                BaseSettingDataEntity settingEntity = SettingManager.getInstance().getSettingData();
                if (settingEntity != null) {
                    Intent intent = new Intent(activityContext, ChatActivity.class);
                    intent.putExtra("uid", String.valueOf(settingEntity.getAdmin_uid()));
                    intent.putExtra("nickname", settingEntity.getAdmin_username());
                    intent.putExtra("headimagename", settingEntity.getAdmin_icon());
                    activityContext.startActivity(intent);
                }
                break;
        }
    }

    /**
     * 提交验证码
     */
    private void submitSmsCode(String code) {
        if (smsCodeRequest == null) {
            smsCodeRequest = new ShopApi<>();
        }

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activityContext);
        }
        // The dialog is reused from sendSmsCode, so its message must be set again each time.
        progressDialog.setMessage(getString(R.string.sending));
        progressDialog.show();

        // Phone calls sendCode with 4 and the code; email calls confirmVerifyCode with the code
        // alone. Both then handle ret the same way.
        if (accountType == 0) {
            smsCodeRequest.sendCode(4, code, new TypedResultCallback<BaseResultEntity>() {
                @Override
                public void onSuccess(BaseResultEntity entity) {
                    handleSendResult(entity);
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    // The dialog is closed in onAfter, not in handleSendResult.
                    progressDialog.dismiss();
                }

                /**
                 * handle sending response result
                 *
                 * @param response : response
                 */
                public void handleSendResult(BaseResultEntity response) {
                    super.onSuccess(response);
                    // Only ret 0 moves on, opening BindPhoneActivity and finishing this screen.
                    // Any other ret leaves the user here without a message from this code.
                    if (response.getRet() == 0) {
                        startActivity(new Intent(activityContext, BindPhoneActivity.class));
                        finish();
                    }
                }
            });

        } else {
            // Same flow as the phone branch; only the request method differs.
            smsCodeRequest.confirmVerifyCode(code, new TypedResultCallback<BaseResultEntity>() {
                @Override
                public void onSuccess(BaseResultEntity entity) {
                    handleSendResult(entity);
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    // Closes the progress dialog once the callback reaches onAfter.
                    progressDialog.dismiss();
                }

                /**
                 * handle sending response result
                 *
                 * @param response : response
                 */
                public void handleSendResult(BaseResultEntity response) {
                    super.onSuccess(response);
                    if (response.getRet() == 0) {
                        startActivity(new Intent(activityContext, BindPhoneActivity.class));
                        finish();
                    }
                }
            });
        }
    }

    /**
     * 发送验证码
     */
    private void sendSmsCode(String code) {
        if (smsCodeRequest == null) {
            smsCodeRequest = new ShopApi<>();
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activityContext);
        }
        // Fixed text, while submitSmsCode's message comes from resources.
        progressDialog.setMessage("发送中...");
        progressDialog.show();

        if (accountType == 0) {
            // Phone calls bindCode(4, code) and email calls unbindCode(4, code). The result
            // handling below is identical in both.
            smsCodeRequest.bindCode(4, code,
                    new TypedResultCallback<BaseResultEntity>() {
                        @Override
                        public void onSuccess(BaseResultEntity entity) {
                            handleSendResult(entity);
                        }

                        @Override
                        public void onError(Request request, Exception e, int i) {
                            // On a network error the dialog closes and a toast appears. The send
                            // button state is left alone, so the user can tap again.
                            progressDialog.dismiss();
                            Toast.makeText(activityContext, getString(R.string.http_request_failed), Toast.LENGTH_SHORT).show();
                        }

                        /**
                         * handle sending response result
                         *
                         * @param response : response
                         */
                        public void handleSendResult(BaseResultEntity response) {
                            super.onSuccess(response);
                            progressDialog.dismiss();
                            // On a non-zero ret, a new picture is loaded and the picture input is
                            // cleared, which through its watcher greys the send button again.
                            if (response.getRet() != 0) {
                                refreshPicCode();
                                picCodeEdit.setText("");
                            } else {
                                // On success, the code field is cleared (disabling Next) and state
                                // 3 starts the countdown. A new picture is also loaded, but the
                                // typed picture code is kept.
                                smsCodeEdit.setText("");
                                setSendButtonState(3);
                                refreshPicCode();
                            }
                        }

                    });
        } else {
            // Same handling as bindCode, through unbindCode.
            smsCodeRequest.unbindCode(4,code,new TypedResultCallback<BaseResultEntity>() {
                @Override
                public void onSuccess(BaseResultEntity entity) {
                    handleSendResult(entity);
                }


                @Override
                public void onError(Request request, Exception e, int i) {
                    progressDialog.dismiss();
                    Toast.makeText(activityContext, getString(R.string.http_request_failed), Toast.LENGTH_SHORT).show();
                }

                /**
                 * handle sending response result
                 *
                 * @param response : response
                 */
                public void handleSendResult(BaseResultEntity response) {
                    super.onSuccess(response);
                    progressDialog.dismiss();

                    // Same split as the phone branch: a non-zero ret resets the picture code, and
                    // ret 0 clears the code field and starts the countdown.
                    if (response.getRet() != 0) {
                        refreshPicCode();
                        picCodeEdit.setText("");
                    } else {
                        smsCodeEdit.setText("");
                        setSendButtonState(3);
                        refreshPicCode();
                    }
                }
            });
        }
    }

    /**
     * 开始发送按钮倒计时
     */
    private void startCountDown() {
        // Runs for 90000 ms with a tick every 1000 ms. millisUntilFinished / 1000 truncates, so
        // 45500 ms shows 45.
        countDownTimer = new CountDownTimer(90000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                sendSmsButton.setText(String.format("%d秒后重获", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Must be cleared before the next line, because setSendButtonState does nothing
                // while countDownTimer is set.
                countDownTimer = null;
                // After the countdown, the button returns to blue and clickable, whatever the
                // picture field holds.
                setSendButtonState(2);
            }
        };
        countDownTimer.start();
    }

    /**
     * 设置发送按钮状态
     */
    private void setSendButtonState(int state) {
        // All three states are ignored during a countdown, so picture-field edits cannot unlock
        // the button early. State 1 is grey and clickable, 2 is blue and clickable, 3 locks the
        // button and starts the countdown, and any other value does nothing.
        if (null == countDownTimer) {
            switch (state) {
                case 1:
                    sendSmsButton.setClickable(true);
                    sendSmsButton.setTextColor(getResources().getColor(R.color.color_666666));
                    sendSmsButton.setText("获取验证码");
                    break;

                case 2:
                    sendSmsButton.setClickable(true);
                    sendSmsButton.setTextColor(getResources().getColor(R.color.color_507daf));
                    sendSmsButton.setText("获取验证码");
                    break;

                case 3:
                    sendSmsButton.setClickable(false);
                    sendSmsButton.setTextColor(getResources().getColor(R.color.color_666666));
                    // Shows 90 at once, before the timer's first tick rewrites the label.
                    sendSmsButton.setText(String.format("%d秒后重获", 90));
                    startCountDown();
                    break;
            }
        }
    }

    /**
     * 更新下一步按钮
     */
    private void updateNextButton() {
        // Next is enabled only when the code field is non-empty and either the picture code is off
        // or its trimmed text is non-empty. For example, code "1234" with picture text "  " leaves
        // Next disabled when picCodeOpen is 1.
        if (TextUtils.isEmpty(smsCodeEdit.getText())) {
            nextButton.setEnabled(false);
            nextButton.setClickable(false);
        } else {
            if (picCodeOpen == 1) {
                // 开启
                if (!TextUtils.isEmpty(picCodeEdit.getText().toString().trim())) {
                    nextButton.setClickable(true);
                    nextButton.setEnabled(true);
                } else {
                    nextButton.setEnabled(false);
                    nextButton.setClickable(false);
                }
            } else {
                // 不开启
                nextButton.setEnabled(true);
                nextButton.setClickable(true);
            }
        }
    }

    /**
     * Attached to the toolbar in setupListeners.
     */
    View.OnTouchListener hideKeyboardListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Acts only on ACTION_DOWN and only when a focused view with a window token exists;
            // otherwise there is no keyboard to hide.
            if (event.getAction() == MotionEvent.ACTION_DOWN && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                if (inputMethodManager == null) {
                    inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                }
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // Returning false leaves the touch unconsumed, so the toolbar still gets it.
            return false;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels a running countdown so that onTick and onFinish stop touching views after the
        // activity is destroyed.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes directly without calling super.
        finish();
    }

    /**
     * Delegates to onBackPressed, so it also just finishes the activity.
     */
    public void backClick(View view) {
        onBackPressed();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gives the focused field's divider the selected colour and turns it back when focus
        // leaves. Other views are ignored.
        switch (v.getId()) {
            case R.id.et_pic_code:
                if (hasFocus) {
                    dividerPicCode.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    dividerPicCode.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
                break;

            case R.id.et_sms_code:
                if (hasFocus) {
                    dividerSmsCode.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    dividerSmsCode.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
                break;
        }
    }
}

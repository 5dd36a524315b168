/*
 * Runs the reset-password screen. At start it asks the server whether an image code is needed,
 * then shows or hides that row and lets the user request an SMS code and submit a new password.
 * initData wires the views and listeners before loadPicCodeSetting fires, and that reply sets
 * picCodeOpen, which onClick reads to decide whether the SMS request needs the image code. A
 * successful SMS request locks the code button through updateCodeButton and a 90-second
 * CountDownTimer. A successful reset calls clearLoginState and sends the user to MainTabActivity
 * to sign in again. Both requests share one ProgressDialog and one ShopApi, each created lazily by
 * whichever call runs first.
 */
package com.pelmevex.app69098.activity.Setting;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.pelmevex.app69098.MainTabActivity;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.UserApi2;
import com.pelmevex.app69098.request.ShopApi;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.base.ImageLoader;
import com.pelmevex.app69098.callback.ApiPath;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.e.model.LogoutEvent;
import com.pelmevex.app69098.entity.BaseResultEntity;
import com.pelmevex.app69098.entity.login.VerifyCodeEntiry;
import com.pelmevex.app69098.js.system.SystemCookieUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.PushManager;
import com.pelmevex.app69098.util.LoginTypeUtil;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.wedgit.ConfirmDialog2;
import com.squareup.okhttp.Request;
import com.umeng.message.UTrack;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.utilslibrary.AppContext;

/**
 * Implements View.OnClickListener so that one onClick handles the code button, the next button and
 * the change-picture row. loadingView and activityContext, used below, are inherited fields.
 */
public class FindPasswordActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = FindPasswordActivity.class.getSimpleName();

    private Toolbar toolbar;
    private LinearLayout picCodeLayout;
    private LinearLayout changePicLayout;
    private EditText picCodeEditText;
    private EditText verifyCodeEditText;
    private EditText newPasswordEditText;
    private EditText confirmPasswordEditText;
    private ImageView picCodeImage;
    private Button nextButton;
    private Button codeButton;
    private ProgressDialog progressDialog;

    /**
     * Non-null only while the 90-second lockout runs. updateCodeButton ignores every call while it
     * is set, and onFinish resets it to null before unlocking the button.
     */
    private CountDownTimer countDownTimer;

    /**
     * Created on first use and kept, so each retry of loadPicCodeSetting reuses the same instance.
     */
    private UserApi2<VerifyCodeEntiry> verifyCodeApi;
    /**
     * Used by both requestSmsCode and submitNewPassword; whichever runs first creates it.
     */
    private ShopApi<BaseResultEntity> passwordApi;

    /**
     * Set from the server reply in loadPicCodeSetting. 1 loads the image code and any other value
     * hides its row, but onClick treats only 0 as "no image code". It stays 0 until that reply
     * arrives.
     */
    private int picCodeOpen = 0;
    /**
     * Looked up lazily on the first toolbar touch and then cached.
     */
    private InputMethodManager inputMethodManager;

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The order matters here. The layout must exist before findViews looks up views,
        // and the views must exist before the toolbar call and listener wiring. The request goes
        // last because its callback touches picCodeLayout and picCodeImage.
        setContentView(R.layout.activity_find_password);

        setSlidrCanBack();

        findViews();
        // Zero content insets let the toolbar's custom layout reach both edges.
        toolbar.setContentInsetsAbsolute(0, 0);

        setupListeners();

        loadPicCodeSetting();
    }

    private void findViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        picCodeLayout = (LinearLayout)findViewById(R.id.ll_pic_code);
        changePicLayout = (LinearLayout)findViewById(R.id.ll_change_pic);
        picCodeEditText = (EditText)findViewById(R.id.et_pic_code);
        verifyCodeEditText = (EditText)findViewById(R.id.et_verify_code);
        newPasswordEditText = (EditText)findViewById(R.id.et_password_new);
        confirmPasswordEditText = (EditText)findViewById(R.id.et_password_again);
        picCodeImage = (ImageView)findViewById(R.id.iv_pic_code);
        nextButton = (Button)findViewById(R.id.btn_next);
        codeButton = (Button)findViewById(R.id.btn_code);
    }

    private void setupListeners() {
        nextButton.setOnClickListener(this);
        codeButton.setOnClickListener(this);
        changePicLayout.setOnClickListener(this);

        picCodeEditText.addTextChangedListener(textWatcher);
        verifyCodeEditText.addTextChangedListener(textWatcher);
        newPasswordEditText.addTextChangedListener(textWatcher);
        confirmPasswordEditText.addTextChangedListener(textWatcher);

        toolbar.setOnTouchListener(touchListener);
    }

    /**
     * Shared by all four input fields, so any edit re-runs updateNextButton and the next button
     * tracks the fields live. Nothing calls updateNextButton at start, so until the first edit the
     * button keeps whatever state the layout gives it.
     */
    private TextWatcher textWatcher = new TextWatcher() {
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
    };

    /**
     * Attached to the toolbar. On a finger-down it hides the soft keyboard for whichever view has
     * focus.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // There may be no focused view, or it may have no window token, and
                // hideSoftInputFromWindow needs that token, so both are checked first.
                if (FindPasswordActivity.this.getCurrentFocus() != null) {
                    if (FindPasswordActivity.this.getCurrentFocus().getWindowToken() != null) {
                        if (inputMethodManager == null)
                            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(FindPasswordActivity.this.getCurrentFocus()
                                .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }

            // Returning false leaves the touch unconsumed, so the toolbar still receives and
            // handles it.
            return false;
        }
    };

    /**
     * Fetches the image-code switch through verifyCodeApi.logout and drives loadingView from the
     * result. A network failure and a non-zero ret both show a failed state whose click calls this
     * method again, so the user can retry without leaving the screen.
     */
    private void loadPicCodeSetting() {
        if (null != loadingView)
            loadingView.showLoading();

        if(verifyCodeApi==null){
            verifyCodeApi = new UserApi2<>();
        }
        verifyCodeApi.logout(new TypedResultCallback<VerifyCodeEntiry>() {
            @Override
            public void onSuccess(VerifyCodeEntiry object) {
                handleVerifyCode(object);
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
            public void onError(Request call, Exception e, int id) {
                try {
                    if (null != loadingView) {
                        loadingView.showFailed(id);
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadPicCodeSetting();
                            }
                        });
                    }

                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // Here ret 0 means success. Any other ret shows loadingView's error state, with the
            // same retry on click.
            public void handleVerifyCode(VerifyCodeEntiry response) {
                super.onSuccess(response);
                if (0 != response.getRet()) {
                    if (null != loadingView) {
                        loadingView.showError(false, response.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadPicCodeSetting();
                            }
                        });
                    }
                } else {
                    if (null != loadingView)
                        loadingView.dismissLoading();

                    // With null data, picCodeOpen keeps its current value and the image row stays
                    // as the layout has it.
                    if (null != response.getData()) {
                        picCodeOpen = response.getData().getOpen();
                        if (picCodeOpen == 1) {
                            loadPicCode();
                        } else {
                            picCodeLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Reloads the image from the URL built from PIC_CODE_PATH. It runs at start when the image
     * code is on, after each successful SMS request, and when the user taps the change-picture
     * row.
     */
    private void loadPicCode() {
        ImageLoader.getInstance().displayImage(picCodeImage,
                ApiPath.ApiUrls2.buildUrl(ApiPath.ApiUrls2.PIC_CODE_PATH));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // When picCodeOpen is 0, an empty image code is sent. Any other value requires the field
        // to be filled first and stops with a toast when it is empty.
        if (id == R.id.btn_code) {
            if (picCodeOpen == 0) {
                requestSmsCode("");
            } else {
                String imageCode = picCodeEditText.getText().toString();
                if (TextUtils.isEmpty(imageCode)) {
                    Toast.makeText(activityContext, "请先填写图形验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                requestSmsCode(imageCode);
            }
        } else if (id == R.id.btn_next) {

            // The image code is read but not checked here; it goes to the server as typed,
            // possibly empty.
            String imageCode = picCodeEditText.getText().toString();
            String mobileCode = verifyCodeEditText.getText().toString();

            // The checks run in this order and stop at the first failure with a toast: SMS code
            // present, both passwords present, the two equal, then StringUtils.isValidPassword.
            // For example, "abc123" and "abc124" stop at the mismatch check before the length rule
            // is applied.
            if (TextUtils.isEmpty(mobileCode)) {
                Toast.makeText(activityContext, "请填写验证码", Toast.LENGTH_SHORT).show();
                return;
            }

            String pass = newPasswordEditText.getText().toString();
            if (TextUtils.isEmpty(pass) || TextUtils.isEmpty(confirmPasswordEditText.getText().toString())) {
                Toast.makeText(activityContext, "请填写密码", Toast.LENGTH_SHORT).show();
                return;
            }

            if (!pass.equals(confirmPasswordEditText.getText().toString())) {
                Toast.makeText(activityContext, "输入密码不一致", Toast.LENGTH_SHORT).show();
                return;
            }

            if (!StringUtils.isValidPassword(pass)) {
                Toast.makeText(activityContext, "密码输入在6位到16位之间", Toast.LENGTH_SHORT).show();
                return;
            }
            submitNewPassword(imageCode, mobileCode,pass);
        } else if (id == R.id.ll_change_pic) {
            // Shows a fresh image and clears the old answer, so the answer to the previous image
            // is not sent with the new one.
            loadPicCode();
            picCodeEditText.setText("");
        }
    }

    /**
     * Shows the progress dialog and sends the image code, SMS code and new password through
     * resetPassword. The dialog is dismissed on error and on any reply. Only ret 0 clears the
     * local login and shows the confirm dialog; any other ret just closes the progress dialog
     * here.
     */
    private void submitNewPassword(String imageCode, String mobileCode,String pass) {
        if(passwordApi==null){
            passwordApi = new ShopApi<>();
        }
        if (progressDialog == null)
            progressDialog = new ProgressDialog(activityContext);
        progressDialog.setMessage("正在提交中。。。");
        progressDialog.show();
        passwordApi.resetPassword(imageCode,mobileCode,pass,new TypedResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity object) {
               handleResetResult(object);
            }

            @Override
            public void onError(Request call, Exception e, int id) {
                progressDialog.dismiss();
            }

            public void handleResetResult(BaseResultEntity response) {
                super.onSuccess(response);
                progressDialog.dismiss();
                if (0 == response.getRet()) {
                    // Runs before the confirm dialog appears, so the old session is already
                    // cleared when the user sees the message.
                    clearLoginState();
                    final ConfirmDialog2 dialog = new ConfirmDialog2(activityContext);
                    // Not cancelable, so back and outside taps leave it open; its confirm button's
                    // handler opens MainTabActivity.
                    dialog.setCancelable(false);
                    dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(FindPasswordActivity.this, MainTabActivity.class);
                            intent.putExtra("should_login", true);
                            startActivity(intent);
                        }
                    });
                    dialog.showInfo("修改登录密码成功之后,需要重新登录哟~", "确定");
                }
            }
        });
    }

    /**
     * Acts only when the user table has at least one row; with none it does nothing. It removes
     * the cookie and drops the push alias. It then clears the user, the saved login data, the
     * cached parent forums list and the tags, and posts a LogoutEvent on the app bus.
     */
    private void clearLoginState() {
        if (DaoManager.getUserDataHelper().loadAll().size() > 0) {
            SystemCookieUtil.removeCookie();

            //删除友盟PUSH标记,屏蔽推送消息
            try {
                // Reads the uid before UserManager.clearUser runs below. Failures reported to the
                // callback are only logged, and any exception here is swallowed, so the rest of
                // the logout still runs.
                PushManager.getPushAgent(AppContext.getContext()).deleteAlias("" + UserManager.getInstance().getUid(),
                        "kUMessageAliasTypeUserId",
                        new UTrack.ICallBack() {
                            @Override
                            public void onMessage(boolean isSuccess, String message) {
                                if (!isSuccess && message != null) {
                                    Log.e(TAG, "removeAlias--->" + message);
                                }
                            }
                        });
            } catch (Exception e) {

            }

            UserManager.getInstance().clearUser();
            SettingManager.getInstance().clearLoginData();
            MyApplication.getParentForumsList().clear();
            MyApplication.getBus().post(new LogoutEvent());
            MyApplication.mTags.clear();

        }
    }

    /**
     * Sends the SMS code request: bindCode when LoginTypeUtil.getLoginType() is 0, otherwise
     * unbindCode, both with first argument 3 and the given image code. The two callbacks behave
     * alike. A network error shows a toast and onAfter closes the progress dialog. On ret 0 the
     * SMS field is cleared, the code button is locked for 90 seconds and a new image code is
     * loaded.
     */
    private void requestSmsCode(String imageCode) {
        if(passwordApi==null){
            passwordApi = new ShopApi<>();
        }
        if (progressDialog == null)
            progressDialog = new ProgressDialog(activityContext, 0);
        progressDialog.setMessage(getString(R.string.sending));
        progressDialog.show();
        if(LoginTypeUtil.getLoginType()==0) {
            passwordApi.bindCode(3, imageCode, new TypedResultCallback<BaseResultEntity>() {
                @Override
                public void onSuccess(BaseResultEntity object) {
                    handleSmsResult(object);
                }

                @Override
                public void onError(Request call, Exception e, int id) {
                    Toast.makeText(activityContext, getString(R.string.http_request_failed), Toast
                                    .LENGTH_SHORT)
                            .show();
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    // The dialog is closed here rather than in onSuccess or onError.
                    progressDialog.dismiss();
                }

                public void handleSmsResult(BaseResultEntity response) {
                    super.onSuccess(response);
                    if (0 == response.getRet()) {
                        verifyCodeEditText.setText("");
                        updateCodeButton(3);
                        // The image answer was spent on this request, so a new image is loaded.
                        // The old typed answer stays in picCodeEditText.
                        loadPicCode();
                    }
                }
            });
        }else {
            passwordApi.unbindCode(3, imageCode, new TypedResultCallback<BaseResultEntity>() {
                @Override
                public void onSuccess(BaseResultEntity object) {
                    handleSmsResult(object);
                }

                @Override
                public void onError(Request call, Exception e, int id) {
                    Toast.makeText(activityContext, getString(R.string.http_request_failed), Toast
                            .LENGTH_SHORT)
                            .show();
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    progressDialog.dismiss();
                }

                public void handleSmsResult(BaseResultEntity response) {
                    super.onSuccess(response);
                    if (0 == response.getRet()) {
                        verifyCodeEditText.setText("");
                        updateCodeButton(3);
                        loadPicCode();
                    }
                }
            });
        }
    }

    /**
     * Counts 90000 ms in 1000 ms steps and writes the remaining whole seconds on the button; for
     * example, 45300 ms left shows 45. onFinish nulls countDownTimer first, because
     * updateCodeButton returns at once while it is set, then unlocks the button with type 2.
     */
    private void startCountDown() {
        countDownTimer = new CountDownTimer(90000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                codeButton.setText(String.format("%dS后重新获取", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                countDownTimer = null;
                updateCodeButton(2);
            }
        };
        countDownTimer.start();
    }

    /**
     * Returns without change while a countdown runs, so a second successful SMS reply can neither
     * start a second timer nor unlock the button early. Type 1 makes the button grey and
     * unclickable with the normal label. Type 2 makes it orange and clickable. Type 3 makes it
     * grey and unclickable with the 90-second label and then starts the countdown. Any other type
     * does nothing.
     */
    private void updateCodeButton(int type) {
        if (countDownTimer != null)
            return;

        switch (type) {
            case 1:
                codeButton.setBackgroundResource(R.drawable.corner_ddd_hollow);
                codeButton.setTextColor(getResources().getColor(R.color.color_999999));
                codeButton.setClickable(false);
                codeButton.setText(R.string.get_sms_code);
                break;
            case 2:
                codeButton.setBackgroundResource(R.drawable.corner_orange_hollow);
                codeButton.setTextColor(getResources().getColor(R.color.color_ff6633));
                codeButton.setClickable(true);
                codeButton.setText(R.string.get_sms_code);
                break;
            case 3:
                codeButton.setBackgroundResource(R.drawable.corner_ddd_hollow);
                codeButton.setTextColor(getResources().getColor(R.color.color_999999));
                codeButton.setClickable(false);

                // 90 matches the 90000 ms passed to CountDownTimer in startCountDown; change both
                // together.
                codeButton.setText(String.format("%dS后重新获取", 90));

                startCountDown();
                break;
        }
    }

    /**
     * Enables the next button only when the SMS code and both password fields are non-empty; the
     * image code field is not part of this check.
     */
    private void updateNextButton() {
        if (TextUtils.isEmpty(verifyCodeEditText.getText()) || TextUtils.isEmpty(newPasswordEditText
                .getText()) || TextUtils.isEmpty(confirmPasswordEditText.getText())) {
            nextButton.setBackgroundResource(R.drawable.corner_gray);
            nextButton.setEnabled(false);
        } else {
            nextButton.setBackgroundResource(R.drawable.corner_orange);
            nextButton.setEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    public void backClick(View view) {
        // Forwards to onBackPressed so that this handler acts the same as the back key.
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending ticks so they stop writing to the button after the screen is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}

/*
 * Runs a two-step phone check in a dialog. The user types the code from a captcha image and
 * requests an SMS code for the stored phone number, then enters the SMS code to verify. A
 * successful SMS send locks the code button for a 50-second countdown. A failed send unlocks it
 * and loads a fresh captcha. countDownTimer is shared state: while it is non-null,
 * updateCodeButton ignores every request to change the button. A ret 0 verification calls the
 * registered VerifyListener and closes the dialog.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.ImageLoader;
import com.pelmevex.app69098.callback.ApiPath.ApiUrls2;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.request.InfoApi;
import com.pelmevex.app69098.util.StringUtils;
import com.squareup.okhttp.Request;

public class PhoneCheckDialog extends Dialog {

    private InfoApi<SimpleReplyEntity> phoneApi;
    /**
     * Non-null only while a countdown is running; updateCodeButton treats it as a lock.
     */
    private CountDownTimer countDownTimer;
    private Context context;

    private EditText imgCodeInput; // 图片验证码输入框
    private ImageView captchaImage;
    private EditText smsCodeInput; // 短信验证码输入框
    private Button codeButton;
    private Button confirmButton;
    private Button cancelButton;

    private VerifyListener listener;
    /**
     * Only the constructor that takes a phone sets this; it is sent with both the SMS request and
     * the verify request.
     */
    private String phone;

    public PhoneCheckDialog(Context context, String phone) {
        this(context, R.style.DialogTheme);
        this.context = context;
        this.phone = phone;
        initViews();
    }

    /**
     * Sets the theme and builds the views, but leaves phone unset.
     */
    public PhoneCheckDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_phone_check);
        imgCodeInput = (EditText) findViewById(R.id.et_img_code);
        codeButton = (Button) findViewById(R.id.btn_code);
        confirmButton = (Button) findViewById(R.id.ok);
        cancelButton = (Button) findViewById(R.id.cancel);
        smsCodeInput = (EditText) findViewById(R.id.et_sms_code);
        captchaImage = (ImageView) findViewById(R.id.imv_check);

        phoneApi = new InfoApi<>();

        // 刷新验证码，重置图片验证码输入框
        refreshCaptcha();
        // 发送短信验证码
        codeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String captcha = imgCodeInput.getText().toString();
                // An empty image code is rejected locally with a toast and no request is sent.
                if (StringUtils.isEmpty(captcha)) {
                    Toast.makeText(context, "请先输入图片验证码", Toast.LENGTH_LONG).show();
                    return;
                }
                sendSmsCode(captcha);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String smsCode = smsCodeInput.getText().toString();
                // The SMS code is sent as typed, even if empty; only the server's ret decides the
                // result.
                verifySmsCode(smsCode);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 点击验证码图片刷新验证码
        captchaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshCaptcha();
            }
        });
    }

    private void verifySmsCode(String code) {
        phoneApi.verifyPhone(phone, code, new TypedResultCallback<SimpleReplyEntity>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);

            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onSuccess(SimpleReplyEntity replyResult) {
                super.onSuccess(replyResult);
                // Only ret 0 counts as verified. The listener must be set before this point,
                // because it is called without a null check, and any other ret leaves the dialog
                // open with no message.
                if (replyResult.getRet() == 0) {
                    listener.onVerified();
                    dismiss();
                }
            }

            @Override
            public void onError(Request request, Exception e, int i) {
                super.onError(request, e, i);

                try {
                    String text = context.getResources().getString(R.string.http_request_failed);
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    private void sendSmsCode(String code) {
        phoneApi.sendSmsCode(phone, code, new TypedResultCallback<SimpleReplyEntity>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);

            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onSuccess(SimpleReplyEntity replyResult) {
                super.onSuccess(replyResult);
                // ret 0 moves the button to state 2, which disables it and starts the countdown.
                // Any other ret moves it to state 1 and clears and reloads the captcha.
                if (replyResult.getRet() == 0) {
                    updateCodeButton(2);
                } else { // 发送失败
                    updateCodeButton(1);
                    // 发送失败，刷新验证码
                    refreshCaptcha();
                }
            }

            @Override
            public void onError(Request request, Exception e, int i) {
                super.onError(request, e, i);

                try {
                    String text = context.getResources().getString(R.string.http_request_failed);
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    private void startCountdown() {
        // Counts down 50,000 ms and ticks every 1,000 ms. The label shows whole seconds by integer
        // division, e.g. 37,400 ms left shows 37.
        countDownTimer = new CountDownTimer(50000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                codeButton.setText(String.format("%d秒后重获", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // The field is cleared before updateCodeButton(1), otherwise the guard in
                // updateCodeButton would stop the button from being re-enabled.
                countDownTimer = null;
                updateCodeButton(1);
            }
        };
        countDownTimer.start();
    }

    private void updateCodeButton(int state) {
        // While a countdown runs, both states are ignored, so a late failed reply cannot re-enable
        // the button in the middle of the countdown.
        if (countDownTimer != null) {
            return;
        }
        switch (state) {
            case 1:
                codeButton.setClickable(true);
                codeButton.setTextColor(Color.parseColor("#669cff"));
                codeButton.setText("获取验证码");
                break;
            case 2:
                codeButton.setClickable(false);
                codeButton.setTextColor(context.getResources().getColor(R.color.color_999999));
                // Shows the full 50 seconds at once, before the timer's first tick replaces the
                // text.
                int seconds = 50;
                codeButton.setText(String.format("%d秒后重获", seconds));
                startCountdown();
                break;
        }
    }

    private void refreshCaptcha() {
        imgCodeInput.setText("");
        // Clears the typed image code and reloads the captcha image from the IMAGE_CODE address,
        // so an old answer is never sent with a new image.
        ImageLoader.getInstance().loadImage(captchaImage, ApiUrls2.getUrl(ApiUrls2.IMAGE_CODE));
    }

    /**
     * Sets both button labels from string resources and makes the buttons visible before showing
     * the dialog.
     */
    public void showWithButtons() {
        confirmButton.setText(context.getResources().getString(R.string.confirm));
        cancelButton.setText(context.getResources().getString(R.string.cancel));
        confirmButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        show();
    }

    /**
     * Must be called before the user can verify, because a successful verification calls this
     * listener directly.
     */
    public void setOnVerifiedListener(VerifyListener listener) {
        this.listener = listener;
    }

    public interface VerifyListener {
        void onVerified();
    }
}

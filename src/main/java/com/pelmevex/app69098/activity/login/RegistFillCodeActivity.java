/*
 * Second step of phone registration: it shows the phone number handed in by the launching intent,
 * takes an SMS code, and submits the phone and code through UserApi2. On setup, a 90-second
 * countdown locks the resend label. When the countdown ends the label becomes tappable, and
 * tapping it restarts the countdown. A reply with ret 0 passes the phone on to
 * RegistUserInfoActivity. A reply with ret 10004 shows a dialog whose confirm button posts
 * FillCodeExpiredEvent and closes the screen. The back key is ignored, so the user leaves through
 * the confirm dialog opened from rl_finish.
 */
package com.pelmevex.app69098.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.UserApi2;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.e.model.FillCodeExpiredEvent;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.util.EventBusHelper;
import com.pelmevex.app69098.wedgit.Button.VariableStateButton;
import com.pelmevex.app69098.wedgit.WarningView;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.MessageDialog;
import com.squareup.okhttp.Request;

public class RegistFillCodeActivity extends BaseActivity {
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.et_sms_code)
    EditText et_sms_code;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.regist_commit)
    VariableStateButton regist_commit;
    @BindView(R.id.warningview)
    WarningView mWarningView;
    private ConfirmDialog backDialog;
    private String phone;
    /**
     * Created once in setupViews and reused for every submit.
     */
    private UserApi2<SimpleReplyEntity> smsRequest;
    /**
     * Non-null only while a countdown runs; setTimerState relies on this to ignore calls during a
     * countdown.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_regist_fill_code);
        setSlidrCanBack();
        EventBusHelper.getInstance().register(this);
        // Must run after setContentView and before setupViews, because setupViews touches the
        // bound views.
        ButterKnife.bind(this);

        setupViews();

        showPhoneFromIntent();
    }

    private void setupViews() {
        // Starts the first countdown at once, which also disables tv_time until it ends.
        setTimerState(3);
        // The submit button stays unclickable until a code is typed.
        regist_commit.setClickable(false);
        smsRequest = new UserApi2<>();
        // Watches the button's own text and makes it clickable only when the trimmed code is
        // exactly six characters long.
        regist_commit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (et_sms_code.getText().toString().trim().length() == 6) {
                    regist_commit.setClickable(true);
                } else {
                    regist_commit.setClickable(false);
                }
            }
        });

        backDialog = new ConfirmDialog(this);
        et_sms_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty code makes submit clickable, and clearing the field makes it
                // unclickable again.
                if (s.toString().length() > 0) {
                    regist_commit.setClickable(true);
                } else {
                    regist_commit.setClickable(false);
                }

            }
        });

    }

    private void showPhoneFromIntent() {
        try {
            // If reading the extra throws, the stack trace is printed and phone keeps its null
            // default, which registerWithCode would then send.
            phone = getIntent().getStringExtra("");
            tv_phone.setText(phone);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler serves all three views, and the generated binding class routes their clicks
     * here.
     */
    @OnClick({R.id.rl_finish, R.id.regist_commit, R.id.tv_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                showBackDialog();
                break;
            case R.id.regist_commit:
                registerWithCode();
                break;
            case R.id.tv_time:
                // Has an effect only when no countdown is running; while one runs, tv_time is
                // disabled anyway.
                setTimerState(3);
                break;
        }
    }

    private void showBackDialog() {

        backDialog.showMessage(getResources().getString(R.string.back_sms), "", "");
        // Both button listeners are reset each time the dialog is shown, so repeated opens do not
        // stack actions.
        backDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                backDialog.dismiss();
            }
        });

        backDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDialog.dismiss();
            }
        });
    }

    private void registerWithCode() {
        String code = et_sms_code.getText().toString();
        // The third argument is passed as null.
        smsRequest.registerByPhone(phone, code, null, new TypedResultCallback<SimpleReplyEntity>() {

            @Override
            public void onSuccess(SimpleReplyEntity response) {
                super.onSuccess(response);
                try {
                    int ret = response.getRet();
                    // ret 0 means the code was accepted: the phone is forwarded in a bundle and
                    // this screen finishes.
                    if (ret == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("", phone);
                        Intent intent = new Intent(activityContext, RegistUserInfoActivity.class);
                        intent.putExtras(bundle);
                        activityContext.startActivity(intent);
                        finish();
                    } else if (ret == 10004) {
                        MessageDialog messageDialog = new MessageDialog(activityContext);
                        messageDialog.showMessage("", "",
                                "");
                        messageDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                messageDialog.dismiss();
                                // Posted on the MyApplication bus, not through EventBusHelper.
                                MyApplication.getBus().post(new FillCodeExpiredEvent());
                                finish();
                            }
                        });
                    }
                } catch (Exception e) {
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
            }
        });
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * 切换倒计时按钮状态
     */
    private void setTimerState(int State) {
        // Ignores every state change while a timer exists, which is why onFinish clears the field
        // first.
        if (countDownTimer == null) {
            switch (State) {
                // State 2 means the countdown is over and the label can be tapped again.
                case 2:
                    tv_time.setClickable(true);
                    tv_time.setEnabled(true);
                    tv_time.setTextColor(getResources().getColor(R.color.color_507daf));
                    tv_time.setText("");
                    break;
                // State 3 disables the label and starts a new countdown.
                case 3:
                    tv_time.setClickable(false);
                    tv_time.setEnabled(false);
                    tv_time.setTextColor(getResources().getColor(R.color.color_507daf));
                    tv_time.setText("");
                    startCountdown();
                    break;
            }
        }
    }

    /**
     * 启动倒计时
     */
    private void startCountdown() {
        // Runs for 90 000 ms with a tick every 1000 ms; a tick at 45 300 ms left shows 45, because
        // integer division truncates.
        countDownTimer = new CountDownTimer(90000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_time.setText("" + millisUntilFinished / 1000 + "");
            }

            @Override
            public void onFinish() {
                // Cleared before setTimerState(2), since that method does nothing while
                // countDownTimer is non-null.
                countDownTimer = null;
                setTimerState(2);
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers again on every resume, in addition to the registration made in initData.
        EventBusHelper.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish callbacks from touching views after the
        // activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    protected void setupLayout() {

    }
}

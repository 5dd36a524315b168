/*
 * Lets a logged-in user bind a phone number or, when the login type is not 0, an email address to
 * the account, by requesting a verification code and then submitting it. Setup runs in two stages:
 * initData checks login and registers for base settings, and onBaseSettingSucceed then sets up the
 * national prefix, input limits, watchers, the picture-code check and the labels. The send button
 * follows a small state machine that a 90-second CountDownTimer locks, while the bind button is
 * enabled from the current field contents. A successful bind updates the stored user record, posts
 * bus events and returns result 109, and for web-view launches finish reports the outcome on the
 * bus.
 */
package com.pelmevex.app69098.activity.My;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.login.SelectCountryActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.base.ImageLoader;
import com.pelmevex.app69098.callback.ApiPath.ApiUrls2;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.e.model.EmptyModelB;
import com.pelmevex.app69098.event.webview.SelectableText;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.home.BaseSettingDataEntity;
import com.pelmevex.app69098.entity.login.CountryDetailEntity;
import com.pelmevex.app69098.entity.login.VerifyCodeEntiry;
import com.pelmevex.app69098.listener.setting.BaseSettingListener;
import com.pelmevex.app69098.request.UserApi2;
import com.pelmevex.app69098.util.AccountValidator;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.LoginTypeUtil;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.StringUtils;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.LogUtil;

/**
 * Implements the click, focus and settings callbacks itself, so one instance serves as listener
 * for the views and for SettingManager. Because initData registers it on the app bus, its onEvent
 * method receives country choices.
 */
public class BindPhoneActivity extends BaseActivity implements OnClickListener, OnFocusChangeListener, BaseSettingListener {

    @BindView(R.id.toolbar)
    Toolbar        toolbar;
    @BindView(R.id.tv_title)
    TextView       tvTitle;
    @BindView(R.id.tv_verify_code)
    TextView       tvVerifyCode;

    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_check)
    EditText edit_check;
    @BindView(R.id.ll_pic_code)
    LinearLayout   ll_pic_code;
    @BindView(R.id.edit_sms_code)
    TextView       edit_sms_code;
    @BindView(R.id.img_check)
    ImageView      img_check;
    @BindView(R.id.btn_send_sms)
    Button         btn_send_sms;
    @BindView(R.id.btn_bind)
    Button         btn_bind;
    @BindView(R.id.line)
    View           line;
    @BindView(R.id.ll_national)
    LinearLayout   ll_national;
    @BindView(R.id.divider_national)
    View   divider_national;
    @BindView(R.id.tv_national)
    TextView       tv_national;
    @BindView(R.id.tv_phone_title)
    TextView       tv_phone_title;
    @BindView(R.id.ll_change_pic)
    LinearLayout   ll_change_pic;
    @BindView(R.id.tv_manager)
    TextView       tvManager;
    @BindView(R.id.ll_manager)
    LinearLayout ll_manager;

    @BindView(R.id.divider_phone)
    View   divider_phone;
    @BindView(R.id.divider_pic_code)
    View   divider_pic_code;
    @BindView(R.id.divider_sms_code)
    View   divider_sms_code;


    /**
     * Created lazily in loadPicCodeSetting and reused on every retry of that request.
     */
    private UserApi2<VerifyCodeEntiry> verifyCodeRequester;

    /**
     * Shared by the two send-code paths and the bind request; each path creates it if it is still
     * null.
     */
    private UserApi2<SimpleReplyEntity> bindRequester;

    /**
     * One dialog serves every request: onBefore shows it and onAfter dismisses it.
     */
    private ProgressDialog progressDialog;

    /**
     * 0 means no picture code is needed and 1 means one is; loadPicCodeSetting sets it from the
     * server reply. The send click acts only on these two values.
     */
    private int                  picCodeState = 0;
    /**
     * Non-null exactly while a countdown runs; setSendButtonState returns early while it is set,
     * so the watchers cannot overwrite the countdown text.
     */
    private CountDownTimer countDownTimer;
    /**
     * Read from the launching intent; when true, finish posts a SelectableText built from tag and
     * functionName.
     */
    private boolean      fromWebViewBind;
    /**
     * True when base settings report open_national above 0; bindAccount uses it to decide whether
     * to prefix the number and which rule validates it.
     */
    private boolean      nationalEnabled;
    private String             functionName;
    private String             tag;
    /**
     * 1 after a successful bind, otherwise 0; finish maps it to the selected flag of the posted
     * event.
     */
    private int                  bindResult    = 0;
    /**
     * Holds the account's current phone from UserManager; when it is empty bindAccount uses type
     * 1, otherwise type 3, and the phone path sends it as the user token.
     */
    private String             userToken;

    /**
     * Set only when the activity was started by an ACTION_VIEW intent; onBackPressed uses it to
     * choose finishToMain over finish.
     */
    private boolean      taskRoot;
    private int                  bindType      = 0;//0 手机绑定，1邮箱绑定

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Views must be bound before any bus or settings callback can touch them.
        setContentView(R.layout.activity_bindphone);
        ButterKnife.bind(this);

        // Registering here lets onEvent receive CountryDetailEntity posts; onDestroy unregisters.
        MyApplication.getBus().register(this);
        // Read once. 0 selects phone binding and any other value selects email, and every send and
        // bind path branches on it.
        bindType = LoginTypeUtil.getLoginType();

        toolbar.setContentInsetsAbsolute(0, 0);
        setSlidrCanBack();

        // These three extras matter only to finish, which reports the bind result back for
        // web-view launches.
        fromWebViewBind = getIntent().getBooleanExtra("webview_bind_phone", false);
        functionName = getIntent().getStringExtra("functionName");
        tag = getIntent().getStringExtra("tag");

        // Made once, so every request reuses the same dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activityContext);
            progressDialog.setMessage(getString(R.string.sending));
        }
        // Without a loadingView the login check is skipped and setup continues. For a logged-out
        // user the method returns before registering for settings, and the failed view opens the
        // login screen; onResume picks up the setup later.
        if (loadingView != null) {
            loadingView.showLoading(false);
            if (!UserManager.getInstance().isLogin()) {
                loadingView.showFailed(1122);
                // Opens the login screen without finishing this activity, so onResume can continue
                // setup after the user returns.
                loadingView.setOnFailedClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent loginIntent = new Intent(activityContext, LoginActivity.class);
                        startActivity(loginIntent);
                    }
                });
                return;
            }
        }

        // taskRoot stays false unless the activity came from an ACTION_VIEW intent and is the
        // first activity of its task.
        if (getIntent() != null && Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            // 从其他地方启动
            if (isTaskRoot()) {
                // 根目录启动
                taskRoot = true;
            } else {
                // 非根目录启动
                taskRoot = false;
            }
        }

        // Further setup waits for onBaseSettingSucceed, which removes this listener on success.
        SettingManager.getInstance().registerListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the setup that initData skipped. If the failed view is showing and the user is
        // now logged in, it shows loading and registers for settings again. It checks only for a
        // failed state, so a failure from settings or from the picture-code request also
        // qualifies.
        if (loadingView != null && loadingView.isFailed()) {
            if (UserManager.getInstance().isLogin()) {
                loadingView.showLoading(false);
                SettingManager.getInstance().registerListener(this);
            }
        }
    }

    @Override
    public void onBaseSettingSucceed(boolean b) {
        if (b) {
            // Unregister before doing any work. setupInputListeners adds new TextWatchers on every
            // call, so a second settings callback would stack duplicate watchers on the same
            // fields.
            SettingManager.getInstance().unregisterListener(this);
            // Snapshot of the stored phone, taken once per successful settings callback.
            userToken = UserManager.getInstance().getPhone();
            BaseSettingDataEntity baseSettingDataEntity = SettingManager.getInstance().getBaseSetting();
            // When the national option is on, the country and prefix rows show the defaults and
            // the country text opens the country picker. tv_phone_title then holds the prefix,
            // which the send and bind paths read.
            if (baseSettingDataEntity != null && baseSettingDataEntity.getOpen_national() > 0) {
                nationalEnabled = true;
                ll_national.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                tv_national.setText(baseSettingDataEntity.getDefault_national_country() + "");
                tv_phone_title.setText(baseSettingDataEntity.getDefault_national_prefix() + "");
                tv_national.setOnClickListener(BindPhoneActivity.this);

                divider_national.setVisibility(View.VISIBLE);
            } else {
                divider_national.setVisibility(View.GONE);
            }

            // The maximum length comes from the default prefix, and onEvent replaces this filter
            // when another country is picked. setFilters discards any earlier filters on the
            // field.
            if (baseSettingDataEntity != null) {
                InputFilter[] filters = new InputFilter[]{
                        new InputFilter.LengthFilter(AccountValidator.getPhoneMaxLength(baseSettingDataEntity.getDefault_national_prefix()))};
                edit_phone.setFilters(filters);
            }

            setupInputListeners();

            // Asynchronous. Until the reply arrives picCodeState stays 0, so typing a number
            // already makes the send button active.
            loadPicCodeSetting();
            // Runs after the national block so that, for phone binding with the national option
            // on, the prefix already placed in tv_phone_title is kept instead of being replaced by
            // the prompt text.
            setupBindTypeTexts();
        } else {
            // When settings fail, the retry only calls getBaseSetting. This listener stays
            // registered, so a later success callback can still complete the setup.
            if (loadingView != null) {
                loadingView.showFailed(9998);
                loadingView.setOnFailedClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SettingManager.getInstance().getBaseSetting();
                    }
                });
            }
        }
    }

    /**
     * Installs the phone and SMS-code watchers, the click listener for the manager row and the
     * focus listeners, then puts the send button in state 1.
     */
    private void setupInputListeners() {
        edit_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the number re-evaluates the bind button as well as the send
                // button.
                updateBindButtonState();

                // With no picture code, any non-empty number enables sending. With one, the
                // picture code must also be exactly 4 characters: number "123" with picture code
                // "ab12" gives state 2, while "ab1" gives state 1. This length is not trimmed,
                // unlike the check in the picture-code watcher.
                if (picCodeState == 0) {
                    //无图片验证码
                    if (!StringUtils.isEmpty(s.toString())) {
                        setSendButtonState(2);
                    } else {
                        setSendButtonState(1);
                    }

                } else {
                    //有图片验证码
                    if (!StringUtils.isEmpty(s.toString()) && edit_check.getText()
                                                                  .toString()
                                                                  .length() == 4) {
                        setSendButtonState(2);
                    } else {
                        setSendButtonState(1);
                    }
                }
            }
        });
        // The SMS code affects only the bind button; sending does not depend on it.
        edit_sms_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateBindButtonState();
            }
        });

        ll_manager.setOnClickListener(this);

        edit_phone.setOnFocusChangeListener(this);
        edit_check.setOnFocusChangeListener(this);
        edit_sms_code.setOnFocusChangeListener(this);


        // Starts in the grey state 1 until a number is typed; has no effect while a countdown is
        // running.
        setSendButtonState(1);
    }

    /**
     * Any bindType other than 0 takes the email branch, which switches the labels, the hint and
     * the keyboard to email input. In phone mode the prompt in tv_phone_title is written only when
     * national mode is off, because otherwise it would replace the prefix.
     */
    private void setupBindTypeTexts() {
        if (bindType == 0) {
            tvTitle.setText(String.format("绑定%s", getString(R.string.verify_phone)));
            if (!nationalEnabled) {
                tv_phone_title.setText(String.format("请输入%s", getString(R.string.verify_phone)));
            }
            tvVerifyCode.setText(String.format("%s验证码", getString(R.string.sms)));
            tvManager.setText(R.string.phone_can_not_receive_code);
            edit_phone.setHint("请输入手机号码");
            edit_phone.setInputType(InputType.TYPE_CLASS_PHONE);
        } else {
            tvTitle.setText(String.format("绑定%s", getString(R.string.verify_mail)));
            tv_phone_title.setText(String.format("请输入%s", getString(R.string.verify_mail)));
            tvVerifyCode.setText(String.format("%s验证码", getString(R.string.verify_mail)));
            // Reuses the phone wording and swaps the word 手机 for the email label.
            tvManager.setText(getString(R.string.phone_can_not_receive_code).replace("手机", getString(R.string.verify_mail)));
            edit_phone.setHint(String.format("请输入%s", getString(R.string.verify_mail)));
            edit_phone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
    }

    /**
     * Asks the server, through the requester's logout call, whether a picture code is required. On
     * success it sets picCodeState and shows or hides the picture-code row.
     */
    private void loadPicCodeSetting() {
        if (verifyCodeRequester == null) {
            verifyCodeRequester = new UserApi2<>();
        }
        verifyCodeRequester.logout(new TypedResultCallback<VerifyCodeEntiry>() {
            @Override
            public void onSuccess(VerifyCodeEntiry t) {
                super.onSuccess(t);
                // Only a zero ret is accepted; the open field of its data then becomes
                // picCodeState.
                if (t.getRet() == 0) {
                    picCodeState = t.getData()
                                    .getOpen();
                    // Rechecked now because the bind-button rule depends on picCodeState.
                    updateBindButtonState();
                    if (picCodeState == 1) {
                        ll_pic_code.setVisibility(View.VISIBLE);
                        // Clearing the field first fires its watcher, which resets the send button
                        // to state 1 and disables bind until a new code is typed.
                        ll_change_pic.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                edit_check.setText("");
                                refreshPicCode();
                            }
                        });

                        // The send button becomes active only when the trimmed length is exactly 4
                        // and the number is non-empty; " ab12 " counts as 4.
                        edit_check.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                if (s.toString()
                                     .trim()
                                     .length() == 4 && !StringUtils.isEmpty(edit_phone.getText()
                                                                                 .toString())) {
                                    setSendButtonState(2);
                                } else {
                                    setSendButtonState(1);
                                }

                                updateBindButtonState();
                            }
                        });

                        // Loads the first picture as soon as the row is shown.
                        refreshPicCode();
                    } else {
                        ll_pic_code.setVisibility(View.GONE);
                    }

                } else {
                    // This path and onError only install a retry listener that calls loadPicCodeSetting
                    // again. The picture-code watcher is added only on a successful response with
                    // open set to 1.
                    loadingView.showFailed(t.getRet());
                    loadingView.setOnFailedClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadPicCodeSetting();
                        }
                    });
                    return;
                }

                // Reached only on success; on both failure paths the loading view stays up.
                loadingView.dismissLoadingView();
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
            public void onError(Request request, Exception e, int errorType) {
                // A network error shows errorType on the failed view, and its retry repeats this
                // request.
                loadingView.showFailed(errorType);
                loadingView.setOnFailedClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadPicCodeSetting();
                    }
                });
            }
        });
    }

    /**
     * Sends a code without a picture code. The number is checked before any request. If the check
     * fails, a toast names phone or email according to bindType and nothing is sent.
     */
    private void sendSmsCode() {
        String nationalCode = tv_phone_title.getText()
                                            .toString();
        String picCode = edit_check.getText()
                                   .toString();

        String mobile;
        // The format here depends on SettingManager's getNationalMode, not on nationalEnabled. In
        // mode 1 the posted value is the prefix, a space and the number: prefix "86" and number "
        // 1234567 " give "86 1234567". Validation then uses the untrimmed prefix and number.
        if (SettingManager.getInstance().getNationalMode() == 1) {
            mobile = tv_phone_title.getText()
                                   .toString()
                                   .trim() + " " + edit_phone.getText()
                                                             .toString()
                                                             .trim();
            if (!AccountValidator.isValidEmailOrPhone(nationalCode, edit_phone.getText()
                                                                              .toString())) {
                if (bindType == 0) {
                    Toast.makeText(activityContext, getResources().getString(R.string.mobile_num_no_full), Toast.LENGTH_SHORT)
                                                                                                              .show();
                } else {
                    Toast.makeText(activityContext, getResources().getString(R.string.mail_num_no_full), Toast.LENGTH_SHORT)
                                                                                                              .show();
                }

                return;
            }
        } else {
            // In any other mode the trimmed number alone is sent and is validated against
            // CODE_CHINA.
            mobile = edit_phone.getText()
                               .toString()
                               .trim();
            if (!AccountValidator.isValidEmailOrPhone(AccountValidator.CODE_CHINA, mobile)) {
                if (bindType == 0) {
                    Toast.makeText(activityContext, getResources().getString(R.string.mobile_num_no_full), Toast.LENGTH_SHORT)
                                                                                                              .show();
                } else {
                    Toast.makeText(activityContext, getResources().getString(R.string.mail_num_no_full), Toast.LENGTH_SHORT)
                                                                                                              .show();
                }

                return;
            }
        }

        if (bindRequester == null) {
            bindRequester = new UserApi2<>();
        }
        // bindType chooses the phone or the email endpoint; both get the same arguments.
        if (bindType == 0) {
            bindRequester.sendPhoneCode(4, mobile, picCode, new TypedResultCallback<SimpleReplyEntity>() {
                @Override
                public void onSuccess(SimpleReplyEntity t) {
                    super.onSuccess(t);
                    int ret = t.getRet();
                    // A ret of 0 moves to state 3, which starts the 90-second countdown. Any other
                    // ret except 1009 sets state 2 so the user can send again. With 1009 the
                    // button keeps its current state.
                    if (ret == 0) {
                        setSendButtonState(3);
                    } else {
                        String text = t.getText() + "";

                        if (ret != 1009) {
                            setSendButtonState(2);
                        }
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
        } else {
            bindRequester.sendEmailCode(4, mobile, picCode, new TypedResultCallback<SimpleReplyEntity>() {
                @Override
                public void onSuccess(SimpleReplyEntity t) {
                    super.onSuccess(t);
                    int ret = t.getRet();
                    if (ret == 0) {
                        setSendButtonState(3);
                    } else {
                        String text = t.getText() + "";

                        if (ret != 1009) {
                            setSendButtonState(2);
                        }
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
     * The send path used when a picture code is required. Validation and the request mirror
     * sendSmsCode, but a failure also reloads the picture.
     */
    private void sendSmsCodeWithPicCode() {
        String mobile = edit_phone.getText()
                                  .toString()
                                  .trim();
        String nationalCode = tv_phone_title.getText()
                                            .toString();

        String picCode = edit_check.getText()
                                   .toString();

        String phone;
        if (nationalEnabled) {
            phone = nationalCode + " " + mobile;
        }

        // Format and validation follow the same two branches as sendSmsCode, chosen by
        // getNationalMode.
        if (SettingManager.getInstance().getNationalMode() == 1) {
            phone = tv_phone_title.getText()
                                  .toString()
                                  .trim() + " " + edit_phone.getText()
                                                            .toString()
                                                            .trim();
            if (!AccountValidator.isValidEmailOrPhone(nationalCode, edit_phone.getText()
                                                                              .toString())) {
                if (bindType == 0) {
                    Toast.makeText(activityContext, getResources().getString(R.string.mobile_num_no_full), Toast.LENGTH_SHORT)
                                                                                                              .show();
                } else {
                    Toast.makeText(activityContext, getResources().getString(R.string.mail_num_no_full), Toast.LENGTH_SHORT)
                                                                                                              .show();
                }

                return;
            }
        } else {
            phone = edit_phone.getText()
                              .toString()
                              .trim();
            if (!AccountValidator.isValidEmailOrPhone(AccountValidator.CODE_CHINA, phone)) {
                if (bindType == 0) {
                    Toast.makeText(activityContext, getResources().getString(R.string.mobile_num_no_full), Toast.LENGTH_SHORT)
                                                                                                              .show();
                } else {
                    Toast.makeText(activityContext, getResources().getString(R.string.mail_num_no_full), Toast.LENGTH_SHORT)
                                                                                                              .show();
                }

                return;
            }
        }


        if (bindRequester == null) {
            bindRequester = new UserApi2<>();
        }

        if (bindType == 0) {
            bindRequester.sendPhoneCode(4, phone, picCode, new TypedResultCallback<SimpleReplyEntity>() {
                @Override
                public void onSuccess(SimpleReplyEntity t) {
                    super.onSuccess(t);
                    int ret = t.getRet();
                    if (ret == 0) {
                        setSendButtonState(3);
                    } else {
                        String text = t.getText() + "";

                        // For any ret except 1009, a rejected send loads a new picture and sets
                        // state 2. The typed picture code stays in edit_check.
                        if (ret != 1009) {
                            refreshPicCode();
                            setSendButtonState(2);
                        }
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

                // Network errors are only logged; the send button state is left unchanged.
                @Override
                public void onError(Request request, Exception e, int response) {
                    LogUtil.d("Error.Response", "请求失败");
                }
            });
        } else {
            bindRequester.sendEmailCode(4, phone, picCode, new TypedResultCallback<SimpleReplyEntity>() {
                @Override
                public void onSuccess(SimpleReplyEntity t) {
                    super.onSuccess(t);
                    int ret = t.getRet();
                    if (ret == 0) {
                        setSendButtonState(3);
                    } else {
                        String text = t.getText() + "";

                        if (ret != 1009) {
                            refreshPicCode();
                            setSendButtonState(2);
                        }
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

                @Override
                public void onError(Request request, Exception e, int response) {
                    LogUtil.d("Error.Response", "请求失败");
                }
            });
        }

    }


    /**
     * Reloads img_check from the PIC_CODE address. It is called when the row is first shown, when
     * the change-picture row is clicked and after a rejected send.
     */
    private void refreshPicCode() {
        ImageLoader.getInstance()
                   .loadImage(img_check, ApiUrls2.getUrl(ApiUrls2.PIC_CODE));
    }

    /**
     * State 1 is the idle grey look, 2 the active colour, and 3 disables the button and starts the
     * countdown. Every call returns early while countDownTimer is set, so no state can interrupt a
     * running countdown; any other value changes nothing.
     */
    private void setSendButtonState(int state) {
        if (countDownTimer != null) {
            return;
        }
        switch (state) {
            case 1://验证码未获取
                btn_send_sms.setClickable(true);
                btn_send_sms.setTextColor(getResources().getColor(R.color.color_666666));
                btn_send_sms.setText("获取验证码");
                break;
            case 2://验证码获取完毕
                btn_send_sms.setClickable(true);
                btn_send_sms.setTextColor(getResources().getColor(R.color.color_507daf));
                btn_send_sms.setText("获取验证码");
                break;
            case 3://验证码获取中
                btn_send_sms.setClickable(false);
                btn_send_sms.setTextColor(getResources().getColor(R.color.color_666666));
                btn_send_sms.setText(String.format("%d秒后重获", 90));
                startCountDown();
                break;
        }
    }

    private void startCountDown() {
        // Runs for 90000 ms and ticks every 1000 ms. The label shows whole seconds left by integer
        // division, so 45600 ms left shows 45.
        countDownTimer = new CountDownTimer(90000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btn_send_sms.setText(String.format("%d秒后重获", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // The field must be cleared before setSendButtonState is called; otherwise that
                // method returns early and the countdown text stays.
                countDownTimer = null;
                setSendButtonState(2);
            }
        };
        countDownTimer.start();
    }

    /**
     * ButterKnife routes these ids here. The later setOnClickListener calls on ll_manager and
     * tv_national replace the ButterKnife listener with this same method, since a view holds one
     * click listener.
     */
    @OnClick({R.id.btn_bind, R.id.btn_finish, R.id.btn_send_sms, R.id.ll_manager,R.id.tv_national})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_bind:
                // Reset first, so that if this attempt fails and the screen is then closed, finish
                // reports unselected.
                bindResult = 0;
                bindAccount();
                break;
            case R.id.btn_finish:
                onBackPressed();
                break;
            case R.id.ll_manager:
                openAdminChat();
                break;
            case R.id.tv_national:
                startActivity(new Intent(this , SelectCountryActivity.class));
                break;
            case R.id.btn_send_sms:
                // An empty field stops here, before any request is made.
                if (TextUtils.isEmpty(edit_phone.getText())) {
                    Toast.makeText(activityContext, "请填写手机号", Toast.LENGTH_SHORT)
                                                                      .show();
                    return;
                }

                // picCodeState 1 requires a non-empty picture code before sendSmsCodeWithPicCode
                // runs; 0 goes to sendSmsCode.
                if (picCodeState == 1) {
                    //需要图片验证码
                    if (TextUtils.isEmpty(edit_check.getText()
                                                    .toString())) {
                        Toast.makeText(activityContext, "请先输入图片验证码", Toast.LENGTH_SHORT)
                                                                                   .show();
                        return;
                    }
                    sendSmsCodeWithPicCode();
                } else if (picCodeState == 0) {
                    sendSmsCode();
                }

                break;
        }
    }

    /**
     * isFastClick ignores rapid repeated taps, and a logged-out user is sent to login instead. The
     * admin uid, name and icon come from base settings; if those are missing, a toast is shown.
     */
    private void openAdminChat() {
        if (DensityUtil.isFastClick()) {
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            Intent loginIntent = new Intent(this, LoginActivity.class);
            startActivity(loginIntent);
            return;
        }
        BaseSettingDataEntity baseSetting = SettingManager.getInstance()
                                                          .getBaseSetting();
        if (baseSetting != null) {
            Intent copyIntent = new Intent(activityContext, ChatActivity.class);
            copyIntent.putExtra("uid", String.valueOf(baseSetting.getAdmin_uid()));
            copyIntent.putExtra("nickname", baseSetting.getAdmin_username());
            copyIntent.putExtra("headimagename", baseSetting.getAdmin_icon());
            activityContext.startActivity(copyIntent);
        } else {
            Toast.makeText(activityContext, "数据初始化失败，请稍后再试", Toast.LENGTH_SHORT)
                                                        .show();
        }
    }

    /**
     * Checks the inputs in order (non-empty number, number format for the current prefix or
     * CODE_CHINA, then a non-empty code) and stops at the first failure with a toast. Phone
     * binding posts changePhone with the user token, and email binding posts verifyEmail without
     * it.
     */
    private void bindAccount() {
        if (!UserManager.getInstance().isLogin()) {
            Intent loginIntent = new Intent(this, LoginActivity.class);
            startActivity(loginIntent);
            return;
        }
        String phone = edit_phone.getText()
                                 .toString();

        // nationalcode is the country name shown in tv_national and nationalCode is the prefix in
        // tv_phone_title; the success path stores them as country and intel code.
        String nationalcode = tv_national.getText()
                                         .toString();
        String nationalCode = tv_phone_title.getText()
                                            .toString();
        String verify_code = edit_sms_code.getText()
                                          .toString();//手机验证码
        // Depends on whether the account already had a phone: no stored phone gives 1, and an
        // existing one gives 3.
        int type;
        if (TextUtils.isEmpty(userToken)) {
            type = 1;
        } else {
            type = 3;
        }
        if (StringUtils.isEmpty(phone.trim())) {
            Toast.makeText(activityContext, R.string.input_phone, Toast.LENGTH_SHORT)
                                                              .show();
            return;
        }

        // Unlike the send paths, validation here is chosen by nationalEnabled and uses the
        // untrimmed number.
        if (nationalEnabled && !AccountValidator.isValidEmailOrPhone(nationalCode, phone)) {
            if (bindType == 0) {
                Toast.makeText(activityContext, R.string.mobile_num_no_full, Toast.LENGTH_SHORT)
                                                                                       .show();
            } else {
                Toast.makeText(activityContext, R.string.mail_num_no_full, Toast.LENGTH_SHORT)
                                                                                       .show();
            }
            return;
        }
        if (!nationalEnabled && !AccountValidator.isValidEmailOrPhone(AccountValidator.CODE_CHINA, phone)) {
            if (bindType == 0) {
                Toast.makeText(activityContext, R.string.mobile_num_no_full, Toast.LENGTH_SHORT)
                                                                                       .show();
            } else {
                Toast.makeText(activityContext, R.string.mail_num_no_full, Toast.LENGTH_SHORT)
                                                                                       .show();
            }
            return;
        }
        if (StringUtils.isEmpty(verify_code)) {
            Toast.makeText(activityContext, R.string.input_sms_code, Toast.LENGTH_SHORT)
                                                                  .show();
            return;
        }

        if (bindRequester == null) {
            bindRequester = new UserApi2<>();
        }
        String postPhone;
        // the prefix is added to a local copy so that a retry does not prepend it again
        String postUserToken = userToken;
        // In national mode the posted number becomes "prefix number", so prefix "86" with
        // "1234567" gives "86 1234567". The token gets the stored intel code in front only when
        // one is saved.
        if (nationalEnabled) {
            postPhone = nationalCode + " " + phone;

            if (!TextUtils.isEmpty(UserManager.getInstance()
                                              .getIntelCode())) {
                postUserToken = UserManager.getInstance()
                                           .getIntelCode() + " " + userToken;
            }
        } else {
            postPhone = phone;
        }

        if (bindType == 0) {
            bindRequester.changePhone(type, postUserToken, postPhone, verify_code, new TypedResultCallback<SimpleReplyEntity>() {
                @Override
                public void onSuccess(SimpleReplyEntity t) {
                    super.onSuccess(t);
                    int ret = t.getRet();
                    // Only ret 0 is handled; any other reply leaves the screen open with its
                    // inputs.
                    if (ret == 0) {
                        //修改成功
                        UserDataEntity userData = UserManager.getInstance()
                                                             .getUserDataEntity();
                        // The raw field text is stored without the prefix. The prefix and the
                        // country go to their own fields, or are cleared when national mode is
                        // off.
                        userData.setPhone(phone + "");

                        if (nationalEnabled) {
                            userData.setCountry(nationalcode + "");
                            userData.setIntelCode(nationalCode + "");
                        } else {
                            userData.setCountry("");
                            userData.setIntelCode("");
                        }

                        // After saving, onAccountChanged and the EmptyModelB post notify other
                        // listeners. bindResult must be 1 before finish so that the web-view event
                        // reports success.
                        DaoManager.getInstance()
                                  .saveUserData(userData);
                        //如果手机号或者邮箱修改
                        SettingManager.getInstance()
                                      .onAccountChanged();
                        MyApplication.getBus()
                                     .post(new EmptyModelB());
                        Toast.makeText(activityContext, "绑定成功", Toast.LENGTH_SHORT)
                                                   .show();
                        bindResult = 1;
                        // Result code 109 tells the calling screen that the bind succeeded.
                        setResult(109);
                        finish();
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
        } else {
            bindRequester.verifyEmail(type, postPhone, verify_code, new TypedResultCallback<SimpleReplyEntity>() {
                @Override
                public void onSuccess(SimpleReplyEntity t) {
                    super.onSuccess(t);
                    int ret = t.getRet();
                    if (ret == 0) {
                        //修改成功
                        UserDataEntity userData = UserManager.getInstance()
                                                             .getUserDataEntity();
                        // For email the field text is stored as the email, and the country and
                        // intel code are left as they were.
                        userData.setEmail(phone + "");

                        DaoManager.getInstance()
                                  .saveUserData(userData);
                        //如果手机号或者邮箱修改
                        SettingManager.getInstance()
                                      .onAccountChanged();
                        MyApplication.getBus()
                                     .post(new EmptyModelB());
                        Toast.makeText(activityContext, "绑定成功", Toast.LENGTH_SHORT)
                                                   .show();
                        bindResult = 1;
                        setResult(109);
                        finish();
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
     * Bus handler for a picked country. It shows the country, puts its mobile prefix in
     * tv_phone_title for the send and bind paths, and replaces the length filter to suit that
     * prefix. nationalEnabled is not changed here.
     */
    public void onEvent(CountryDetailEntity model) {
        if (model != null) {
            tv_national.setText(model.getCountry());
            String prefix = model.getMobile_prefix();
            tv_phone_title.setText(prefix);

            InputFilter[] filters = new InputFilter[]{
                    new InputFilter.LengthFilter(AccountValidator.getPhoneMaxLength(model.getMobile_prefix()))};
            edit_phone.setFilters(filters);
        }
    }

    /**
     * Enabled only when the number and the SMS code are non-empty and, if picCodeState is 1, the
     * picture code is non-blank after trimming. The clickable and enabled flags always change
     * together.
     */
    private void updateBindButtonState() {
        if (TextUtils.isEmpty(edit_phone.getText()) || TextUtils.isEmpty(edit_sms_code.getText())) {
            btn_bind.setClickable(false);
            btn_bind.setEnabled(false);
        } else {//如果电话号码和验证码都不为空
            int picCodeResult = picCodeState;
            if (picCodeResult == 1) {//如果有图形码
                if (!TextUtils.isEmpty(edit_check.getText()
                                                 .toString()
                                                 .trim())) {//如果图形码不为空
                    btn_bind.setClickable(true);
                    btn_bind.setEnabled(true);
                } else {
                    btn_bind.setEnabled(false);
                    btn_bind.setClickable(false);
                }
            } else {
                btn_bind.setEnabled(true);
                btn_bind.setClickable(true);
            }
        }
    }

    /**
     * Left empty; initData sets the layout.
     */
    @Override
    protected void setupLayout() {}

    @Override
    public void finish() {
        super.finish();
        LogUtil.d("BindPhoneActivity","finish");
        // Runs after super.finish. For web-view launches it posts a SelectableText keyed by tag,
        // whose selected flag is true only after a successful bind and whose text is functionName.
        if (fromWebViewBind) {
            SelectableText model = new SelectableText(tag);
            if (bindResult == 1) {
                model.setSelected(true);
            } else if (bindResult == 0) {
                model.setSelected(false);
            }
            model.setText(functionName + "");
            MyApplication.getBus()
                         .post(model);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from settings and the bus and cancels any running countdown, so
        // that its ticks stop updating the button after destroy.
        super.onDestroy();
        SettingManager.getInstance().unregisterListener(this);
        MyApplication.getBus().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // Because taskRoot is set only for ACTION_VIEW launches, every other launch simply
        // finishes.
        if (taskRoot) {
            finishToMain();
        } else {
            finish();
        }
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Each of the three inputs colours its own divider: the selected colour while focused and
        // the unselected colour otherwise.
        switch (view.getId()) {
            case R.id.edit_phone:
                if (b) {
                    divider_phone.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    divider_phone.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
                break;
            case R.id.edit_check:
                if (b) {
                    divider_pic_code.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    divider_pic_code.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
                break;
            case R.id.edit_sms_code:
                if (b) {
                    divider_sms_code.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    divider_sms_code.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
                break;
        }
    }
}

/*
 * Lets the user set a six-digit pay password by proving control of the bound phone or email with a
 * one-time code. On start, the screen asks the server whether an image code is required, then
 * shows or hides the image-code row. "Get code" sends the request, optionally with the image code,
 * and starts a 90-second countdown on the button. "Next" checks the form and submits the code and
 * the encoded password. The field bindType is read once in initData and picks the texts and
 * endpoints for the whole screen. progressDialog and payApi are created lazily and shared by the
 * two network paths.
 */
package com.pelmevex.app69098.activity.Setting;

import android.app.ProgressDialog;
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
import com.pelmevex.app69098.activity.My.BindPhoneActivity;
import com.pelmevex.app69098.activity.My.VerifyBindPhoneActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.base.ImageLoader;
import com.pelmevex.app69098.callback.ApiPath;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.BaseResultEntity;
import com.pelmevex.app69098.entity.login.VerifyCodeEntiry;
import com.pelmevex.app69098.request.ShopApi;
import com.pelmevex.app69098.request.UserApi2;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.LoginTypeUtil;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.UserDataEntity;

/**
 * 设置支付密码
 */

public class SetPayPasswordActivity extends BaseActivity implements View.OnClickListener {

  private Toolbar toolbar;
  private LinearLayout picCodeLayout;
  private LinearLayout changePicLayout;
  private EditText picCodeEdit;
  private EditText verifyCodeEdit;
  private EditText newPasswordEdit;
  private EditText passwordAgainEdit;
  private ImageView picCodeImage;
  private Button nextButton;
  private Button getCodeButton;

  /**
   * Created on the first loadPicCodeSetting call and reused when the user taps retry.
   */
  private UserApi2<VerifyCodeEntiry> verifyStatusApi;
  /**
   * Shared by submitPassword and requestVerifyCode, and created by whichever of them runs first.
   */
  private ShopApi<BaseResultEntity> payApi;
  /**
   * Set only from a successful loadPicCodeSetting reply with non-null data; while it stays 0,
   * btn_code sends an empty image code without checking picCodeEdit.
   */
  private int openStatus = 0; // 是否输入图片验证码，1->开启
  /**
   * Fixed in initData; checks compare with 0, so any non-zero value takes the email texts and
   * endpoints, but onResume also tests for 1 explicitly.
   */
  private int bindType = 0; // 绑定的类型 ，0->phone,1->email
  private TextView tipsText; //提示文字
  private ConfirmDialog confirmDialog;
  private ProgressDialog progressDialog;
  private InputMethodManager inputMethodManager;
  /**
   * Attached to all four inputs, so every edit re-evaluates whether nextButton is enabled; only
   * afterTextChanged does work.
   */
  private TextWatcher inputWatcher = new TextWatcher() {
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
  private TextView changeMobileText;

  @Override
  protected void setupLayout() {

  }

  /**
   * setContentView must come first, because findViews looks up ids in that layout.
   */
  @Override
  protected void initData(Bundle savedInstanceState) {
    setContentView(R.layout.activity_set_pay_password);
    setSlidrCanBack();
    // Read before setupBindTypeTexts and any request, since those branch on it.
    bindType = LoginTypeUtil.getVerifyType();
    // This binds all view fields. It must run before setupListeners,
    // loadPicCodeSetting and setupBindTypeTexts, which all touch those views.
    findViews();

    toolbar.setContentInsetsAbsolute(0, 0);
    setupListeners();

    loadPicCodeSetting();

    setupBindTypeTexts();
  }

  private void findViews() {
    toolbar = (Toolbar) findViewById(R.id.toolbar);
    picCodeLayout = (LinearLayout) findViewById(R.id.ll_pic_code);
    changePicLayout = (LinearLayout) findViewById(R.id.ll_change_pic);
    picCodeEdit = (EditText) findViewById(R.id.et_pic_code);
    verifyCodeEdit = (EditText) findViewById(R.id.et_verify_code);
    newPasswordEdit = (EditText) findViewById(R.id.et_password_new);
    passwordAgainEdit = (EditText) findViewById(R.id.et_password_again);
    picCodeImage = (ImageView) findViewById(R.id.iv_pic_code);

    nextButton = (Button) findViewById(R.id.btn_next);
    getCodeButton = (Button) findViewById(R.id.btn_code);
    tipsText = (TextView) findViewById(R.id.tv_tips);
    changeMobileText = (TextView) findViewById(R.id.tv_change_mobile);
  }

  /**
   * All clicks land in the single onClick switch by view id. Touching the toolbar hides the soft
   * keyboard without consuming the event.
   */
  private void setupListeners() {
    nextButton.setOnClickListener(this);
    getCodeButton.setOnClickListener(this);
    changePicLayout.setOnClickListener(this);
    changeMobileText.setOnClickListener(this);
    picCodeEdit.addTextChangedListener(inputWatcher);
    verifyCodeEdit.addTextChangedListener(inputWatcher);
    newPasswordEdit.addTextChangedListener(inputWatcher);
    passwordAgainEdit.addTextChangedListener(inputWatcher);

    toolbar.setOnTouchListener(hideKeyboardListener);
  }

  /**
   * Only the change-contact label and the code hint differ by bindType; the tip text is set later
   * in onResume from the user's data.
   */
  private void setupBindTypeTexts() {
    if (bindType == 0) {
      changeMobileText.setText("更换手机号");
      verifyCodeEdit.setHint("请输入短信中的验证码");
    } else {
      changeMobileText.setText(String.format("更换%s", getString(R.string.verify_mail)));
      verifyCodeEdit.setHint(String.format("请输入%s中的验证码", getString(R.string.verify_mail)));
    }

  }

  /**
   * Shows the loading view, then asks the server for the image-code setting. Both the error path
   * and a non-zero ret install a retry click that calls this method again.
   */
  private void loadPicCodeSetting() {
    if (loadingView != null) {
      loadingView.showLoading();
    }

    if (verifyStatusApi == null) {
      verifyStatusApi = new UserApi2<>();
    }
    // The callback treats the reply of UserApi2.logout as a VerifyCodeEntiry carrying the
    // image-code switch.
    verifyStatusApi.logout(new TypedResultCallback<VerifyCodeEntiry>() {
      @Override
      public void onSuccess(VerifyCodeEntiry verifyCodeEntiry) {
        handleVerifyCodeResult(verifyCodeEntiry);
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
      public void onError(Request request, Exception e, int errorNo) {
        // Exceptions from the loading view are caught and printed, so a failed request can't crash
        // the activity here.
        try {
          if (loadingView != null) {
            loadingView.showFailed(errorNo);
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

      /**
       * 处理获取验证码的返回值
       *
       * @param verifyCodeEntiry 返回值
       */
      public void handleVerifyCodeResult(VerifyCodeEntiry verifyCodeEntiry) {
        // super.onSuccess runs first so the base callback handling still happens before this
        // screen reacts.
        super.onSuccess(verifyCodeEntiry);

        if (verifyCodeEntiry.getRet() != 0) {
          if (loadingView != null) {
            loadingView.showError(false, verifyCodeEntiry.getRet());
            loadingView.setOnFailedClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                loadPicCodeSetting();
              }
            });
          }

        } else {
          if (loadingView != null) {
            loadingView.dismissLoading();
          }

          // With null data, openStatus keeps its previous value and picCodeLayout keeps its layout
          // visibility.
          if (verifyCodeEntiry.getData() != null) {
            openStatus = verifyCodeEntiry.getData().getOpen();
            if (openStatus == 1) {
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
   * Reloads the image from the same PIC_CODE URL into picCodeImage.
   */
  private void loadPicCode() {
    ImageLoader.getInstance().loadImage(picCodeImage, ApiPath.ApiUrls2.getUrl(ApiPath.ApiUrls2.PIC_CODE));
  }

  /**
   * Clicks are dispatched by view id; unlisted ids fall through and nothing happens.
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_next:
        // Checks run in order: code, both password fields, equality, then length. Only the first
        // failing check shows a toast.
        String verifyCode = verifyCodeEdit.getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
          Toast.makeText(activityContext, "请填写验证码", Toast.LENGTH_SHORT).show();
          return;
        }

        String password = newPasswordEdit.getText().toString();
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordAgainEdit.getText().toString())) {
          Toast.makeText(activityContext, "请填写密码", Toast.LENGTH_SHORT).show();
          return;
        }

        if (!password.equals(passwordAgainEdit.getText().toString())) {
          Toast.makeText(activityContext, "输入密码不一致", Toast.LENGTH_SHORT).show();
          return;
        }

        // Length is checked after equality, so with "12345" typed twice the user sees the
        // six-digit message, and with "123456" and "123457" the mismatch message.
        if (password.length() != 6) {
          Toast.makeText(activityContext, "请输入6位支付密码", Toast.LENGTH_SHORT).show();
          return;
        }


        submitPassword(verifyCode, password);
        break;

      // A new image invalidates whatever was typed, so the input is cleared.
      case R.id.ll_change_pic:
        loadPicCode();
        picCodeEdit.setText("");
        break;

      case R.id.btn_code:
        // When the image code is not required, an empty string is sent in its place.
        if (openStatus == 0) {
          requestVerifyCode("");
        } else {
          String picCode = picCodeEdit.getText().toString();
          if (TextUtils.isEmpty(picCode)) {
            Toast.makeText(activityContext, "请先填写图形验证码", Toast.LENGTH_SHORT).show();
            return;
          }
          requestVerifyCode(picCode);
        }
        break;
      case R.id.tv_change_mobile:  // 去换绑手机号
        startActivity(new Intent(activityContext, VerifyBindPhoneActivity.class));
        break;
    }

  }

  /**
   * 提交表单
   */
  private void submitPassword(String verifyCode, String password) {
    // Sends the verification code with the password after DensityUtil.encodePassword. bindType 0
    // uses checkCode, anything else uses checkVerifyCode.
    if (payApi == null) {
      payApi = new ShopApi<>();
    }
    // progressDialog is shared with requestVerifyCode. Whichever path runs first creates it, and
    // later calls only change the message.
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(activityContext);
    }
    progressDialog.setMessage("正在提交中。。。");
    progressDialog.show();
    if (bindType == 0) {
      payApi.checkCode(verifyCode, DensityUtil.encodePassword(password), new TypedResultCallback<BaseResultEntity>() {
        @Override
        public void onSuccess(BaseResultEntity baseResultEntity) {
          handleSubmitResult(baseResultEntity);
        }

        @Override
        public void onError(Request request, Exception e, int errorNo) {
          // Only the dialog is dismissed on failure; the form keeps its input for another try.
          progressDialog.dismiss();
        }

        /**
         * 处理提交的结果
         *
         * @param baseResultEntity 提交的返回结果
         */
        public void handleSubmitResult(BaseResultEntity baseResultEntity) {
          super.onSuccess(baseResultEntity);
          progressDialog.dismiss();

          // On a non-zero ret the dialog is closed and the screen stays open.
          if (baseResultEntity.getRet() == 0) {
            Toast.makeText(activityContext, "设置成功", Toast.LENGTH_SHORT).show();
            // Result code 108 is handed back to the caller before the activity closes.
            setResult(108);
            finish();
          }
        }
      });
    } else {
      payApi.checkVerifyCode(verifyCode, DensityUtil.encodePassword(password), new TypedResultCallback<BaseResultEntity>() {
        @Override
        public void onSuccess(BaseResultEntity baseResultEntity) {
          handleSubmitResult(baseResultEntity);
        }

        @Override
        public void onError(Request request, Exception e, int errorNo) {
          progressDialog.dismiss();
        }

        /**
         * 处理提交的结果
         *
         * @param baseResultEntity 提交的返回结果
         */
        public void handleSubmitResult(BaseResultEntity baseResultEntity) {
          super.onSuccess(baseResultEntity);
          progressDialog.dismiss();

          if (baseResultEntity.getRet() == 0) {
            Toast.makeText(activityContext, "设置成功", Toast.LENGTH_SHORT).show();
            setResult(108);
            finish();
          }
        }
      });
    }

  }


  /**
   * 请求获取短信校验码
   */
  private void requestVerifyCode(String imgCode) {

    // Asks the server to send a code, with bindType 0 calling bindCode and any other value calling
    // unbindCode. The first argument is 1 on both paths.
    if (payApi == null) {
      payApi = new ShopApi<>();
    }
    if (progressDialog == null) {
      // The spinner style applies only if this path creates the dialog; if submitPassword created
      // it first, it keeps that dialog's style.
      progressDialog = new ProgressDialog(activityContext, ProgressDialog.STYLE_SPINNER);
    }
    // The dialog is shown while the request runs. onAfter dismisses it whether the request succeeds or fails.
    progressDialog.setMessage(getString(R.string.sending));
    progressDialog.show();

    if (bindType == 0) {
      payApi.bindCode(1, imgCode, new TypedResultCallback<BaseResultEntity>() {
        @Override
        public void onSuccess(BaseResultEntity baseResultEntity) {
          handleSendResult(baseResultEntity);
        }

        @Override
        public void onError(Request request, Exception e, int errorNo) {
          // Only shows a toast here; dismissing the dialog is left to onAfter.
          Toast.makeText(activityContext, getString(R.string.http_request_failed), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onAfter() {
          super.onAfter();
          progressDialog.dismiss();
        }

        /**
         * 处理验证码返回
         *
         * @param baseResultEntity 验证码返回
         */
        public void handleSendResult(BaseResultEntity baseResultEntity) {
          super.onSuccess(baseResultEntity);

          // A failed send loads a fresh image and clears picCodeEdit, so the next attempt must use
          // the new image code.
          if (baseResultEntity.getRet() != 0) {
            loadPicCode();
            picCodeEdit.setText("");
          } else {
            // On success the button is locked and the countdown starts, then a new image is loaded
            // for any later request.
            updateGetCodeButton(3);
            loadPicCode();
          }
        }
      });
    } else {
      payApi.unbindCode(1, imgCode, new TypedResultCallback<BaseResultEntity>() {
        @Override
        public void onSuccess(BaseResultEntity baseResultEntity) {
          handleSendResult(baseResultEntity);
        }

        @Override
        public void onError(Request request, Exception e, int errorNo) {
          Toast.makeText(activityContext, getString(R.string.http_request_failed), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onAfter() {
          super.onAfter();
          progressDialog.dismiss();
        }

        /**
         * 处理验证码返回
         *
         * @param baseResultEntity 验证码返回
         */
        public void handleSendResult(BaseResultEntity baseResultEntity) {
          super.onSuccess(baseResultEntity);

          if (baseResultEntity.getRet() != 0) {
            loadPicCode();
            picCodeEdit.setText("");
          } else {
            updateGetCodeButton(3);
            loadPicCode();
          }
        }
      });
    }
  }

  /**
   * Non-null means a countdown is running. updateGetCodeButton ignores every status while it is
   * set.
   */
  private CountDownTimer countDownTimer;

  /**
   * 开始计时
   */
  private void startCountDown() {
    // 90 seconds with one-second ticks. For example, onTick with 45300 ms left shows 45300 / 1000
    // = 45 seconds.
    countDownTimer = new CountDownTimer(90 * 1000, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        getCodeButton.setText(String.format("%dS后重新获取", millisUntilFinished / 1000));
      }

      @Override
      public void onFinish() {
        // Cleared before updateGetCodeButton(2). Otherwise the early return would keep the button
        // locked after the countdown.
        countDownTimer = null;
        updateGetCodeButton(2);
      }
    };
    countDownTimer.start();
  }

  /**
   * Status 1 is a disabled idle look, 2 is clickable, and 3 is disabled and starts the countdown.
   * Any other value changes nothing.
   */
  private void updateGetCodeButton(int status) {
    if (countDownTimer != null) {
      return;
    }

    switch (status) {
      case 1: //默认
        getCodeButton.setBackgroundResource(R.drawable.corner_ddd_hollow);
        getCodeButton.setTextColor(getResources().getColor(R.color.color_999999));
        getCodeButton.setClickable(false);
        getCodeButton.setText(R.string.get_sms_code);
        break;

      case 2: //可以点击
        getCodeButton.setBackgroundResource(R.drawable.corner_orange_hollow);
        getCodeButton.setTextColor(getResources().getColor(R.color.color_ff6633));
        getCodeButton.setClickable(true);
        getCodeButton.setText(R.string.get_sms_code);
        break;

      case 3: //短信计时
        getCodeButton.setBackgroundResource(R.drawable.corner_ddd_hollow);
        getCodeButton.setTextColor(getResources().getColor(R.color.color_999999));
        getCodeButton.setClickable(false);
        // Shows 90 at once, because the first tick may only arrive after the timer starts.
        getCodeButton.setText(String.format("%dS后重新获取", 90));

        startCountDown();
        break;
    }
  }

  /**
   * 更新button的状态
   */
  private void updateNextButton() {
    // Only the verification code and the two password fields decide the state; the image code is
    // checked only when btn_code is pressed.
    if (TextUtils.isEmpty(verifyCodeEdit.getText()) || TextUtils.isEmpty(newPasswordEdit.getText()) || TextUtils.isEmpty(passwordAgainEdit.getText())) {
      nextButton.setBackgroundResource(R.drawable.corner_gray);
      nextButton.setEnabled(false);
    } else {
      nextButton.setBackgroundResource(R.drawable.corner_orange);
      nextButton.setEnabled(true);
    }
  }

  /**
   * Runs on every resume, so returning from a binding screen re-reads the user data and refreshes
   * the tip. Null user data changes nothing.
   */
  @Override
  protected void onResume() {
    super.onResume();
    UserDataEntity userDataEntity = UserManager.getInstance().getUserData();
    if (userDataEntity != null) {
      // With bindType 2, neither test holds, so the bind prompt appears, using the email wording.
      if ((bindType == 0 && !TextUtils.isEmpty(userDataEntity.getPhone())) || (bindType == 1 && !TextUtils.isEmpty(userDataEntity.getEmail()))) {
        if (bindType == 0) {
          // 给他显示手机号
          tipsText.setText("为保障您的支付安全，我们将会发送验证码至您绑定的手机 ".concat(DensityUtil.hidePhone(userDataEntity.getPhone())));
        } else {
          tipsText.setText(String.format("为保障您的支付安全，我们将会发送验证码至您绑定的%s ", getString(R.string.verify_mail).concat(DensityUtil.hideEmail(userDataEntity.getEmail()))));
        }
      } else {
        // 如果没有绑定手机或者邮箱，提示去绑定
        if (confirmDialog == null) {
          confirmDialog = new ConfirmDialog(activityContext);
        }

        if (bindType == 0) {
          confirmDialog.showInfo("还没有绑定手机号，是否立即去绑定？", "去绑定", "取消");
        } else {
          confirmDialog.showInfo(String.format("还没有绑定%s，是否立即去绑定？", getString(R.string.verify_mail)), "去绑定", "取消");
        }

        // The OK button opens BindPhoneActivity for both bind types; the listeners are replaced
        // each time onResume reaches this branch.
        confirmDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (progressDialog != null) {
              progressDialog.dismiss();
            }
            startActivity(new Intent(activityContext, BindPhoneActivity.class));
          }
        });

        // Cancel closes this screen, since setting the password needs a bound contact.
        confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (progressDialog != null) {
              progressDialog.dismiss();
            }
            finish();
          }
        });
      }
    }
  }

  /**
   * Back always finishes this activity directly.
   */
  @Override
  public void onBackPressed() {
    finish();
  }

  /**
   * Public with a View parameter, the form a layout onClick attribute needs.
   */
  public void backClick(View view) {
    onBackPressed();
  }
  /**
   * Acts only on ACTION_DOWN and only when a focused view has a window token. The
   * InputMethodManager is fetched on first use.
   */
  View.OnTouchListener hideKeyboardListener = new View.OnTouchListener() {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        if (getCurrentFocus() != null
                && getCurrentFocus().getWindowToken() != null) {
          if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
          }
          inputMethodManager.hideSoftInputFromWindow(
                  getCurrentFocus().getWindowToken(),
                  InputMethodManager.HIDE_NOT_ALWAYS);
        }
      }
      // Returning false leaves the event unconsumed, so the toolbar still handles the touch.
      return false;
    }
  };
  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Cancelling stops further onTick calls from writing to getCodeButton after the activity is
    // destroyed.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }
}

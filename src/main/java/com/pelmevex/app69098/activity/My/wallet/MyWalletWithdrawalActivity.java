/*
 * Runs the wallet withdrawal screen: it fetches the user's withdrawal settings, lets the user pick
 * WeChat (payType 4) or Alipay (payType 8), previews the fee and the amount that will arrive as
 * the form changes, and submits a withdrawal once a pay password is entered. loadWithdrawalInfo
 * fills withdrawalData, balance, needSetPayPwd and payType, and later steps read that shared
 * state. updateSubmitButton and the submit branch of onClick both rely on it. Submitting runs a
 * chain of early-return checks before PayPasswordDialog hands the entered password to withdraw.
 * Binding WeChat goes from bindWechat through ThirdLoginHelper and LoginHandler to
 * bindWechatAccount, which updates wxBound and the account row on success.
 */
package com.pelmevex.app69098.activity.My.wallet;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ShopApi;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.My.BindPhoneActivity;
import com.pelmevex.app69098.activity.Setting.SetPayPasswordActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.profile.EmptyHolder;
import com.pelmevex.app69098.entity.BaseResultEntity;
import com.pelmevex.app69098.entity.wallet.MyWithdrawalEntity;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.ThirdLoginHelper;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.LoginTypeUtil;
import com.pelmevex.app69098.wedgit.PayPwdEditText;
import com.pelmevex.app69098.wedgit.dialog.PayPasswordDialog;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.ConfirmDialog2;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

public class MyWalletWithdrawalActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private TextView purchaseButton;
    private EditText moneyEdit;
    /**
     * Assigned only when a load returns ret 0 with non-null data. The limits, fee settings, tips
     * and nickname are read from here by showSelectedPayType, the submit checks and
     * updateSubmitButton.
     */
    private MyWithdrawalEntity.MyWithdrawalData withdrawalData;
    /**
     * Kept as the server's string. It is shown in the amount hint and parsed with Float.parseFloat
     * at submit time for the balance check.
     */
    private String balance;//我的余额

    //tip
    private TextView tipsText;

    //微信账户相关
    private TextView wxAccountText;
    //支付宝账户
    private EditText alipayAccountEdit;
    //微信旁边Icon
    private ImageView wxIcon;
    //微信绑定/换绑Text
    private TextView bindText;
    //支付宝Icon
    private ImageView alipayIcon;
    //是否设置过密码
    private boolean needSetPayPwd = true;
    /**
     * Fetched lazily by hideKeyboardListener on its first use.
     */
    private InputMethodManager inputMethodManager;

    private LinearLayout mainLayout;
    //标记是否已经绑定微信
    private boolean wxBound;
    //输入密码的对话框
    private PayPasswordDialog payPwdDialog;

    /**
     * Shared by withdraw and bindWechatAccount. It is created once with its message and then only
     * shown and dismissed.
     */
    private ProgressDialog progressDialog;

    /**
     * Each request object is created on first use and reused for later calls of the same kind.
     */
    private ShopApi<BaseResultEntity> withdrawRequest;

    private ShopApi<MyWithdrawalEntity> walletInfoRequest;

    private ShopApi<BaseResultEntity> bindRequest;

    /**
     * Receives third-party login results from ThirdLoginHelper (see bindWechat). onDestroy sets it
     * to null.
     */
    private LoginHandler loginHandler = new LoginHandler(this);
    private ThirdLoginHelper thirdPartyLogin;
    /**
     * One dialog is reused for three prompts: WeChat not bound, phone or email not bound, and pay
     * password not set. Each prompt sets its own OK and cancel listeners again before showing, so
     * the last prompt's handlers are the live ones.
     */
    private ConfirmDialog2 confirmDialog;
    /**
     * Used only for the confirmation shown before changing an already bound WeChat account.
     */
    private ConfirmDialog bindDialog;
    private TextView feeText;
    //标记是否由外部跳转打开
    private boolean fromOth = false;

    /**
     * Chooses which contact binding is required before withdrawing. With 0 the server's phone flag
     * is checked, and with 1 the logged-in user's email is checked.
     */
    private int accountType = 0; //0-手机；1-邮箱

    /**
     * Views and listeners are set up before the login check. When no user is logged in,
     * LoginActivity is started and this screen finishes without fetching wallet data.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_wallet_withdrawal);
        setSlidrCanBack();
        accountType = LoginTypeUtil.getLoginType();
        assignViews();
        toolbar.setContentInsetsAbsolute(0, 0);
        setupListeners();

        if (!UserManager.getInstance().isLogin()) {
            startActivity(new Intent(activityContext, LoginActivity.class));
            finish();
            return;
        }

        // fromOth is only decided for ACTION_VIEW intents. For any other action it keeps its
        // default of false.
        if (null != getIntent()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if(Intent.ACTION_VIEW.equals(action)){
                boolean isTaskRoot = isTaskRoot();
                if (isTaskRoot){
                    fromOth = true;
                }else {
                    fromOth = false;
                }
            }

        }


        // The form stays unusable until this load succeeds, because the limits and fee values come
        // from its response.
        loadWithdrawalInfo();

    }

    /**
     * The fetch is repeated only while loadingView reports it is showing and a user is logged in.
     * A ret 0 load dismisses that view, so once a load has succeeded, later resumes do not fetch
     * again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(loadingView != null && loadingView.isShowing()) {
            if(UserManager.getInstance().isLogin()) {
                loadWithdrawalInfo();
            }
        }
    }

    /**
     * Must run before setupListeners, which calls methods on these fields.
     */
    private void assignViews() {
        toolbar = findViewById(R.id.tool_bar);
        purchaseButton = findViewById(R.id.btn_purchase);
        moneyEdit = findViewById(R.id.et_money);
        //提现帮助和注意事项
        tipsText = findViewById(R.id.tv_withdrawal_tips);
        wxAccountText = findViewById(R.id.tv_account_wx);
        bindText = findViewById(R.id.tv_account_bind);
        mainLayout = findViewById(R.id.ll_main);
        feeText = findViewById(R.id.tv_fee);
        nameLayout = findViewById(R.id.ll_name);


        //获取微信icon
        wxIcon = findViewById(R.id.iv_wx);
        //获取支付宝icon
        alipayIcon = findViewById(R.id.iv_alipay);
        //微信布局
        wxLayout = findViewById(R.id.ll_wx);
        //支付宝布局
        alipayLayout = findViewById(R.id.ll_alipay);
        //支付宝账户姓名
        nameEdit = findViewById(R.id.et_name);
        wxAccountLayout = findViewById(R.id.ll_wx_account);
        alipayAccountLayout = findViewById(R.id.ll_alipay_account);
        //支付宝账号
        alipayAccountEdit = findViewById(R.id.et_alipay_account);
        chooseWayLayout = findViewById(R.id.ll_choose_way);
    }

    private void setupListeners() {
        purchaseButton.setOnClickListener(this);
        //绑定/换绑微信标记
        bindText.setOnClickListener(this);
        wxIcon.setOnClickListener(this);
        wxIcon.setOnClickListener(this);
        //微信布局点击
        wxLayout.setOnClickListener(this);
        //支付宝布局点击
        alipayLayout.setOnClickListener(this);

        // The same watcher is attached to the amount, the Alipay account and the name fields.
        // Editing any of them recomputes the fee preview and the button state.
        moneyEdit.addTextChangedListener(amountWatcher);
        alipayAccountEdit.addTextChangedListener(amountWatcher);

        nameEdit.addTextChangedListener(amountWatcher);

        // A touch on the toolbar or the main layout hides the soft keyboard.
        toolbar.setOnTouchListener(hideKeyboardListener);
        mainLayout.setOnTouchListener(hideKeyboardListener);

        // The filter below limits the amount text. Typing "." into an empty field becomes "0.".
        // Once the text already holds a dot followed by two digits, any further input is rejected,
        // for example after "12.34". Input is also rejected once the text is 10 or more characters
        // long. Returning null keeps the input as typed. Deleting still works, because a
        // deletion's replacement is already empty.
        moneyEdit.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        moneyEdit.setFilters(new InputFilter[] {
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        if (source.equals(".") && dest.toString().length() == 0) {
                            return "0.";
                        }
                        if (dest.toString().contains(".")) {
                            int index = dest.toString().indexOf(".");
                            // The substring is taken from the dot itself, so a length of 3 means
                            // one dot plus two decimal digits.
                            String mlength = dest.toString().substring(index);
                            if (mlength.length() == 3) {
                                return "";
                            }
                        }
                        if (dest.toString().length() >= 10) {
                            return "";
                        }
                        return null;
                    }
                }
        });
    }

    /**
     * Only afterTextChanged acts. It runs after every edit of the three fields it is attached to.
     */
    private TextWatcher amountWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitButton();
        }
    };

    /**
     * Shows the loading view, then requests the wallet data. A network error or a non-zero ret
     * turns the loading view into a failure state whose click calls this method again. Only ret 0
     * fills in the form.
     */
    private void loadWithdrawalInfo() {

        if (loadingView != null) {
            loadingView.showLoading(false);
        }

        if (walletInfoRequest == null) {
            walletInfoRequest = new ShopApi<>();
        }

        walletInfoRequest.loadHomeData(new TypedResultCallback<MyWithdrawalEntity>() {
            @Override
            public void onSuccess(MyWithdrawalEntity result) {
                handleResult(result);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request call, Exception e, int id) {
                if (loadingView != null) {
                    loadingView.showFailed(id);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadWithdrawalInfo();
                        }
                    });
                }
            }

            // Called from onSuccess. A non-zero ret is shown through showRetFailed. For ret 0, the
            // data (when present) sets the balance hint, the pay-password flag, the initial pay
            // type and the chooser visibility.
            public void handleResult(MyWithdrawalEntity response) {
                super.onSuccess(response);
                if (response.getRet() != 0) {
                    if (loadingView != null) {
                        loadingView.showRetFailed(false, response.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadWithdrawalInfo();
                            }
                        });
                    }
                } else {

                    if (loadingView != null) {
                        loadingView.dismissLoadingView();
                    }

                    if (response.getData() != null) {
                        // Assigned before the setText calls below. Those calls fire amountWatcher,
                        // and updateSubmitButton needs the limits and fees that are loaded here.
                        withdrawalData = response.getData();
                        balance = withdrawalData.getBalance();
                        moneyEdit.setHint(String.format("可提现余额%s元", balance));
                        // A pwd of 0 sends the user to set a pay password on submit. Any other
                        // value lets the password dialog open.
                        if (withdrawalData.getPwd() == 0) {
                            needSetPayPwd = true;
                        } else {
                            needSetPayPwd = false;
                        }
                        // WeChat wins when both channels are enabled, so it is selected first.
                        // When neither flag is 1, payType keeps its current value and the tips
                        // text is left unchanged.
                        if (response.getData().getIs_wx() == 1) {
                            payType = 4;
                            tipsText.setText("请输入您的微信提现资料" + "\n" + withdrawalData.getTips());
                        } else if (response.getData().getIs_ali() == 1) {
                            payType = 8;
                            tipsText.setText("请输入您的支付宝提现资料" + "\n" + withdrawalData.getTips());
                        }

                        // The chooser is shown only when both channels are enabled.
                        if (response.getData().getIs_wx() == 1 && response.getData().getIs_ali() == 1) {
                            chooseWayLayout.setVisibility(View.VISIBLE);
                        } else {
                            chooseWayLayout.setVisibility(View.GONE);
                        }
                        //支付宝默认账号
                        alipayAccountEdit.setText(response.getData().getAccount());

                        nameEdit.setText(response.getData().getAli_nickname());
                        showSelectedPayType();
                    }
                }

            }
        });

    }

    /**
     * Switches icons and rows to match payType. For 4 it shows the WeChat account row and sets
     * wxBound from whether the loaded nickname is empty. For any other value it shows the Alipay
     * account and name rows and leaves wxBound unchanged. withdrawalData must already be set.
     */
    private void showSelectedPayType() {
        if (payType == 4) {
            wxIcon.setImageResource(R.mipmap.icon_address_choose);
            alipayIcon.setImageResource(R.mipmap.icon_address_unchoose);
            wxAccountLayout.setVisibility(View.VISIBLE);
            alipayAccountLayout.setVisibility(View.GONE);
            nameLayout.setVisibility(View.GONE);
            if(TextUtils.isEmpty(withdrawalData.getNickname())){
                wxAccountText.setText("还没有绑定微信");
                bindText.setText("前去绑定");
                wxBound = false;
            }else{
                wxBound = true;
                wxAccountText.setText(withdrawalData.getNickname());
                bindText.setText("换绑账号");
            }

        } else {
            wxIcon.setImageResource(R.mipmap.icon_address_unchoose);
            alipayIcon.setImageResource(R.mipmap.icon_address_choose);
            alipayAccountLayout.setVisibility(View.VISIBLE);
            nameLayout.setVisibility(View.VISIBLE);
            wxAccountLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setupLayout() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Checks run in this order, each returning early with a dialog or toast: WeChat bound,
            // Alipay account and name filled, phone or email bound, pay password set, amount
            // present and parsable, amount above 0, not above the balance, not below the minimum,
            // and not above the maximum. Only then does the password dialog open.
            case R.id.btn_purchase:

                // Offers to bind WeChat instead of withdrawing. Choosing OK goes straight to
                // bindWechat.
                if(payType == 4 && !wxBound){
                    if (confirmDialog == null) {
                        confirmDialog = new ConfirmDialog2(activityContext);
                    }
                    confirmDialog.showInfo("提示", "微信尚未绑定", "去绑定", "取消");
                    confirmDialog.getOkButton().setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                            bindWechat();
                        }
                    });
                    confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                        }
                    });
                    return;
                }
                // Both fields are read for every pay type and passed to withdraw. In WeChat mode
                // they are just the current field contents.
                String account = alipayAccountEdit.getText().toString().trim();
                String name = nameEdit.getText().toString().trim();
                if(payType == 8){//支付宝支付
                    if(TextUtils.isEmpty(account)){
                        Toast.makeText(activityContext,"请输入支付宝提现账号",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if(TextUtils.isEmpty(name)){
                        Toast.makeText(activityContext,"请输入支付宝提现姓名",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Skipped entirely when withdrawalData is null. Both the phone case and the email
                // case send the user to BindPhoneActivity.
                if (withdrawalData != null && ((accountType == 0 && withdrawalData.getPhone() == 0)
                        || (accountType == 1 && StringUtils.isEmpty(UserManager.getInstance().getUser().getEmail())))) {
                    if (confirmDialog == null) {
                        confirmDialog = new ConfirmDialog2(activityContext);
                    }
                    if (accountType == 0)
                        confirmDialog.showInfo("提示", "尚未绑定手机号", "去设置", "取消");
                    else
                        confirmDialog.showInfo("提示", String.format("尚未绑定%s", getString(R.string.verify_mail)), "去设置", "取消");

                    confirmDialog.getOkButton().setOnClickListener(new View.OnClickListener() {


                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                            startActivity(new Intent(activityContext, BindPhoneActivity.class));
                        }
                    });
                    confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {


                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                        }
                    });
                    return;
                }
                if (needSetPayPwd) {
                    showSetPayPwdDialog();
                    return;
                }

                if (TextUtils.isEmpty(moneyEdit.getText().toString())) {
                    Toast.makeText(activityContext, "请输入提现金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                //测试金额是否合法
                float amount;
                try {
                    amount = Float.parseFloat(moneyEdit.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(activityContext, "请输入正确的提现金额", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Rejects values such as "0", "0.00" or the "0." produced by the filter.
                if (amount <= 0f) {
                    Toast.makeText(activityContext, "请输入正确的提现金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (amount > Float.parseFloat(balance)) {
                    Toast.makeText(activityContext, "余额不足哦~", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The minimum is compared as a number. The maximum is a string that is parsed
                // here, and if it cannot be parsed the upper cap is simply not applied at submit
                // time.
                if (withdrawalData != null) {
                    if (amount < withdrawalData.getMin()) {
                        Toast.makeText(activityContext, "提现金额过低哦~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    try {
                        if (amount > Float.parseFloat(withdrawalData.getMax())) {
                            Toast.makeText(activityContext, "提现金额超过单次限制哦~", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (NumberFormatException ignore) {
                    }
                }

                // The dialog is reused, but its finish listener is replaced on each submit. The
                // withdrawal therefore uses this click's amount, account and name.
                if (payPwdDialog == null) {
                    payPwdDialog = new PayPasswordDialog(activityContext);
                }

                payPwdDialog.setMoney(amount);
                payPwdDialog.getPasswordEdit().setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
                    @Override
                    public void onTextFinish(String pwd) {
                        // Once the full password has been entered, the dialog closes and the
                        // request starts. No other confirmation step follows.
                        payPwdDialog.dismiss();
                        withdraw(amount, pwd, account, name);
                    }
                });
                payPwdDialog.show();


                break;
            // Switching to Alipay focuses the first empty field in the order account, name,
            // amount. Nothing happens when Alipay is already selected.
            case R.id.ll_alipay:
                if(payType != 8){
                    payType = 8;
                    tipsText.setText("请输入您的支付宝提现资料" + "\n" + withdrawalData.getTips());
                    showSelectedPayType();
                    if(TextUtils.isEmpty(alipayAccountEdit.getText())){
                        alipayAccountEdit.requestFocus();
                    }else if(TextUtils.isEmpty(nameEdit.getText())){
                        nameEdit.requestFocus();
                    }else{
                        moneyEdit.requestFocus();
                    }
                }
                break;
            case R.id.ll_wx:
                if(payType != 4){
                    payType = 4;
                    tipsText.setText("请输入您的微信提现资料" + "\n" + withdrawalData.getTips());
                    showSelectedPayType();
                }
                break;

            // When WeChat is already bound, a confirmation is shown before rebinding. Otherwise
            // binding starts right away.
            case R.id.tv_account_bind:

                //已绑定时先确认是否换绑
                if (wxBound) {
                    if (bindDialog == null) {
                        bindDialog = new ConfirmDialog(activityContext);
                    }
                    bindDialog.showInfo("换绑后，您绑定的微信号切换为新微信号，您只能使用新微信号登录", "换绑", "取消");
                    bindDialog.getOkButton().setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            bindDialog.dismiss();
                            bindWechat();
                        }
                    });
                    bindDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            bindDialog.dismiss();
                        }
                    });

                } else {
                    bindWechat();
                }

                break;
        }
    }

    /**
     * Stops with a toast when the WeChat app, looked up by the package name in resources, is not
     * installed. A new ThirdLoginHelper is created on each call. Its result comes back as a
     * Message to loginHandler, not as a return value.
     */
    private void bindWechat(){
        if(!DensityUtil.isAppInstalled(activityContext, getString(R.string.wechat_package_name))) {
            Toast.makeText(activityContext, "" + getString(R.string.remind_install_wechat), Toast.LENGTH_SHORT).show();
            return;
        }
        thirdPartyLogin = new ThirdLoginHelper(Wechat.NAME, activityContext, false, MyWalletWithdrawalActivity.this);
        thirdPartyLogin.setHandler(loginHandler);
        thirdPartyLogin.login();
    }


    /**
     * Opens SetPayPasswordActivity for a result with request code 100. needSetPayPwd changes only
     * in onActivityResult or on the next load.
     */
    private void showSetPayPwdDialog() {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog2(activityContext);
        }
        confirmDialog.showInfo("提示", "钱包尚未激活", "去设置", "取消");
        confirmDialog.getOkButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                startActivityForResult(new Intent(activityContext, SetPayPasswordActivity.class), 100);
            }
        });
        confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 108 clears the flag, and the request code is not checked. Any other
        // result leaves submit blocked behind the set-password prompt.
        if (resultCode == 108) {
            needSetPayPwd = false;
        }
    }

    /**
     * Called only from the password dialog's finish listener. payType chooses the channel, and
     * account and name are sent for both channels.
     */
    void withdraw(float amount, String pwd, String account, String name) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activityContext);
            progressDialog.setMessage("正在加载中。。。");
        }
        progressDialog.show();

        if (withdrawRequest == null) {
            withdrawRequest = new ShopApi<>();
        }

        // The entered password is passed through DensityUtil.encrypt, and only that result goes
        // into the request.
        String realPwd = DensityUtil.encrypt(pwd);
        withdrawRequest.withdraw(payType, amount, realPwd, account, name, new TypedResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity result) {
                handleResult(result);
            }

            @Override
            public void onError(Request call, Exception e, int id) {
                progressDialog.dismiss();
                Toast.makeText(activityContext, "提现请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            public void handleResult(BaseResultEntity response) {
                super.onSuccess(response);
                progressDialog.dismiss();
                // Only ret 0 counts as success: it posts an EmptyHolder on the app bus and closes
                // the screen. Any other ret, or an error, hides the progress dialog and leaves the
                // form as it was; an error also shows a toast.
                if (response.getRet() == 0) {
                    Toast.makeText(activityContext, "操作成功", Toast.LENGTH_SHORT).show();
                    MyApplication.getBus().post(new EmptyHolder());
                    finish();
                }
            }
        });
    }

    //绑定或换绑第三方账号
    private void bindWechatAccount(int type, int rel, final String openid, String unionid, final String nickname) {
        // Called from LoginHandler after a WeChat authorization. It sends the openid, unionid and
        // nickname to the server. On ret 0 the account row and wxBound are updated locally from
        // the nickname, without reloading the wallet data. An error only hides the progress
        // dialog.
        if (bindRequest == null) {
            bindRequest = new ShopApi<>();
        }

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activityContext);
            progressDialog.setMessage("正在加载中。。。");
        }
        progressDialog.show();

        bindRequest.bindThirdParty(type, rel, openid, unionid, nickname, new TypedResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity result) {
                handleResult(result);
            }

            @Override
            public void onError(Request call, Exception e, int id) {
                progressDialog.dismiss();
            }

            public void handleResult(BaseResultEntity response) {
                super.onSuccess(response);
                progressDialog.dismiss();
                if (response.getRet() == 0) {
                    wxAccountText.setText(nickname + "");
                    bindText.setText("换绑账号");
                    wxBound = true;
                }
            }
        });
    }

    /**
     * An inner class, so it reads wxBound from the enclosing activity directly. The activity is
     * also held through a WeakReference, which is used for the finishing check.
     */
    class LoginHandler extends Handler {

        private WeakReference<MyWalletWithdrawalActivity> activityRef;

        LoginHandler(MyWalletWithdrawalActivity activityRef) {
            this.activityRef = new WeakReference<MyWalletWithdrawalActivity>(activityRef);
        }

        @Override
        public void handleMessage(Message msg) {
            final MyWalletWithdrawalActivity activity = activityRef.get();
            // Once the activity is gone or finishing, every pending message on this handler is
            // dropped and nothing is bound.
            if (activity == null || activity.isFinishing()) {
                this.removeCallbacksAndMessages(null);
                return;
            }

            // Expects a Bundle in msg.obj carrying the third_login_* keys. A missing bundle is
            // ignored.
            Bundle bundle = (Bundle) msg.obj;
            if (bundle == null) return;
            final String openid = bundle.getString("third_login_open_id");
            String unionId = bundle.getString("third_login_unionId");
            String loginType = bundle.getString("third_login_type");
            String nickname = bundle.getString("third_login_nickname");
            // Only a WeChat result leads to a request. Other login types fall through with no
            // effect.
            if (QQ.NAME.equals(loginType)) {
            } else if (Wechat.NAME.equals(loginType)) {
                //绑定或换绑
                if (wxBound) {
                    bindWechatAccount(2, 2, openid, unionId, nickname);
                } else {
                    bindWechatAccount(2, 0, openid, unionId, nickname);
                }

            } else if (SinaWeibo.NAME.equals(loginType)) {
            }
        }
    }

    /**
     * Drops the handler reference and releases the third-party login helper, if one was ever
     * created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        loginHandler = null;
        if (thirdPartyLogin != null)
            thirdPartyLogin.release();
    }

    /**
     * 根据输入金额计算手续费并更新提现按钮状态
     */
    private void updateSubmitButton() {
        //微信支付
        if ((payType == 4 && !TextUtils.isEmpty(moneyEdit.getText().toString()))
                //支付宝支付
                ||
                (payType == 8 && !TextUtils.isEmpty(moneyEdit.getText().toString())
                        && !TextUtils.isEmpty(alipayAccountEdit.getText().toString().trim())
                        && !TextUtils.isEmpty(nameEdit.getText().toString().trim()))

                ) {

            // This branch is reached in WeChat mode whenever the amount is non-empty. In Alipay
            // mode the trimmed account and name must also be non-empty.
            Double moneyDouble;
            Double withdrawalLimitMax;//没有设置最大提现额度就默认1000w
            // Each number falls back on its own: an unparsable amount becomes 0 and an unparsable
            // cap becomes 10000000. Against any positive min, a 0 amount then disables the
            // button below.
            try {
                moneyDouble = Double.parseDouble(moneyEdit.getText().toString());
            } catch (NumberFormatException e) {
                moneyDouble = 0D;
            }
            try {
                withdrawalLimitMax = Double.parseDouble(withdrawalData.getMax());
            } catch (NumberFormatException e) {
                withdrawalLimitMax = 10000000D;
            }

            // An amount outside [min, max] greys out and disables the button and clears the fee
            // line. For example, with a min of 10, typing 5 disables it.
            if(moneyDouble < withdrawalData.getMin() || moneyDouble > withdrawalLimitMax){
                purchaseButton.setBackgroundResource(R.drawable.corner_wallet_gray);
                purchaseButton.setEnabled(false);
                purchaseButton.setText("提现");
                feeText.setText("");
                return;
            }

            // The fee is treated as a percentage of the amount, rounded half-up to two places,
            // then clamped to [fee_min, fee_max]. Example with fee 0.6, fee_min 0.1 and fee_max
            // 25: 100 gives 0.60, so 99.40 arrives. 10 gives 0.06, which is raised to 0.10, so
            // 9.90 arrives.
            Double tax = moneyDouble * withdrawalData.getFee() / 100;
            //保留两位小数
            tax = BigDecimal.valueOf(tax).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            if (tax < withdrawalData.getFee_min()) {
                tax = withdrawalData.getFee_min();
            } else if (tax > withdrawalData.getFee_max()) {
                tax = withdrawalData.getFee_max();
            }

            // The amount that arrives is rounded half-up to two places and shown on the button.
            // The fee that was used is shown in feeText.
            Double arrival = moneyDouble - tax;

            //保留两位小数
            arrival = BigDecimal.valueOf(arrival).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            purchaseButton.setText("确认可到账" + String.format("%.2f", arrival) + "元");
            purchaseButton.setBackgroundResource(R.drawable.corner_wallet_orange);
            purchaseButton.setEnabled(true);
            feeText.setText("已扣除手续费" + String.format("%.2f", tax) + "元");
        } else {
            purchaseButton.setBackgroundResource(R.drawable.corner_wallet_gray);
            purchaseButton.setEnabled(false);
            purchaseButton.setText("提现");
            feeText.setText("");
        }
    }

    private LinearLayout wxLayout;
    private LinearLayout alipayLayout;
    /**
     * Also sent unchanged as the channel argument of the withdraw request. It is changed by the
     * wallet load and by the two chooser layouts.
     */
    private int payType = 4;// 8 支付宝 4微信
    private EditText nameEdit; //支付宝提现姓名
    private LinearLayout wxAccountLayout;
    private LinearLayout alipayAccountLayout;
    private LinearLayout chooseWayLayout;

    //监听隐藏软键盘
    View.OnTouchListener hideKeyboardListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(final View v, MotionEvent event) {
            // Acts only on ACTION_DOWN, and only when some view has focus and is attached to a
            // window.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                    if (inputMethodManager == null){
                        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    }
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
            // Returning false lets the touch continue to the view's normal handling.
            return false;
        }
    };

    private LinearLayout nameLayout;

    /**
     * Goes through onBackPressed, so the fromOth rule also applies to this exit.
     */
    public void finish(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // When opened from outside as the task root, finishToMain is used instead of a plain
        // finish.
        if (fromOth) {
            finishToMain();
        } else {
            finish();
        }
    }
}

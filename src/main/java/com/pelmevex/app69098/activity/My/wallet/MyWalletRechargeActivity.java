/*
 * Lets the user type an amount of money to add to the wallet, checks it against a minimum, and
 * asks the server for a recharge order. initData reads the minimum from SettingManager when a user
 * is present, uses 0 otherwise, and shows it. The text watcher only toggles the button; the click
 * handler parses and validates the amount before requestRecharge runs. A positive order number
 * from ShopApi.recharge opens PayActivity with it as pay_info. A ShareParams event whose count is
 * 9000 closes the screen, and the bus registration made in initData is undone in onDestroy.
 */
package com.pelmevex.app69098.activity.My.wallet;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ShopApi;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.profile.ShareParams;
import com.pelmevex.app69098.entity.BaseIntEntity;
import com.pelmevex.app69098.util.SettingManager;
import com.wangjing.utilslibrary.LogUtil;
import com.squareup.okhttp.Request;

/**
 * 钱包-充值
 */
public class MyWalletRechargeActivity extends BaseActivity {
    private static final String TAG = "MyWalletRechargeActivity";
    private Toolbar toolbar;
    private Button nextButton;
    private EditText rechargeInput;
    private TextView minChargeView;
    /**
     * Smallest accepted amount, set once in initData and read by the click handler.
     */
    private float minCharge;
    private ShopApi<BaseIntEntity> rechargeRequest;
    private ProgressDialog progressDialog;
    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_wallet_recharge);
        setSlidrCanBack();
        // Registering lets ShareParams events reach onEvent; onDestroy unregisters.
        MyApplication.getBus().register(this);
        findViews();
        toolbar.setContentInsetsAbsolute(0, 0);
        setupListeners();
        // Without a user the minimum falls back to 0, leaving only the positive-amount check in
        // effect.
        if (SettingManager.getInstance().getUser() != null) {
            minCharge = SettingManager.getInstance().getMinRecharge();
        } else {
            minCharge = 0;
        }
        // Shows the minimum with two decimals, so a minimum of 10 reads 10.00元.
        minChargeView.setText(String.format("提示：单次充值不得低于%.2f元", minCharge));
    }


    private void findViews() {
        toolbar = (Toolbar) this.findViewById(R.id.tool_bar);
        rechargeInput = (EditText) this.findViewById(R.id.et_recharge);
        nextButton = (Button) this.findViewById(R.id.btn_next);
        minChargeView =(TextView)this.findViewById(R.id.tv_pay_charge_min) ;
    }

    private void setupListeners() {
        rechargeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptiness is checked here; whether the text is a number is left to the
                // click handler.
                if (TextUtils.isEmpty(rechargeInput.getText().toString())) {
                    nextButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.corner_wallet_gray));
                    nextButton.setEnabled(false);
                } else {
                    nextButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.corner_wallet_orange));
                    nextButton.setEnabled(true);
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(rechargeInput.getText().toString())) {
                    Toast.makeText(activityContext, "请输入充值金额", Toast.LENGTH_SHORT).show();
                } else {
                    float money = 0;
                    try {
                        // Text that Float.parseFloat cannot read, such as a lone ".", is caught
                        // and stops the request.
                        money = Float.parseFloat(rechargeInput.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(activityContext, "请输入正确的金额", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Zero and negative amounts are refused even when minCharge is 0, because the
                    // strict less-than check below would let 0 through.
                    if (money <= 0) {
                        Toast.makeText(activityContext, "提示：单次充值不得低于0元", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Example: with minCharge 10, an entry of 9.5 is refused. The message appends
                    // the float directly, so it reads 10.0 instead of the 10.00 shown in the hint.
                    if (money < minCharge) {
                        Toast.makeText(activityContext, "提示：单次充值不得低于" + minCharge + "元", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    requestRecharge(money);
                }
            }
        });
    }

    /**
     * Creates the API object and the progress dialog on first use and reuses them on later clicks.
     * The dialog is shown before the request and dismissed on every callback path.
     */
    private void requestRecharge(float money) {
        if (rechargeRequest == null) {
            rechargeRequest = new ShopApi<>();
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activityContext);
            progressDialog.setMessage("正在加载中。。。");
        }
        progressDialog.show();

        rechargeRequest.recharge(money, new TypedResultCallback<BaseIntEntity>() {
            @Override
            public void onSuccess(BaseIntEntity source) {
                handleResponse(source);
            }

            @Override
            public void onError(Request request, Exception e, int status) {
                // A failed request closes the dialog and asks the user to retry later.
                progressDialog.dismiss();
                Toast.makeText(activityContext, "充值请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            // Runs the base callback's onSuccess first, then dismisses the dialog. Only ret 0 with
            // a positive data value opens PayActivity with that value as pay_info. Ret 0 with data
            // of 0 or less shows a toast, and any other ret just closes the dialog.
            public void handleResponse(BaseIntEntity response) {
                super.onSuccess(response);
                progressDialog.dismiss();
                if (response.getRet() == 0) {
                    if (response.getData() > 0) {
                        Intent orderIntent = new Intent(activityContext, PayActivity.class);
                        orderIntent.putExtra("pay_info", response.getData());
                        startActivity(orderIntent);
                    } else {
                        Toast.makeText(activityContext, "订单号不能为空", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * Called through the application bus for ShareParams events; every event is logged, and only a
     * count of 9000 closes the screen.
     */
    public void onEvent(ShareParams event) {
        LogUtil.d(TAG, "onEvent---PayResultEvent");
        if (event.getCount() == 9000) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * Accepts a View, matching the signature of a view click handler, and closes the screen.
     */
    public void finish(View view) {
        finish();
    }

    /**
     * Back calls finish without calling the superclass handler.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

}

/*
 * Lets the user enter a whole number of coins to buy, shows the price as they type, and asks the
 * server for a coin-exchange order. initData reads the coin text and the per-coin cash price from
 * the launching intent and turns the price into exchangeRate. If either value is missing, it
 * closes the screen. Both the text watcher and the click handler read exchangeRate after that. A
 * positive order number from ShopApi.exchangeGold is passed to PayActivity as pay_info. A
 * ShareParams event on the application bus whose count is 9000 closes the screen, and the bus
 * registration made in initData is undone in onDestroy.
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
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.SettingManager;
import com.wangjing.utilslibrary.LogUtil;
import com.squareup.okhttp.Request;

/**
 * 钱包-购买
 */
public class MyWalletPurchaseActivity extends BaseActivity {
    private static final String TAG = "MyWalletPurchaseActivity";
    private Toolbar toolbar;
    private TextView titleView;
    private Button nextButton;
    private EditText numberInput;
    private TextView moneyView, goldView;
    ShopApi<BaseIntEntity> orderRequest;
    private ProgressDialog progressDialog;

    /**
     * Coins per one unit of money; this default holds only until initData replaces it with the
     * reciprocal of the intent's cash price.
     */
    double exchangeRate = 10.0; /*兑换比例*/

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_wallet_purchase);
        setSlidrCanBack();
        // Registering here lets the bus deliver ShareParams events to onEvent; the matching
        // unregister is in onDestroy.
        MyApplication.getBus().register(this);
        findViews();
        toolbar.setContentInsetsAbsolute(0, 0);
        setupListeners();
        String item = "";
        double cash = 0;
        try
        {
            // Without an intent both values keep their defaults, and an absent buy_gold_cash extra
            // reads as 0, so the check below rejects either case.
            if (getIntent() != null) {
                item = getIntent().getStringExtra("buy_gold_str");
                cash = getIntent().getDoubleExtra("buy_gold_cash", 0);
            }
        } catch (Exception e)
        {
            // a missing ratio is reported below
            cash = 0;
        }

        String coinName = "金币";
        if (!TextUtils.isEmpty(SettingManager.getInstance().getCoinName())) {
            coinName = SettingManager.getInstance().getCoinName();
        }
        titleView.setText("购买" + coinName);
        // A coin text and a non-zero price are both required. Example: cash 0.1 gives exchangeRate
        // 1.0 / 0.1 = 10, so ten coins cost one unit.
        if (!StringUtils.isEmpty(item) && cash !=0) {
            exchangeRate = 1.0 / cash;
            goldView.setText(item);
        } else {
            Toast.makeText(activityContext, coinName + "兑换比例错误，请稍后再试", Toast.LENGTH_SHORT).show();
            finish();
        }

    }


    private void findViews() {
        toolbar = (Toolbar) this.findViewById(R.id.tool_bar);
        titleView = (TextView) this.findViewById(R.id.tv_title);
        nextButton = (Button) this.findViewById(R.id.btn_next);
        numberInput = (EditText) this.findViewById(R.id.et_num);
        moneyView = (TextView) this.findViewById(R.id.tv_money);
        goldView = (TextView) this.findViewById(R.id.tv_gold);
    }

    private void setupListeners() {
        numberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Empty input shows 0.00 and disables the button, so the click handler
                    // normally sees some text.
                    if (TextUtils.isEmpty(numberInput.getText().toString())) {
                        moneyView.setText("0.00" + "元");
                        nextButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.corner_wallet_gray));
                        nextButton.setEnabled(false);
                    } else {
                        // The button is enabled before parsing. Text too large for an int, such as
                        // 3000000000, therefore leaves the button enabled with the previous price
                        // still shown and only a toast. The click handler parses again and refuses
                        // it.
                        nextButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.corner_wallet_orange));
                        nextButton.setEnabled(true);
                        int m = Integer.parseInt(numberInput.getText().toString());
                        // Dividing by exchangeRate multiplies by the original cash price: 25 coins
                        // at exchangeRate 10 give 2.5, shown as 2.50元.
                        double v = m / exchangeRate;
                        moneyView.setText(String.format("%.2f元", v));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    Toast.makeText(activityContext, "输入格式不正确", Toast.LENGTH_SHORT).show();
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rapid repeat click, as judged by DensityUtil.isFastClick, is dropped before
                // any validation or request.
                if (DensityUtil.isFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(numberInput.getText().toString())) {
                    Toast.makeText(activityContext, "请输入购买数量", Toast.LENGTH_SHORT).show();
                } else {
                    int number = 0;
                    try {
                        number = Integer.parseInt(numberInput.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(activityContext, "请输入正确的数量", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Zero and negative counts are refused before any request is sent.
                    if (number <= 0) {
                        Toast.makeText(activityContext, "请输入正确的数量", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    requestBuyGold(number);
                }
            }
        });
    }

    /**
     * Creates the API object and the progress dialog on first use and reuses them on later clicks.
     * The dialog is shown before the request and dismissed on both the error and success paths.
     */
    private void requestBuyGold(int count) {
        if (orderRequest == null) {
            orderRequest = new ShopApi<>();
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activityContext);
            progressDialog.setMessage("正在加载中。。。");
        }
        progressDialog.show();

        orderRequest.exchangeGold(count, new TypedResultCallback<BaseIntEntity>() {
            @Override
            public void onSuccess(BaseIntEntity source) {
                handleResponse(source);
            }

            @Override
            public void onError(Request request, Exception e, int status) {
                progressDialog.dismiss();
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

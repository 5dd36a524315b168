/*
 * Shows the user's two gift income balances, money and gold. It lets the user request a cash-out
 * of either and opens CashDetailActivity for each type's history. initData prepares two dialogs
 * and calls loadIncome, which fills both sections and stores their tip texts. The click handler
 * shows those texts, starts requestCash, or launches the detail screen. A successful cash request
 * shows the server's message, reloads the income so balances and buttons update, and posts a
 * GiftStub on the application bus.
 */
package com.pelmevex.app69098.activity.My.gift;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.gift.GiftCashEntity;
import com.pelmevex.app69098.entity.gift.GiftIncomeDetailEntity;
import com.pelmevex.app69098.entity.gift.GiftIncomeEntity;
import com.pelmevex.app69098.gift.GiftStub;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.wedgit.MessageDialog;
import com.pelmevex.app69098.wedgit.TipsDialog;
import com.squareup.okhttp.Request;

public class GiftIncomeActivity extends BaseActivity {

    /**
     * Intent extra key; it matches the "cash_type" key that CashDetailActivity reads.
     */
    public static final String CASH_TYPE = "cash_type";

    /**
     * Passed both to the cash request and to the detail screen, where 1 shows the currency unit
     * and any other value the gold name.
     */
    public static final int CASH_TYPE_GOLD = 0;
    public static final int CASH_TYPE_MONEY = 1;
    @BindView(R.id.ll_money)
    LinearLayout ll_money;
    @BindView(R.id.ll_gold)
    LinearLayout ll_gold;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_money_unit)
    TextView tv_money_unit;
    @BindView(R.id.tv_gold)
    TextView tv_gold;
    @BindView(R.id.tv_gold_unit)
    TextView tv_gold_unit;
    @BindView(R.id.tv_cash_gold)
    TextView tv_cash_gold;
    @BindView(R.id.tv_cash_money)
    TextView tv_cash_money;
    @BindView(R.id.tv_gold_text)
    TextView tv_gold_text;

    /**
     * Both dialogs are built once and reused for every tip and every cash result.
     */
    private TipsDialog tipsDialog;
    private MessageDialog messageDialog;
    /**
     * Set by loadIncome only for sections that are open, so each stays null until a load succeeds
     * with that section open.
     */
    private String moneyTipText, goldTipText;

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_gift_income);
        ButterKnife.bind(this);
        setSlidrCanBack();
        tipsDialog = new TipsDialog(this);
        tipsDialog.getOkButton().setTextColor(getResources().getColor(R.color.color_007aff));
        // Outside taps don't close it; the ok button listener set on each tap does.
        tipsDialog.setCanceledOnTouchOutside(false);
        messageDialog = new MessageDialog(this);
        messageDialog.setCanceledOnTouchOutside(false);
        // Centers the message text of the cash result dialog.
        messageDialog.getMessageView().setGravity(Gravity.CENTER);
        loadingView.showLoading();
        loadIncome();
    }

    private void loadIncome() {
        // A new request object is made on every call, including retries and the reload after a
        // cash-out.
        ApiRequests<GiftIncomeEntity> incomeRequest = new ApiRequests<>();
        incomeRequest.loadDefaultBlock(new TypedResultCallback<GiftIncomeEntity>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onSuccess(GiftIncomeEntity model) {
                super.onSuccess(model);
                try {
                    // Dismissed before ret is checked, so a bad response then shows the empty
                    // view.
                    loadingView.dismissLoadingView();
                    if (model.getRet() == 0 && model.getData() != null) {
                        // Cash and gold are handled the same way: is_open equal to 1 shows the
                        // section, and anything else hides it.
                        GiftIncomeDetailEntity cash = model.getData().getCash();
                        if (cash.getIs_open() == 1) {
                            ll_money.setVisibility(View.VISIBLE);
                            tv_money.setText(cash.getNum());
                            // The cash-out button is enabled unless num is exactly "0.00", "0.0"
                            // or "0". For example, "12.50" enables it, while "0.0" disables it and
                            // applies the grey style.
                            if (!"0.00".equals(cash.getNum()) && !"0.0".equals(cash.getNum()) && !"0".equals(cash.getNum())) {
                                tv_cash_money.setEnabled(true);
                                tv_cash_money.setBackgroundResource(R.drawable.corner_transparent_25);
                                tv_cash_money.setTextColor(getResources().getColor(R.color.color_222222));
                            } else {
                                tv_cash_money.setEnabled(false);
                                tv_cash_money.setBackgroundResource(R.drawable.corner_unenable_25);
                                tv_cash_money.setTextColor(getResources().getColor(R.color.color_999999));
                            }
                            moneyTipText = cash.getText();
                        } else {
                            ll_money.setVisibility(View.GONE);
                        }
                        GiftIncomeDetailEntity gold = model.getData().getGold();
                        // Set even when the gold section is hidden, with the configured gold name
                        // filled into the string.
                        tv_gold_text.setText(getResources().getString(R.string.cash_gold_text, SettingManager.getInstance().getGoldName()));
                        if (gold.getIs_open() == 1) {
                            ll_gold.setVisibility(View.VISIBLE);
                            tv_gold.setText(gold.getNum());
                            tv_gold_unit.setText(getResources().getString(R.string.cash_gold_unit, SettingManager.getInstance().getGoldName()));
                            if (!"0.00".equals(gold.getNum()) && !"0.0".equals(gold.getNum()) && !"0".equals(gold.getNum())) {
                                tv_cash_gold.setEnabled(true);
                                tv_cash_gold.setBackgroundResource(R.drawable.corner_transparent_25);
                                tv_cash_gold.setTextColor(getResources().getColor(R.color.color_222222));
                            } else {
                                tv_cash_gold.setEnabled(false);
                                tv_cash_gold.setBackgroundResource(R.drawable.corner_unenable_25);
                                tv_cash_gold.setTextColor(getResources().getColor(R.color.color_999999));
                            }
                            goldTipText = gold.getText();
                        } else {
                            ll_gold.setVisibility(View.GONE);
                        }
                    } else {
                        // A non-zero ret or missing data leaves both sections as they were and
                        // shows the empty view.
                        loadingView.showEmpty();
                    }
                } catch (Exception e) {
                    // Exceptions, such as a missing cash or gold object, are printed and the rest
                    // of the update is skipped.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Request request, Exception e, int errorCode) {
                super.onError(request, e, errorCode);
                // Retry on the failed view repeats the whole income load.
                loadingView.showFailed(errorCode);
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadIncome();
                    }
                });
            }
        });
    }

    /**
     * Tip and cash-out taps have no fast-click check here; only the two detail buttons check
     * isFastDoubleClick before opening a new screen.
     */
    @OnClick({R.id.iv_gold_tips, R.id.iv_money_tips, R.id.tv_cash_gold,
            R.id.tv_cash_money, R.id.tv_money_cash_detail, R.id.tv_gold_cash_detail, R.id.rl_finish})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gold_tips:
                tipsDialog.setTipsContent(goldTipText, getResources().getString(R.string.i_know));
                tipsDialog.show();
                // The ok listener is set after show and replaced on every tap; it only dismisses
                // the dialog.
                tipsDialog.setOnOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipsDialog.dismiss();
                    }
                });
                break;
            case R.id.iv_money_tips:
                tipsDialog.setTipsContent(moneyTipText, getResources().getString(R.string.i_know));
                tipsDialog.show();
                tipsDialog.setOnOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipsDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_cash_gold:
                // loadIncome enables this button only when the gold balance text is not zero.
                requestCash(CASH_TYPE_GOLD);
                break;
            case R.id.tv_cash_money:
                requestCash(CASH_TYPE_MONEY);
                break;
            case R.id.tv_money_cash_detail:
                if (DensityUtil.isFastDoubleClick()) {
                    return;
                }
                Intent intentMoney = new Intent(GiftIncomeActivity.this, CashDetailActivity.class);
                // CASH_TYPE_MONEY, which is 1, makes the detail screen show the currency unit.
                intentMoney.putExtra(CASH_TYPE, CASH_TYPE_MONEY);
                startActivity(intentMoney);
                break;
            case R.id.tv_gold_cash_detail:
                if (DensityUtil.isFastDoubleClick()) {
                    return;
                }
                Intent intentGold = new Intent(GiftIncomeActivity.this, CashDetailActivity.class);
                intentGold.putExtra(CASH_TYPE, CASH_TYPE_GOLD);
                startActivity(intentGold);
                break;
            case R.id.rl_finish:
                finish();
                break;
        }
    }

    /**
     * type is CASH_TYPE_GOLD or CASH_TYPE_MONEY and is sent with loadTypeList. Failures only reach
     * the base callback, and a non-zero ret shows nothing.
     */
    private void requestCash(int type) {
        ApiRequests<GiftCashEntity> cashRequest = new ApiRequests<>();
        cashRequest.loadTypeList(type, new TypedResultCallback<GiftCashEntity>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int errorCode) {
                super.onError(request, e, errorCode);
            }

            @Override
            public void onSuccess(GiftCashEntity model) {
                super.onSuccess(model);
                if (model.getRet() == 0 && model.getData() != null) {
                    // Both the title and the message come from the server response.
                    messageDialog.showInfo(model.getData().getTitle(), model.getData().getMsg(), getResources().getString(R.string.i_know));
                    messageDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            messageDialog.dismiss();
                        }
                    });
                    // Reloading refreshes the balances and re-checks which cash buttons are
                    // enabled.
                    loadIncome();
                    GiftStub giftStub = new GiftStub();
                    // Posts a GiftStub on the app-wide bus so any subscriber can react to the
                    // cash-out.
                    MyApplication.getBus().post(giftStub);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}

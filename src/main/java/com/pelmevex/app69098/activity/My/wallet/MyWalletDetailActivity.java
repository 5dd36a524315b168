/*
 * Shows the signed-in user's wallet: balance, gold, a tips banner, and links to recharge,
 * withdrawal, gold purchase and detail screens. initData inflates the layout, binds views and
 * listeners, and sends a user who is not logged in to LoginActivity. The wallet request starts in
 * two ways: from onResume when base settings are already cached, or from onBaseSettingSucceed once
 * SettingManager reports them. The response picks one of three balance/gold layouts and stores the
 * values that later clicks read. Event-bus events, pull-to-refresh, retry taps and result code 109
 * all reload through loadWalletDetail, and onDestroy undoes both registrations.
 */
package com.pelmevex.app69098.activity.My.wallet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ShopApi;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.My.BindPhoneActivity;
import com.pelmevex.app69098.activity.My.RedPacketListActivity;
import com.pelmevex.app69098.activity.Setting.SetPayPasswordActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.profile.EmptyHolder;
import com.pelmevex.app69098.entity.home.BaseSettingDataEntity;
import com.pelmevex.app69098.entity.wallet.MyWalletDetailEntity;
import com.pelmevex.app69098.listener.setting.BaseSettingListener4;
import com.pelmevex.app69098.profile.ShareParams;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.LoginTypeUtil;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.LogUtil;

public class MyWalletDetailActivity extends BaseActivity implements View.OnClickListener, BaseSettingListener4 {

    /**
     * Tag for the debug lines logged by the two onEvent handlers.
     */
    private static final String logTag = MyWalletDetailActivity.class.getSimpleName();

    Toolbar toolBar;
    SwipeRefreshLayout refreshLayout;
    Button withdrawalButton;
    Button rechargeButton;
    Button purchaseButton;
    LinearLayout goldCenterLayout;
    LinearLayout goldMallLayout;
    LinearLayout tipsLayout;
    RelativeLayout balanceLayout;
    RelativeLayout goldLayout;
    RelativeLayout walletLayout;
    TextView consumptionDetailText;
    TextView rewardDetailText;
    TextView giftDetailText;
    TextView assetDetailText;
    TextView goldCenterText;
    TextView goldMallText;
    TextView balanceText;
    TextView goldText;
    TextView balanceAltText;
    TextView goldAltText;
    TextView tipsText;
    TextView goldNameText;
    TextView goldNameAltText;
    ConstraintLayout redPacketRecordLayout;
    LinearLayout bottomLayout;

    /**
     * Set from the record field of each successful response and opened by the consumption-detail
     * link; it stays null until the first load succeeds.
     */
    private String consumptionRecordUrl;
    /**
     * Balance string from the last response that showed a balance. It is sent as the
     * "withdrawal_number" extra to the withdrawal screen.
     */
    private String withdrawalNumber;
    /**
     * Passed unchanged as the "buy_gold_str" extra when the purchase button opens
     * MyWalletPurchaseActivity.
     */
    private String buyGoldStr;
    /**
     * Kept as text and parsed to a double only on the purchase click, so an empty or non-numeric
     * value shows a toast instead of opening the purchase screen.
     */
    private String buyGoldCash;

    /**
     * Created on the first showTips call and reused for every later tips highlight.
     */
    ForegroundColorSpan goldColorSpan;
    private BaseSettingDataEntity baseSettingData;

    ShopApi<MyWalletDetailEntity> detailRequest;

    /**
     * True only when an ACTION_VIEW intent launched this activity as the root of its task.
     * onBackPressed then calls finishToMain instead of finish.
     */
    private boolean fromExternalView = false;

    /**
     * 0 means a phone login. Any other value makes showTips swap the phone wording for the mail
     * wording and highlight the mail phrase.
     */
    private int accountType = 0;
    private int tipsType;


    @Override
    protected void initData(Bundle savedInstanceState) {
        // The view lookups in findViews must run before setupViews, setupClickListeners and
        // the toolbar call, because all of them dereference the fields it fills.
        setContentView(R.layout.activity_my_wallet_detail);
        setSlidrCanBack();
        // Registration lets the onEvent handlers below receive posts; onDestroy unregisters.
        MyApplication.getBus().register(this);
        //用户登录方式,0 手机号
        accountType = LoginTypeUtil.getLoginType();

        findViews();

        // Clears the toolbar's default start and end content insets so its custom content starts
        // at the very edge.
        toolBar.setContentInsetsAbsolute(0, 0);

        setupViews();
        setupClickListeners();

        // The login check sits inside this null check, so it runs only when a loading view exists.
        // The early return also skips the settings-listener registration below.
        if (null != loadingView) {
            // The loading state set here is what lets onResume start the first wallet request,
            // because onResume only loads while the loading view reports it is loading.
            loadingView.showLoading(false);
            if (!UserManager.getInstance().isLogin()) {
                startActivity(new Intent(activityContext, LoginActivity.class));
                finish();
                return;
            }
        }

        if (getIntent() != null) {
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                // An external link that opened a fresh task has nothing beneath it to go back to,
                // so back must route to the main screen.
                if (isTaskRoot()) {
                    fromExternalView = true;
                } else {
                    fromExternalView = false;
                }
            }
        }
        // When settings arrive, onBaseSettingSucceed starts the wallet load if the user is logged
        // in.
        SettingManager.getInstance().addBaseSettingListener(this);
    }

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // All three conditions are required. After a successful load dismisses the loading view,
        // later resumes do not refetch on their own; pull-to-refresh and events do that instead.
        if (loadingView != null && loadingView.isLoading() && UserManager.getInstance().isLogin()) {
            loadingView.showLoading(false);
            if (SettingManager.getInstance().getBaseSettingData() != null) {
                baseSettingData = SettingManager.getInstance().getBaseSettingData();
                // Labels are rebuilt from the now-loaded settings. For example, a gold name "G"
                // gives "G商城" and "G中心".
                goldMallText.setText(SettingManager.getInstance().getGoldName().concat("商城"));
                goldCenterText.setText(SettingManager.getInstance().getGoldName().concat("中心"));

                loadWalletDetail();
            } else {
                // With no cached settings, the activity re-registers for the settings callback so
                // the load starts when they arrive.
                SettingManager.getInstance().removeBaseSettingListener(this);
                SettingManager.getInstance().addBaseSettingListener(this);
            }
        }
    }

    //更新设置
    @Override
    public void onBaseSettingSucceed(boolean isSuccess) {

        LogUtil.d("onBaseSettingSucceed", "收到onBaseSettingSucceed ==" + isSuccess);
        // On success the listener removes itself, so later settings updates do not trigger extra
        // loads from here.
        if (isSuccess) {
            SettingManager.getInstance().removeBaseSettingListener(this);
            baseSettingData = SettingManager.getInstance().getBaseSettingData();
            if (UserManager.getInstance().isLogin()) {
                loadWalletDetail();
            }
        } else {
            if (null != loadingView) {
                // 9998 is passed as the failure code. The listener stays registered in this
                // branch, so the retry's loadBaseSetting can report back to this method.
                loadingView.showFailed(9998);
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        SettingManager.getInstance().loadBaseSetting();
                    }
                });
            }
        }

    }

    /**
     * Must run after setContentView; every other setup method reads these fields.
     */
    private void findViews() {
        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        withdrawalButton = (Button) findViewById(R.id.btn_withdrawal);
        rechargeButton = (Button) findViewById(R.id.btn_recharge);
        purchaseButton = (Button) findViewById(R.id.btn_purchase);
        goldCenterLayout = (LinearLayout) findViewById(R.id.ll_gold_center);
        goldMallLayout = (LinearLayout) findViewById(R.id.ll_gold_mall);
        tipsLayout = (LinearLayout) findViewById(R.id.ll_tips);
        balanceLayout = (RelativeLayout) findViewById(R.id.rl_balance);
        goldLayout = (RelativeLayout) findViewById(R.id.rl_gold);
        walletLayout = (RelativeLayout) findViewById(R.id.rl_wallet);
        consumptionDetailText = (TextView) findViewById(R.id.tv_consumption_detail);
        rewardDetailText = (TextView) findViewById(R.id.tv_reward_detail);
        giftDetailText = (TextView) findViewById(R.id.tv_gift_detail);
        assetDetailText = (TextView) findViewById(R.id.tv_asset_detail);
        goldCenterText = (TextView) findViewById(R.id.tv_gold_center);
        goldMallText = (TextView) findViewById(R.id.tv_gold_mall);
        balanceText = (TextView) findViewById(R.id.tv_balance);
        goldText = (TextView) findViewById(R.id.tv_gold);
        balanceAltText = (TextView) findViewById(R.id.tv_balance1);
        goldAltText = (TextView) findViewById(R.id.tv_gold1);
        tipsText = (TextView) findViewById(R.id.tv_tips);
        goldNameText = (TextView) findViewById(R.id.tv_gold_title);
        goldNameAltText = (TextView) findViewById(R.id.tv_gold_title1);
        redPacketRecordLayout = (ConstraintLayout) findViewById(R.id.cl_red_packet_record);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
    }

    private void setupViews() {

        refreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Pull-to-refresh reloads the wallet; the request's onAfter stops the spinner.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadWalletDetail();
            }
        });
        // Sets initial labels from whatever gold name SettingManager has now; onResume and the
        // response's store name may overwrite them.
        goldMallText.setText(SettingManager.getInstance().getGoldName().concat("商城"));
        goldCenterText.setText(SettingManager.getInstance().getGoldName().concat("中心"));

        // Width is a fixed fraction of the screen. For example, a 1080 px wide screen gives 1080 /
        // 2.7 = 400 px.
        balanceAltText.setWidth((int) (DensityUtil.getScreenWidth(activityContext) / 2.7f));
    }

    private void setupClickListeners() {

        withdrawalButton.setOnClickListener(this);
        rechargeButton.setOnClickListener(this);
        purchaseButton.setOnClickListener(this);
        goldCenterLayout.setOnClickListener(this);
        goldMallLayout.setOnClickListener(this);
        assetDetailText.setOnClickListener(this);
        consumptionDetailText.setOnClickListener(this);
        rewardDetailText.setOnClickListener(this);
        giftDetailText.setOnClickListener(this);
        redPacketRecordLayout.setOnClickListener(this);
    }

    /**
     * 获取我的钱包数据
     */
    private void loadWalletDetail() {
        // One ShopApi instance is created lazily and reused by every later reload.
        if (detailRequest == null) {
            detailRequest = new ShopApi<>();
        }

        detailRequest.loadAll(new TypedResultCallback<MyWalletDetailEntity>() {
            @Override
            public void onSuccess(MyWalletDetailEntity response) {
                handleDetail(response);

            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Stops the spinner started by onRefresh; loads from other sources leave it
                // untouched.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(Request request, Exception e, int errCode) {
                if (loadingView != null) {
                    // The failure view shows the request's error code, and tapping it retries the
                    // same load.
                    loadingView.showFailed(errCode);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadWalletDetail();
                        }
                    });
                }
            }


            // Handles the parsed response. A nonzero ret is treated as a server-side failure: its
            // value becomes the shown error code and a tap retries.
            public void handleDetail(MyWalletDetailEntity mWalletDetailEntity) {
                super.onSuccess(mWalletDetailEntity);
                if (mWalletDetailEntity.getRet() != 0) {

                    if (loadingView != null) {
                        loadingView.showFailed(mWalletDetailEntity.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadWalletDetail();
                            }
                        });
                    }
                } else {
                    if (loadingView != null) {
                        // The loading view is dismissed before the data check, so a ret of 0 with
                        // null data leaves the screen as it was, with no error shown.
                        loadingView.dismissLoadingView();
                    }
                    if (mWalletDetailEntity.getData() != null) {
                        MyWalletDetailEntity.MyWalletDetailData mMyWalletDetailData =
                                mWalletDetailEntity.getData();

                        // An empty tips string hides the banner; any text goes through showTips
                        // for highlighting and a click target.
                        if (TextUtils.isEmpty(mMyWalletDetailData.getTips())) {
                            tipsLayout.setVisibility(View.GONE);
                        } else {
                            showTips(mMyWalletDetailData);
                        }

                        // A non-empty store name from the server replaces the "商城" label built
                        // from settings.
                        if (!TextUtils.isEmpty(mMyWalletDetailData.getGold_store_name())) {
                            goldMallText.setText(mMyWalletDetailData.getGold_store_name());
                        }

                        // Layout choice: pay 0 shows gold only; pay nonzero with cash, buy_gold
                        // and charge all 0 shows the compact walletLayout; otherwise it shows
                        // separate balance and gold rows, hiding each button whose flag is 0. For
                        // example, pay=1, cash=1, buy_gold=0, charge=0 takes the last branch and
                        // hides only purchase and recharge.
                        if (mMyWalletDetailData.getPay() == 0) {
                            // 只显示金币
                            balanceLayout.setVisibility(View.GONE);
                            if (mMyWalletDetailData.getBuy_gold() == 0) {
                                purchaseButton.setVisibility(View.GONE);
                            }
                            goldNameText.setText(mMyWalletDetailData.getGold_name());
                            goldText.setText(mMyWalletDetailData.getGold());
                            // A tap on the gold amount is routed by onClick to
                            // MyAssetDetailActivity with asset_type 1.
                            goldText.setOnClickListener(MyWalletDetailActivity.this);
                        } else if (mMyWalletDetailData.getCash() == 0
                                && mMyWalletDetailData.getBuy_gold() == 0
                                && mMyWalletDetailData.getCharge() == 0) {
                            // 同时显示金币和钱包
                            walletLayout.setVisibility(View.VISIBLE);
                            balanceLayout.setVisibility(View.GONE);
                            goldLayout.setVisibility(View.GONE);

                            goldNameAltText.setText(mMyWalletDetailData.getGold_name());
                            balanceAltText.setText(mMyWalletDetailData.getBalance());
                            goldAltText.setText(mMyWalletDetailData.getGold());
                            withdrawalNumber = mMyWalletDetailData.getBalance();
                            // The alternate views carry their own IDs, which onClick maps to the
                            // same targets as tv_balance and tv_gold.
                            balanceAltText.setOnClickListener(MyWalletDetailActivity.this);
                            goldAltText.setOnClickListener(MyWalletDetailActivity.this);
                        } else {
                            // 同时显示金币和钱包
                            walletLayout.setVisibility(View.GONE);
                            balanceLayout.setVisibility(View.VISIBLE);
                            goldLayout.setVisibility(View.VISIBLE);
                            // 同时显示钱包和金币
                            goldNameText.setText(mMyWalletDetailData.getGold_name());
                            balanceText.setText(mMyWalletDetailData.getBalance());
                            goldText.setText(mMyWalletDetailData.getGold());
                            withdrawalNumber = mMyWalletDetailData.getBalance();
                            if (mMyWalletDetailData.getBuy_gold() == 0) {
                                purchaseButton.setVisibility(View.GONE);
                            }
                            if (mMyWalletDetailData.getCash() == 0) {
                                withdrawalButton.setVisibility(View.GONE);
                            }
                            if (mMyWalletDetailData.getCharge() == 0) {
                                rechargeButton.setVisibility(View.GONE);
                            }
                            balanceText.setOnClickListener(MyWalletDetailActivity.this);
                            goldText.setOnClickListener(MyWalletDetailActivity.this);
                        }

                        //是否显示金币商城
                        if (mMyWalletDetailData.getShow_store_entry() == 1) {
                            // Any value other than 1 hides the bottom layout.
                            bottomLayout.setVisibility(View.VISIBLE);
                        } else {
                            bottomLayout.setVisibility(View.GONE);
                        }

                        // These values feed later clicks on the consumption link and the purchase
                        // button.
                        consumptionRecordUrl = mMyWalletDetailData.getRecord();
                        buyGoldStr = mMyWalletDetailData.getBuy_gold_str();
                        buyGoldCash = mMyWalletDetailData.getBuy_gold_cash();
                        // A gift flag of 0 hides the gift-detail link.
                        if (mMyWalletDetailData.getGift() == 0) {
                            giftDetailText.setVisibility(View.GONE);
                        }
                    }
                }
            }

        });
    }

    /**
     * Builds the tips banner text with a colored action phrase and wires the banner's tap
     * according to tips_type.
     */
    private void showTips(final MyWalletDetailEntity.MyWalletDetailData mMyWalletDetailData) {

        if (null == goldColorSpan) {
            // One span instance is reused across calls; each call builds a new SpannableString,
            // and the span goes onto that new string.
            goldColorSpan = new ForegroundColorSpan(Color.parseColor("#3d8ec1"));
        }
        tipsType = mMyWalletDetailData.getTips_type();

        String tips;
        if (accountType == 0) {
            tips = mMyWalletDetailData.getTips();
        } else {
            // Non-phone accounts see the verify_mail resource wherever the phone resource text
            // appears in the server tips.
            tips = mMyWalletDetailData.getTips().replace(getString(R.string.verify_phone), getString(R.string.verify_mail));
        }
        SpannableString string = new SpannableString(tips);

        //1 未绑定手机 2 未设置支付密码
        int tips_type = mMyWalletDetailData.getTips_type();
        // The tips text must contain the phrase searched for its type. lastIndexOf returns -1
        // otherwise, and setSpan rejects a negative start.
        switch (tips_type) {
            case 1:
                if (accountType == 0) {
                    // The span covers the last occurrence of the five-character phrase. The end
                    // index is start plus the phrase length.
                    int i = tips.lastIndexOf("绑定手机号");
                    string.setSpan(goldColorSpan, i, i + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    int i = tips.lastIndexOf("绑定" + getString(R.string.verify_mail));
                    // The end offset is fixed at start plus 4, so it matches the mail phrase only
                    // when that phrase is four characters long.
                    string.setSpan(goldColorSpan, i, i + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                break;
            case 2:
                // Example: for tips "请先去设置", lastIndexOf gives 2, so the span covers indexes 2 to
                // 5, the last three characters.
                int i = tips.lastIndexOf("去设置");
                string.setSpan(goldColorSpan, i, i + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 3:
                // 不做处理
                break;
            default:
                // Any unknown type is still shown as plain text, along with a toast carrying the
                // type value.
                Toast.makeText(activityContext, "提示语类型错误" + mMyWalletDetailData.getTips_type(),
                        Toast.LENGTH_SHORT).show();
                break;
        }

        tipsText.setText(string);
        // The tap reads tips_type again from the captured data object. Both screens use request
        // code 100, but onActivityResult acts only on the result code.
        tipsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (mMyWalletDetailData.getTips_type()) {
                    case 1:
                        startActivityForResult(new Intent(activityContext, BindPhoneActivity.class), 100);
                        break;
                    case 2:
                        startActivityForResult(new Intent(activityContext, SetPayPasswordActivity.class), 100);
                        break;
                    case 3:
                        // 不做处理
                        break;
                    default:
                        Toast.makeText(activityContext, "提示语类型错误" + mMyWalletDetailData.getTips_type(),
                                Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    /**
     * Navigation taps on the buttons and the gold center/mall rows pass through isFastDoubleClick,
     * so a rapid repeat returns without opening a second screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_withdrawal:
                if (DensityUtil.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(this, MyWalletWithdrawalActivity.class);
                intent.putExtra("withdrawal_number", withdrawalNumber);
                startActivity(intent);
                break;
            case R.id.btn_recharge:
                if (DensityUtil.isFastDoubleClick()) {
                    return;
                }
                startActivity(new Intent(this, MyWalletRechargeActivity.class));
                break;
            case R.id.btn_purchase:
                if (DensityUtil.isFastDoubleClick()) {
                    return;
                }
                // Purchase needs a parseable price from the last response. For example, "6.00" is
                // passed on as the double 6.0, while an empty or non-numeric value shows the
                // network-error toast.
                if (TextUtils.isEmpty(buyGoldCash)) {
                    Toast.makeText(activityContext, "网络错误", Toast.LENGTH_SHORT).show();
                    break;
                }
                double buyGoldCashDouble;
                try {
                    buyGoldCashDouble = Double.parseDouble(buyGoldCash);
                } catch (NumberFormatException e) {
                    Toast.makeText(activityContext, "网络错误", Toast.LENGTH_SHORT).show();
                    break;
                }
                Intent purchaseIntent = new Intent(this, MyWalletPurchaseActivity.class);
                purchaseIntent.putExtra("buy_gold_str", buyGoldStr);
                purchaseIntent.putExtra("buy_gold_cash", buyGoldCashDouble);
                startActivity(purchaseIntent);
                break;
            case R.id.ll_gold_center:
                if (DensityUtil.isFastDoubleClick()) {
                    return;
                }
                // The gold center and mall URLs come from the base settings, so nothing happens
                // before settings have loaded.
                if (baseSettingData != null) {
                    openLink("" + baseSettingData.getGold_url());
                }
                break;
            case R.id.ll_gold_mall:
                if (DensityUtil.isFastDoubleClick()) {
                    return;
                }
                if (baseSettingData != null) {
                    openLink("" + baseSettingData.getMall_url());
                }
                break;
            case R.id.tv_asset_detail:
                startActivity(new Intent(this, MyAssetDetailActivity.class));
                break;
            case R.id.tv_balance:
            case R.id.tv_balance1:
                startActivity(new Intent(this, MyAssetDetailActivity.class));
                break;
            case R.id.tv_consumption_detail:
                // Uses the record URL from the last response; openLink shows a toast when it is
                // empty.
                openLink(consumptionRecordUrl);
                break;
            case R.id.tv_reward_detail:
                startActivity(new Intent(this, MyRewardDetailActivity.class));
                break;
            case R.id.tv_gift_detail:
                startActivity(new Intent(this, MyGiftDetailActivity.class));
                break;
            case R.id.tv_gold:
            case R.id.tv_gold1:
                Intent goldDetailIntent = new Intent(this, MyAssetDetailActivity.class);
                // asset_type 1 opens the gold view of the asset detail; the balance taps above
                // send no extra.
                goldDetailIntent.putExtra("asset_type", 1);
                startActivity(goldDetailIntent);
                break;
            case R.id.cl_red_packet_record:
                startActivity(new Intent(activityContext, RedPacketListActivity.class).putExtra("type", 1));
                break;
            default:
                break;
        }
    }

    /**
     * Bus handler that reloads wallet data when a ShareParams event is posted.
     */
    public void onEvent(ShareParams mPayResultEvent) {
        LogUtil.d(logTag, "onEvent---PayResultEvent");
        loadWalletDetail();
    }

    /**
     * Bus handler that reloads wallet data when an EmptyHolder event is posted.
     */
    public void onEvent(EmptyHolder mPayResultRefreshEvent) {
        LogUtil.d(logTag, "onEvent---PayResultRefreshEvent");
        loadWalletDetail();
    }

    /**
     * Shared by the detail and gold links; an empty URL gives the network-error toast instead of
     * opening anything.
     */
    private void openLink(String url) {
        if (!StringUtils.isEmpty(url)) {
            UrlOpener.openUrl(activityContext, url, null);
        } else {
            Toast.makeText(activityContext, "网络错误", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. Result 108 only hides the tips banner, and 109
        // refetches everything.
        if (resultCode == 108) {
            tipsLayout.setVisibility(View.GONE);
        }else if (resultCode == 109){
            loadWalletDetail();
        }
    }

    /**
     * Takes a View so it can act as a click handler, and goes through onBackPressed so external
     * launches still return to the main screen.
     */
    public void finish(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (fromExternalView) {
            finishToMain();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the settings listener, which is still registered if settings never loaded
        // successfully, and undoes the bus registration from initData.
        SettingManager.getInstance().removeBaseSettingListener(this);
        MyApplication.getBus().unregister(this);
    }
}

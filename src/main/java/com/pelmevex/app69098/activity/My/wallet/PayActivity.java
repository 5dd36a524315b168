/*
 * Runs the payment screen for one order: it reads the order id from a view intent's URI or from
 * extras, loads the order into a list adapter, and pays by balance (type 1, or type 2 with a
 * password), WeChat (type 4) or Alipay (type 8). The adapter receives the shared PayHandler and
 * sends it Message codes 0 to 3 to choose a method; submitPay asks the server for payment data,
 * then the matching start method hands off to the SDK. WeChat results come back as bus events and
 * Alipay results as handler message 4; both are mapped by showPayResult and reported by
 * reportPayStatus. The fields payInfo and selectedAddressId feed every request, and the bus
 * registration made in initData is undone in onDestroy.
 */
package com.pelmevex.app69098.activity.My.wallet;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ShopApi;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.My.adapter.PayAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.PayResult;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.e.model.ShippingAddressHolder;
import com.pelmevex.app69098.e.model.WxResponseHolder;
import com.pelmevex.app69098.profile.ShareParams;
import com.pelmevex.app69098.entity.BaseResultEntity;
import com.pelmevex.app69098.entity.packet.SendPacketEntity;
import com.pelmevex.app69098.entity.reward.AddressCancelEvent;
import com.pelmevex.app69098.entity.wallet.MyShippingAddressEntity;
import com.pelmevex.app69098.entity.wallet.PayInfoEntity;
import com.pelmevex.app69098.entity.wallet.PayResultEntity;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.wedgit.PayPwdEditText;
import com.pelmevex.app69098.wedgit.dialog.PayPasswordDialog;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.ConfirmDialog2;
import com.hyphenate.chat.EMMessage;
import com.squareup.okhttp.Request;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.wangjing.utilslibrary.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * 支付
 */
public class PayActivity extends BaseActivity {

    private final static String TAG = PayActivity.class.getSimpleName();

    Toolbar toolbar;
    RecyclerView recyclerView;

    private PayAdapter adapter;
    private LinearLayoutManager layoutManager;
    private ProgressDialog progressDialog;

    /**
     * Order id for every request, also posted as the ShareParams index; a value of zero or less
     * makes initData finish the activity.
     */
    private int payInfo;
    /**
     * Zero means no address chosen yet; set from the first loaded address or from the address
     * picker result, and compared against edited addresses.
     */
    private int selectedAddressId = 0;
    /**
     * Only suppresses the success toast; the bus post still happens.
     */
    private boolean fromJs = false;
    /**
     * tag and functionName are copied into every posted ShareParams; sendRedPacketToChat
     * overwrites both before a success post.
     */
    private String tag;
    private String functionName;
    /**
     * Echoed as the ShareParams type; unrelated to the status argument of reportPayStatus, which
     * shadows it.
     */
    private int status;
    private ShopApi<PayInfoEntity> payInfoRequest;
    private ShopApi<PayResultEntity> payResultRequest;
    /**
     * Unlike the other requests, this one is built eagerly in initData because reportPayStatus
     * uses it without a null check.
     */
    private ShopApi<BaseResultEntity> statusRequest;
    private ShopApi<BaseResultEntity> cancelRequest;
    private ConfirmDialog confirmDialog;
    private ConfirmDialog2 keepDialog;
    private IWXAPI wxApi;

    // 红包相关
    private SendPacketEntity redPacket;
    /**
     * Built at field initialisation so setupList can hand it to the adapter before any data loads.
     */
    private PayHandler handler = new PayHandler(this);

    // 从商品分类来
    private boolean fromClassify = false;
    private PayPasswordDialog passwordDialog;

    @Override
    protected void setupLayout() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay);
        // Needed for the onEvent methods to receive WeChat results and address changes.
        MyApplication.getBus().register(this);
        statusRequest = new ShopApi<>();
        findViews();

        toolbar.setContentInsetsAbsolute(0, 0);

        // Must run before loadPayInfo, whose callback writes into the adapter.
        setupList();

        try {
            if (getIntent() != null) {
                // On the URI path only the order id is read; fromJs, tag, functionName, status and
                // the red packet keep their defaults.
                if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                    // scheme 协议
                    Uri data = getIntent().getData();
                    if (data != null) {
                        String id = data.getQueryParameter("");
                        // A non-numeric id makes Integer.valueOf throw; the catch below then
                        // leaves payInfo at 0, so the guard finishes the activity.
                        payInfo = StringUtils.isEmpty(id) ? 0 : Integer.valueOf(id);
                    }
                } else {
                    // programmatically start
                    payInfo = getIntent().getIntExtra("pay_info", 0);
                    fromJs = getIntent().getBooleanExtra("from_js", false);
                    tag = getIntent().getStringExtra("tag");
                    functionName = getIntent().getStringExtra("functionName");
                    status = getIntent().getIntExtra("status", 0);
                    if (getIntent().hasExtra("red_packet_entity")) {
                        redPacket = (SendPacketEntity) getIntent().getSerializableExtra("red_packet_entity");
                    }

                    fromClassify = getIntent().getBooleanExtra("from_classify", false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stops here when no usable order id arrived, before any request is made.
        if (payInfo <= 0) {
            Toast.makeText(activityContext, "", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        loadPayInfo();

        if (loadingView != null) {
            loadingView.showLoading();
        }

        // Only creates the API object; registration with an app id happens per payment in
        // startWechatPay.
        wxApi = WXAPIFactory.createWXAPI(activityContext, null);
    }

    private void findViews() {
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }

    private void setupList() {
        // Passing the handler lets the adapter's payment buttons post the what codes handled in
        // PayHandler.
        adapter = new PayAdapter(PayActivity.this, handler);
        layoutManager = new LinearLayoutManager(activityContext);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 获取支付信息
     */
    private void loadPayInfo() {
        // Created once and reused by retries from the failure view.
        if (payInfoRequest == null) {
            payInfoRequest = new ShopApi<>();
        }
        payInfoRequest.loadOrderById(payInfo, new TypedResultCallback<PayInfoEntity>() {
            @Override
            public void onSuccess(PayInfoEntity response) {
                super.onSuccess(response);
                // A non-zero ret shows the failed state with that code; its click listener retries
                // the same order id.
                if (response.getRet() != 0) {
                    if (loadingView != null) {
                        loadingView.showFailed(response.getRet());

                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadPayInfo();
                            }
                        });
                    }
                    return;
                }

                // With ret 0 but no data the loading view stays shown and nothing is filled in.
                if (response.getData() != null) {
                    if (loadingView != null) {
                        loadingView.dismissLoadingView();
                    }
                    adapter.setPayInfo(response.getData());

                    // Preselects the first address; with an empty list selectedAddressId keeps its
                    // current value (0 at first).
                    if (response.getData().getAddress().size() > 0) {
                        selectedAddressId = response.getData().getAddress().get(0).getAid();
                    }
                }

            }

            @Override
            public void onError(Request request, Exception e, int errorCode) {
                if (loadingView != null) {
                    loadingView.showFailed(errorCode);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadPayInfo();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode: 107 carries the picked address, 108 resets the
        // adapter's address.
        switch (resultCode) {
            case 107:
                if (data != null) {
                    MyShippingAddressEntity.MyShippingAddressData myShippingAddressData = (MyShippingAddressEntity.MyShippingAddressData) data.getSerializableExtra("address_detail");
                    if (myShippingAddressData != null) {
                        adapter.setAddress(myShippingAddressData);

                        // Keeps the id in step with the adapter so payOrder and the
                        // ShippingAddressHolder check use the shown address.
                        selectedAddressId = myShippingAddressData.getAid();
                    }
                }
                break;

            case 108:
                adapter.resetAddress();
                break;
        }
    }


    /**
     * 选择支付方式
     *
     * @param payType 选择的支付方式
     */
    void submitPay(final int payType, String payPassword) {
        if (payResultRequest == null) {
            payResultRequest = new ShopApi<>();
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activityContext);
            progressDialog.setMessage("");
        }
        progressDialog.show();
        // payPassword is encrypted for type 2 and empty otherwise; adapter.getPayParams adds the
        // adapter's extra fields.
        payResultRequest.payOrder(payInfo, selectedAddressId, payType, payPassword, adapter.getPayParams(), new TypedResultCallback<PayResultEntity>() {
            @Override
            public void onSuccess(PayResultEntity response) {
                super.onSuccess(response);
                progressDialog.dismiss();
                if (response.getRet() != 0) {
                    return;
                }

                if (response.getData() != null) {
                    switch (payType) {
                        case 4: //微信支付
                            startWechatPay(response.getData().getWx());
                            break;
                        case 8: //支付宝
                            startAlipay(response.getData().getAli());
                            break;
                        default: //余额支付
                            // Balance success reuses code 9000 so it takes the same success path
                            // as the SDKs, including the red packet message and bus post; no
                            // reportPayStatus call is made here.
                            showPayResult(9000, true);
                            finish();
                            break;
                    }
                }
            }

            @Override
            public void onError(Request request, Exception e, int errorCode) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /*************************************支付宝支付相关***********************************************/
    /**
     * 发起支付宝支付，结果通过 handler 返回
     */
    private void startAlipay(final String orderInfo) {
        if (TextUtils.isEmpty(orderInfo)) {
            Toast.makeText(activityContext, "", Toast.LENGTH_SHORT).show();
            return;
        }

        final WebView webView = new WebView(getApplicationContext());
        // WebView.resumeTimers acts on the timers of all WebViews in the process; the instance
        // itself is not used afterwards.
        webView.resumeTimers();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                LogUtil.log("", result.toString());

                Message msg = new Message();
                // what 4 is the code PayHandler treats as an Alipay result.
                msg.what = 4;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /*************************************微信支付相关***********************************************/
    /**
     * 发起微信支付
     *
     * @param wx 微信支付的参数
     */
    private void startWechatPay(PayResultEntity.PayResultData.PayResultWX wx) {
        if (wx == null) {
            Toast.makeText(activityContext, "", Toast.LENGTH_SHORT).show();
            return;
        }

        // Registers with the app id returned by the server for this order rather than one fixed at
        // creation.
        wxApi.registerApp(wx.getAppid());
        PayReq request = new PayReq();
        request.appId = wx.getAppid();
        request.partnerId = wx.getPartnerid();
        request.prepayId = wx.getPrepayid();
        request.packageValue = wx.getPackageValue();
        request.nonceStr = wx.getNoncestr();
        request.timeStamp = wx.getTimestamp();
        request.sign = wx.getSign();

        request.extData = "app data";
        wxApi.sendReq(request);

    }

    /**
     * 微信支付结果
     *
     * @param event WxResponseHolder
     */
    public void onEvent(WxResponseHolder event) {
        switch (event.getResponse().errCode) {
            case -4:
                showPayResult(3, false);
                reportPayStatus(payInfo, 0);
                break;
            case -2:
                showPayResult(2, false);
                reportPayStatus(payInfo, 0);
                break;
            case 0:
            case 5:
                reportPayStatus(payInfo, 1);
                showPayResult(9000, true);
                finish();
                break;
            default:
                showPayResult(4, false);
                break;
        }
    }

    // 修改完地址时刷新页面
    public void onEvent(ShippingAddressHolder event) {
        // Refreshes only when the edited address is the selected one; while selectedAddressId is 0
        // every edit is ignored.
        if (selectedAddressId != 0 && selectedAddressId == event.getAddress().getAid()) {
            adapter.setAddress(event.getAddress());
        }
    }


    /***************************支付结果回调*****************************************************/
    /**
     * 支付通用回调
     *
     * @param resultCode  支付结果码
     * @param sendMessage 是否通过事件总线发送结果
     */
    private void showPayResult(int resultCode, boolean sendMessage) {
        int message;
        switch (resultCode) {
            case 9000://支付成功
                message = R.string.errcode_pay;
                if (!fromJs) {
                    Toast.makeText(this, R.string.errcode_pay, Toast.LENGTH_SHORT).show();
                }

                // Runs before the bus post below, so when a red packet was sent the posted
                // ShareParams carries the chat's tag and conversation id.
                sendRedPacketToChat();

                break;
            case 6003://错误
                message = R.string.errcode_ali;
                break;
            case 2: //取消
                message = R.string.errcode_cancel;
                break;
            case 1: //确认结果中
                message = R.string.errcode_success;
                break;
            case 6002://网络连接出错
                message = R.string.errcode_network;
                break;
            case 3: //支付被拒绝
                message = R.string.errcode_deny;
                break;
            default://未知
                message = R.string.errcode_unknown;
                break;
        }
        // For example, leaving through the exit dialog calls this with (2, true), posting count 2
        // with the cancel text, index payInfo and type status.
        if (sendMessage) {
            ShareParams params = new ShareParams(tag, functionName);
            params.setCount(resultCode);
            params.setTitle(getString(message));
            params.setIndex(payInfo);
            params.setType(status);
            MyApplication.getBus().post(params);
        }
    }

    /**
     * Sends a red packet message only when a packet entity came in the extras and targets a single
     * chat or a group. A group uses the packet's eid as the conversation id; a single chat uses
     * the numeric target id as a string. It also rewrites tag and functionName so the following
     * post addresses that chat, and passes payInfo along with the packet message, recipient name
     * and head image.
     */
    private void sendRedPacketToChat(){
        // 红包支付成功后在对应会话中发送红包消息
        if (redPacket != null && (redPacket.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_CHAT || redPacket.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_GROUP)) {
            EMMessage.ChatType chatType;
            String toId;
            if (redPacket.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_GROUP) {
                chatType = EMMessage.ChatType.GroupChat;
                toId = redPacket.getEid();
            } else {
                chatType = EMMessage.ChatType.Chat;
                toId = String.valueOf(redPacket.getTargetId());
            }

            tag = ChatActivity.class.getSimpleName();
            functionName = toId;

            com.pelmevex.app69098.easemob.utils.ChatSendUtils.sendRedPacketMessage("" + redPacket.getPacketMsg(), chatType, toId, redPacket.getToUserName(),
                    redPacket.getToHeadImageName(), 0, 0, false, payInfo, redPacket.getPacketMsg());

        }
    }


    /**
     * Public with a View argument, the form used by layout click handlers; it hides the keyboard
     * and asks for confirmation instead of finishing.
     */
    public void finish(View view) {
        hideSoftKeyboard();
        showExitDialog();
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Dialogs are built once and reused, and their button listeners are replaced on every show. In
     * both branches OK cancels the order on the server, posts a cancel result and finishes, while
     * Cancel only dismisses.
     */
    private void showExitDialog() {
        // 不是从商品分类列表来
        if (!fromClassify) {
            if (confirmDialog == null) {
                confirmDialog = new ConfirmDialog(activityContext);
            }
            confirmDialog.showInfo("是否退出支付？", "", "");
            confirmDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                    // Fire-and-forget: finish runs at once without waiting for the cancel
                    // response.
                    cancelOrder();
                    showPayResult(2, true);
                    finish();
                }
            });
            confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                }
            });
        } else {
            if (keepDialog == null) {
                keepDialog = new ConfirmDialog2(activityContext);
            }
            keepDialog.showInfo("", "放弃后，内容会被保存至“我的分类”中，您可前去再次支付", "", "");
            keepDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    keepDialog.dismiss();
                    cancelOrder();
                    showPayResult(2, true);
                    finish();
                }
            });
            keepDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    keepDialog.dismiss();
                }
            });
        }
    }

    /**
     * status 1 reports success and 0 failure; every callback override only calls super, so the
     * server's answer is ignored.
     */
    private void reportPayStatus(int payId, int status) {
        statusRequest.reportPayResult(payId, status, new TypedResultCallback<BaseResultEntity>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onSuccess(BaseResultEntity response) {
                super.onSuccess(response);
            }
        });
    }

    /**
     * 客户取消支付
     */
    private void cancelOrder() {
        if (cancelRequest == null) {
            cancelRequest = new ShopApi<>();
        }

        cancelRequest.loadOrderStatus(payInfo, new TypedResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity response) {
                super.onSuccess(response);
            }
        });
    }

    public void onEvent(AddressCancelEvent event) {
        // Clears the shown address only when the event says none remain; selectedAddressId is left
        // as it was.
        if (event.isNoneAddress()) {
            adapter.clearAddress();
        }
    }

    /**
     * Inner handler holding the activity weakly. Codes 0 to 3 come from the adapter (0 Alipay, 1
     * WeChat, 2 balance with password, 3 type 1) and 4 from the Alipay worker thread.
     */
    private class PayHandler extends Handler {
        private WeakReference<PayActivity> activityRef;

        PayHandler(PayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final PayActivity activity = activityRef.get();
            // Once the activity is gone or finishing, queued messages are dropped, so a late
            // Alipay result never reaches a closed screen.
            if (activity == null || activity.isFinishing()) {
                removeCallbacksAndMessages(null);
                return;
            }
            switch (msg.what) {
                case 4: { //支付宝支付结果
                    // PayResult parses the SDK map, and the status string picks the path: "9000"
                    // posts success, reports 1 and finishes; every other status reports 0, with
                    // "8000" shown as pending (code 1), "6001" as cancel, "6002" as network and
                    // any other as error 6003.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showPayResult(9000, true);
                        reportPayStatus(payInfo, 1);
                        finish();
                    } else {
                        reportPayStatus(payInfo, 0);
                        if (TextUtils.equals(resultStatus, "8000")) {
                            showPayResult(1, false);
                        } else {
                            if (TextUtils.equals(resultStatus, "6001")) {
                                showPayResult(2, false);
                            } else if (TextUtils.equals(resultStatus, "6002")) {
                                showPayResult(6002, false);
                            } else {
                                showPayResult(6003, false);
                            }
                        }
                    }
                    break;
                }
                case 2: //验证密码
                    // The adapter's amount is parsed only so the dialog can display it; text that
                    // is not a number aborts with a toast before any dialog opens.
                    String money = adapter.getPayMoney();
                    float f;
                    try {
                        f = Float.parseFloat(money);
                    } catch (NumberFormatException e) {
                        Toast.makeText(activityContext, "", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Reused across taps; the finish listener is set again each time so the latest
                    // callback submits.
                    if (passwordDialog == null){
                        passwordDialog = new PayPasswordDialog(activityContext);
                    }

                    passwordDialog.setMoney(f);
                    passwordDialog.getPasswordEdit().setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
                        @Override
                        public void onTextFinish(String str) {
                            passwordDialog.dismiss();
                            // The entered digits go through DensityUtil.encrypt before submitPay
                            // sends them with type 2.
                            str = DensityUtil.encrypt(str);
                            submitPay(2, str);
                        }
                    });
                    passwordDialog.show();
                    break;
                case 1: //微信
                    // Checked before any server call, so no order is submitted when WeChat is
                    // missing.
                    if (!DensityUtil.isWeChatInstalled(activityContext)) {
                        Toast.makeText(activityContext, "", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    submitPay(4, "");
                    break;
                case 0: //支付宝
                    submitPay(8, "");
                    break;
                case 3:
                    // Type 1 takes submitPay's default branch like balance payment, but with an
                    // empty password.
                    submitPay(1, "");
                    break;
            }
        }
    }

    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the decor view's window token, so it works whichever view currently holds
            // focus.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages, such as an Alipay result, before the activity is torn down; the
        // bus unregister pairs with initData's register.
        handler.removeCallbacksAndMessages(null);
        recyclerView.setAdapter(null);
        MyApplication.getBus().unregister(this);
    }
}

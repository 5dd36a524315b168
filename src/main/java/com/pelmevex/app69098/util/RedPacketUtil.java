/*
 * Drives red-packet flows against the server and the chat layer. Sending creates a reward order
 * and, when the server returns a positive order id, announces it on the app bus and opens the pay
 * screen. Opening a packet uses its status to choose between a detail page, a fresh server lookup
 * and a dialog. After a lookup it writes the new status back into the stored chat message through
 * updateRedPacketStatus, which posts a ChatMessageEvent when the status changed. Sharing first
 * asks the server whether the listed users can be messaged. Each network call shows a progress
 * dialog that both callbacks dismiss.
 */
package com.pelmevex.app69098.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.activity.My.wallet.PayActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.chat.ChatRecentlyEntity;
import com.pelmevex.app69098.entity.chat.ChatRedPacketEntity;
import com.pelmevex.app69098.entity.chat.CheckChatPrivacyEntity;
import com.pelmevex.app69098.entity.packet.ReceiveRedPacketEntity;
import com.pelmevex.app69098.entity.packet.SendPacketEntity;
import com.pelmevex.app69098.entity.wallet.SendShareRedPacketEntity;
import com.pelmevex.app69098.entity.webview.ShareEntity;
import com.pelmevex.app69098.contact.ChatMessageEvent;
import com.pelmevex.app69098.event.pai.ShareRedPacketResult;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.request.ShopApi;
import com.pelmevex.app69098.wedgit.MessageDialog;
import com.pelmevex.app69098.wedgit.dialog.ChatRedPacketDialog;
import com.pelmevex.app69098.wedgit.dialog.ShareChatDialog;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.AppContext;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 红包工具类
 */

public class RedPacketUtil {

    /**
     * 发红包
     */
    public static void sendRedPacket(final Activity activity, int packetType, int redPacketNum, String redPacketTotalAmount, final SendPacketEntity packetEntity) {
        LogUtil.d("sendRedPacket", "发红包，红包类型=" + packetType +
                        ",红包归属=" + packetEntity.getTargetType().getIndex() + ",归属id=" + packetEntity.getTargetId() +
                        ",红包份数=" + redPacketNum + ",红包总金额=" + redPacketTotalAmount +
                        ",红包寄语=" + packetEntity.getPacketMsg() +
                        ",接收人姓名=" + packetEntity.getToUserName() + ",接收人头像=" + packetEntity.getToHeadImageName()
        );
        ShopApi<SendShareRedPacketEntity> shopApi = new ShopApi<>();
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("正在加载中");
        // Outside touches cannot close the dialog; it is closed by the success or error callback.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // The total amount is sent as the caller's string, unparsed, and the target type is sent
        // as its index.
        shopApi.createReward(packetType, packetEntity.getTargetType().getIndex(), packetEntity.getTargetId(), redPacketNum, redPacketTotalAmount, packetEntity.getPacketMsg(), new TypedResultCallback<SendShareRedPacketEntity>() {
            @Override
            public void onSuccess(SendShareRedPacketEntity object) {
                handleResult((SendShareRedPacketEntity) object);
            }

            @Override
            public void onError(com.squareup.okhttp.Request request, Exception e, int errCode) {
                super.onError(request, e, errCode);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            public void handleResult(SendShareRedPacketEntity sendShareRedPacketEntity) {
                // handleResult calls super.onSuccess itself, since onSuccess delegates here
                // without calling the parent.
                super.onSuccess(sendShareRedPacketEntity);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // A send counts as created only when ret is 0 and the order id is above 0; with
                // ret 0 and order id 0 the dialog closes and nothing else happens.
                if (sendShareRedPacketEntity.getRet() == 0 && sendShareRedPacketEntity.getData().getOrder_id() > 0) {
                    // The bus event is posted before payment starts and carries the target id and
                    // the server's order data.
                    MyApplication.getBus().post(new ShareRedPacketResult(packetEntity.getTargetId(), sendShareRedPacketEntity.getData()));
                    Intent intent = new Intent(activity, PayActivity.class);
                    // PayActivity receives the order id as pay_info and the caller's
                    // SendPacketEntity as red_packet_entity.
                    intent.putExtra("pay_info", sendShareRedPacketEntity.getData().getOrder_id());
                    intent.putExtra("red_packet_entity", packetEntity);
                    activity.startActivity(intent);
                }
            }
        });
    }

    /**
     * 通用打开红包或跳转详情页逻辑
     */
    public static void openRedPacket(final ChatRedPacketEntity packetEntity) {
        // Works on whatever activity is in front, which must be a BaseActivity because its support
        // fragment manager hosts the dialog.
        final BaseActivity activity = (BaseActivity) AppContext.getCurrentActivity();
        final ChatRedPacketDialog chatRedPacketDialog = new ChatRedPacketDialog();
        // Statuses 0, 1 and 3 are checked with the server, 4 opens details or a dialog, 2 opens
        // details directly, and any other status does nothing.
        if (packetEntity.getStatus() == 0
                || packetEntity.getStatus() == 1
                || packetEntity.getStatus() == 3) {
            //正在加载中
            final ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("正在加载中");
            progressDialog.show();
            ShopApi<ReceiveRedPacketEntity> shopApi = new ShopApi<>();
            // The lookup is by pid and returns a current status and message for the packet.
            shopApi.loadPackageById(packetEntity.getPid(), new TypedResultCallback<ReceiveRedPacketEntity>() {
                @Override
                public void onSuccess(ReceiveRedPacketEntity object) {
                    handleReceiveResult(object);
                }

                @Override
                public void onError(com.squareup.okhttp.Request request, Exception e, int errCode) {
                    super.onError(request, e, errCode);
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

                public void handleReceiveResult(ReceiveRedPacketEntity receiveRedPacketEntity) {
                    super.onSuccess(receiveRedPacketEntity);
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // Only a ret of 0 with data changes anything. The entity is changed in place,
                    // so the caller's object sees the new status, and the chat message is then
                    // rewritten through updateRedPacketStatus.
                    if (receiveRedPacketEntity.getRet() == 0 && receiveRedPacketEntity.getData() != null) {
                        packetEntity.setStatus(receiveRedPacketEntity.getData().getStatus());
                        packetEntity.setFailureMsg(receiveRedPacketEntity.getData().getMsg());
                        //如果是聊天红包并且是自己发的红包，直接跳转到详情
                        if (packetEntity.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_CHAT && packetEntity.getUid() == UserManager.getInstance().getUid()) {
                            UrlOpener.openRedPacketDetail(activity, packetEntity.getPid());
                        } else {
                            //如果自己是被允许领取红包，则跳转详情，否则弹框提示
                            if (receiveRedPacketEntity.getData().getStatus() == 2) {
                                UrlOpener.openRedPacketDetail(activity, packetEntity.getPid());
                            } else {
                                packetEntity.setStatus(receiveRedPacketEntity.getData().getStatus());
                                packetEntity.setFailureMsg(receiveRedPacketEntity.getData().getMsg());
                                chatRedPacketDialog.showDialog(activity.getSupportFragmentManager(), packetEntity);
                            }
                        }
                        //更新消息状态
                        updateRedPacketStatus(packetEntity);
                    }
                }
            });
        } else if (packetEntity.getStatus() == 4) {
            //已失效的要判断是否是自己发的，是自己发的跳转详情页
            if (packetEntity.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_CHAT && packetEntity.getUid() == UserManager.getInstance().getUid()) {
                // The same sender check as above applies: the sender of an expired chat packet
                // sees details, and others see the dialog.
                UrlOpener.openRedPacketDetail(activity, packetEntity.getPid());
            } else {
                // A default failure text is set only when none is stored, so a message kept from
                // an earlier lookup wins.
                if (TextUtils.isEmpty(packetEntity.getFailureMsg())) {
                    packetEntity.setFailureMsg("红包已失效");
                }
                chatRedPacketDialog.showDialog(activity.getSupportFragmentManager(), packetEntity);
            }
        } else if (packetEntity.getStatus() == 2) {
            //已领取的跳转详情，不用更新状态
            UrlOpener.openRedPacketDetail(activity, packetEntity.getPid());
        }
    }

    /**
     * 更新聊天消息中红包扩展字段的status，以便展示最新状态
     */
    public static void updateRedPacketStatus(ChatRedPacketEntity packetEntity) {
        // Writes the packet's status and failure text into the red_packet JSON attribute of its
        // chat message, which is looked up by message id. It returns quietly when the entity, the
        // id or the stored message is missing.
        if (packetEntity == null) {
            return;
        }
        if (TextUtils.isEmpty(packetEntity.getEmMessageId())) {
            return;
        }
        String emMessageId = packetEntity.getEmMessageId();
        int status = packetEntity.getStatus();
        String failureMsg = packetEntity.getFailureMsg();
        EMMessage emMessage = EMClient.getInstance().chatManager().getMessage(emMessageId);
        if (emMessage == null) {
            return;
        }
        JSONObject jsonObject;
        try {
            jsonObject = emMessage.getJSONObjectAttribute("red_packet");
            // A stored message without red_packet_status counts as 0, so setting status 0 on it
            // writes nothing.
            int originStatus = 0;
            if (jsonObject.has("red_packet_status")) {
                originStatus = jsonObject.getInt("red_packet_status");
            }
            // Equal statuses return here with no store write and no event: stored 1 and new 2 are
            // written, but stored 2 and new 2 stop here.
            if (originStatus == status) {
                //如果不是同一个状态才需要更改
                return;
            }
            jsonObject.put("red_packet_status", status);
            jsonObject.put("red_packet_failure_msg", failureMsg == null ? "" : failureMsg);
            emMessage.setAttribute("red_packet", jsonObject);
            // The edited JSON is put back with setAttribute before updateMessage saves the
            // message.
            EMClient.getInstance().chatManager().updateMessage(emMessage);
            // Posted only after a real change, with the entity's eid and the message id.
            MyApplication.getBus().post(new ChatMessageEvent(packetEntity.getEid(), packetEntity.getEmMessageId()));
        } catch (HyphenateException e) {
            // Failures are only printed; no event is posted and the caller gets no sign of them.
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享给聊天用户
     *
     * @param list
     * @param useDialog    是否用弹框
     */
    public static void shareToChats(final Context context, final FragmentManager fragmentManager, final List<ChatRecentlyEntity> list, final ShareEntity shareEntity, final boolean useDialog) {
        // Returns with no request and no dialog when the fragment manager or the share data is
        // missing, or the list is null or empty.
        if (fragmentManager == null) {
            return;
        }
        if (shareEntity == null) {
            return;
        }
        if (list == null || list.size() <= 0) {
            return;
        }
        // Only user ids go to the server; the full list is kept for the share dialog.
        List<String> uidList = new ArrayList<>();
        for (ChatRecentlyEntity entity : list) {
            uidList.add(entity.getUid());
        }
        //接口校验之后再分享
        ApiRequests<CheckChatPrivacyEntity> apiRequests = new ApiRequests<>();
        //正在加载中
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("正在加载中");
        progressDialog.show();
        // useDialog is sent as 0 and its absence as 1, and it also decides later whether a refusal
        // is shown in a dialog or a toast.
        apiRequests.batchNotifyUsers(uidList, useDialog ? 0 : 1, new TypedResultCallback<CheckChatPrivacyEntity>() {
            @Override
            public void onSuccess(CheckChatPrivacyEntity object) {
                handleResult(object);
            }

            @Override
            public void onError(com.squareup.okhttp.Request request, Exception e, int errCode) {
                super.onError(request, e, errCode);
                progressDialog.dismiss();
            }

            public void handleResult(CheckChatPrivacyEntity checkChatPrivacyEntity) {
                super.onSuccess(checkChatPrivacyEntity);
                progressDialog.dismiss();
                // A non-zero ret only closes the progress dialog and shows nothing.
                if (checkChatPrivacyEntity.getRet() == 0) {
                    // An absent data block or an empty user_err_str is treated as no refusal, and
                    // the share dialog opens with the full list; any error text blocks the whole
                    // share.
                    if (checkChatPrivacyEntity.getData() == null || TextUtils.isEmpty(checkChatPrivacyEntity.getData().getUser_err_str())) {
                        ShareChatDialog shareChatDialog = new ShareChatDialog();
                        shareChatDialog.showShareDialog(fragmentManager, list, shareEntity);
                    } else if (useDialog) {
                        final MessageDialog messageDialog = new MessageDialog(context);
                        messageDialog.setCanceledOnTouchOutside(false);
                        // The error text is rendered as HTML and centred, and the confirm button
                        // only closes the dialog.
                        messageDialog.showInfo("无法发送消息", Html.fromHtml(checkChatPrivacyEntity.getData().getUser_err_str()), "知道了");
                        TextView tvContext = messageDialog.getContentText();
                        tvContext.setGravity(Gravity.CENTER);
                        messageDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                messageDialog.dismiss();
                            }
                        });
                    } else {
                        // Without a dialog the same text is shown as plain text in a short toast,
                        // with any HTML tags left in.
                        Toast.makeText(context, "" + checkChatPrivacyEntity.getData().getUser_err_str(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

}

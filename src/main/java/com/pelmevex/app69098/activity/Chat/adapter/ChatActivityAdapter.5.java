package com.pelmevex.app69098.activity.Chat.adapter;
import android.content.ClipData;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.entity.chat.ChatAdminDirectEntity;
import com.pelmevex.app69098.util.SmileUtils;
import com.pelmevex.app69098.util.TimeUtils;
import com.qianfan.qfim.core.QfImManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfConversation;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVideoMessageContent;
import com.qianfanyun.base.BaseView;
import com.pelmevex.app69098.entity.chat.ChatRedPacketEntity;
import com.pelmevex.app69098.entity.packet.SendPacketEntity;
import com.qianfanyun.base.util.LinkSpanUtil;
import com.pelmevex.app69098.util.RedPacketUtil;
import com.qianfanyun.base.wedgit.ChatLongClickPopupWindow;
import com.qianfanyun.base.wedgit.freecopy.CopyListener;
import com.wangjing.utilslibrary.FastClickUtil;
import com.pelmevex.app69098.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import listener.NoDoubleClickListener;
import messagestore.MessageStore;
import msgtype.MessageTypeHelper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import timeutil.DateUtils;
import com.wangjing.dbhelper.manager.UserManager;

public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so this list is shared by every adapter instance and outlives any one screen.
     */
    public static List<CopyListener> copyListeners = new ArrayList<>();
    public final Map<String, Timer> timers = new Hashtable<>();
    public final List<String> loadingIds = new ArrayList<>();

    /**
     * Static, so the last value assigned applies to every adapter instance.
     */
    public static Context appContext;

    public final LayoutInflater inflater;

    public static final int MESSAGE_KIND_2 = 2;
    public static final int MESSAGE_KIND_15 = 15;
    public static final int MESSAGE_KIND_16 = 16;
    public static final int MESSAGE_KIND_17 = 17;
    public static final int MESSAGE_KIND_18 = 18;
    public static final int MESSAGE_KIND_19 = 19;
    public static final int MESSAGE_KIND_31 = 31;
    public static final int MESSAGE_KIND_32 = 32;


    public boolean enabled;

    public class RecallHolder extends BaseView {
        public TextView timeView;
        public TextView recallView;

        public RecallHolder(@NonNull View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_time);
            recallView = itemView.findViewById(R.id.tv_recall);
        }
    }

    public final List<String> imageUrls = new ArrayList<>();
    public final String chatId;
    public final String nickname;
    public final String chatName;
    public final String chatId2;
    public final QfConversation conversation;
    public final float minBubbleWidth;
    public final float maxBubbleWidth;
    public final float maxPortraitSize;
    public        ChatEventListener currentPlayer                = null;
    public final String avatarUrl;
    public final String avatarUrl2;

    public final Handler handler;
    public final AppCompatActivity activity;
    public final float             density;

    public Map<String, ChatEventListener> downloadTasks = new HashMap<String, ChatEventListener>();
    public Map<String, ItemVoice_ReceivedViewHolder> voiceHolders = new HashMap<String, ItemVoice_ReceivedViewHolder>();

    public List<QfMessage> messages = new ArrayList<>();


    /**
     * Shows sending progress or the failure icon on a sent bubble. Received messages leave both
     * views untouched.
     */
    public final void showSendStatus(final int position, ProgressBar bar, ImageView status) {
        final QfMessage message = messages.get(position);
        //接收的不处理
        if (1 != message.getDirect()) {
            return;
        }

        //根据发送状态显示进度条或失败图标
        switch (message.getSend_status()) {
            case 2:
                bar.setVisibility(View.GONE);
                status.setVisibility(View.GONE);
                break;
            case 3:
                bar.setVisibility(View.GONE);
                status.setVisibility(View.VISIBLE);
                //显示错误按钮icon，注册重试按钮事件
                status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resendMessage(ChatActivityAdapter.this,message,position);//触发重试
                    }
                });
                break;
            default:
                bar.setVisibility(View.VISIBLE);
                status.setVisibility(View.GONE);
                break;
        }
    }




    /**
     * set listener
     *
     * @param listener listener
     */
    public void setEventListener(ChatEventListener listener) {
        this.currentPlayer = listener;
    }



    /**
     * 加载时间提示
     *
     * @param timestamp 显示时间的控件
     * @param position  当前位置
     */
    public final void bindTimeLabel(TextView timestamp, int position) {
        // The first row always shows its time. Later rows show it when the previous entry is null
        // or when DateUtils does not find the two send times close enough.
        long dateTime = messages.get(position).getSend_time();
        if (position == 0) {
            timestamp.setText(TimeUtils.formatTimestamp(new Date(dateTime)));
            timestamp.setVisibility(View.VISIBLE);
        } else {
            QfMessage preMsg = messages.get(position - 1);
            if (preMsg != null && DateUtils.isCloseEnough(dateTime, preMsg.getSend_time())) {
                timestamp.setVisibility(View.GONE);
            } else {
                timestamp.setText(TimeUtils.formatTimestamp(new Date(dateTime)));
                timestamp.setVisibility(View.VISIBLE);
            }
        }
    }







    public final void sendRefreshMessage(){
        handler.sendEmptyMessage(2);
    };
    /**
     * Sent messages show the fixed recall string. For received ones the message content itself is
     * shown as the notice.
     */
    public final void bindRecallMessage(RecyclerView.ViewHolder holder, final int position, QfMessage qfMessage) {
        RecallHolder ht = (RecallHolder) holder;
        bindTimestamp(ht.timeView, position);
        if (qfMessage.getDirect() == 1) {
            ht.recallView.setText(appContext.getString(R.string.send_recall));
        } else {
            String from_name = qfMessage.getContent();
            ht.recallView.setText(from_name);
        }
    }

    /**
     * 根据消息中的红包信息组装红包实体并交给红包工具处理
     */
    public final void handleRedPacketMessage(QfMessage qfMessage) {
        // Message 4 is sent to the handler on every call, before the fast-click check, so a
        // suppressed repeat tap still sends it.
        handler.sendEmptyMessage(4);
        //防重提交
        if (FastClickUtil.isFastClick()) {
            return;
        }

        try {
            JSONObject messageExt;
            // Without a red_packet extra nothing is built and RedPacketUtil is not called.
            // Missing red_packet_* keys keep their defaults of 0 or an empty string.
            if (qfMessage.containsKey("red_packet")) {
                messageExt = qfMessage.getJsonObjectExt("red_packet");
            } else {
                messageExt = null;
            }
            if (messageExt == null) {
                return;
            }
            int pid = 0;
            String msg = "";
            int status = 0;
            String failureMessage = "";
            if (messageExt.has("red_packet_id")) {
                pid = messageExt.getInt("red_packet_id");
            }
            if (messageExt.has("red_packet_msg")) {
                msg = messageExt.getString("red_packet_msg");
            }
            if (messageExt.has("red_packet_status")) {
                status = messageExt.getInt("red_packet_status");
            }
            if (messageExt.has("red_packet_failure_msg")) {
                failureMessage = messageExt.getString("red_packet_failure_msg");
            }
            ChatRedPacketEntity chatRedPacketEntity = new ChatRedPacketEntity();
            chatRedPacketEntity.setEmMessageId(qfMessage.getId());
            chatRedPacketEntity.setEid(chatId);
            // Chat type 1 targets RED_PACKET_TARGET_TYPE_CHAT and takes the other side from the
            // adapter's fields. Any other chat type is treated as a group and reads the from_*
            // extras instead.
            if (qfMessage.getChat_type() == 1) {
                chatRedPacketEntity.setTargetType(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_CHAT);
                //1 为自己发送的消息
                if (qfMessage.getDirect() == 1) {
                    chatRedPacketEntity.setUid(UserManager.getInstance().getUid());
                    chatRedPacketEntity.setUserName(UserManager.getInstance().getUserName());
                    chatRedPacketEntity.setUserAvatar(avatarUrl2);
                } else {
                    // Integer.parseInt throws NumberFormatException for a null or non-numeric uid.
                    // The catch below then ends the tap without handing anything to
                    // RedPacketUtil.
                    chatRedPacketEntity.setUid(Integer.parseInt(ChatActivity.toUserUid));
                    chatRedPacketEntity.setUserName(nickname);
                    chatRedPacketEntity.setUserAvatar(avatarUrl);
                }
            } else {
                chatRedPacketEntity.setTargetType(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_GROUP);
                if (qfMessage.getDirect() == 1) {
                    chatRedPacketEntity.setUid(UserManager.getInstance().getUid());
                    chatRedPacketEntity.setUserName(UserManager.getInstance().getUserName());
                    chatRedPacketEntity.setUserAvatar(avatarUrl2);
                } else {
                    chatRedPacketEntity.setUid(Integer.parseInt(qfMessage.getStringExt("from_uid")));
                    chatRedPacketEntity.setUserName(qfMessage.getStringExt("from_nickname"));
                    chatRedPacketEntity.setUserAvatar(qfMessage.getStringExt("from_avatar"));
                }
            }
            chatRedPacketEntity.setPid(pid);
            chatRedPacketEntity.setStatus(status);
            chatRedPacketEntity.setMsg(msg);
            chatRedPacketEntity.setFailureMsg(failureMessage);
            RedPacketUtil.openRedPacket(chatRedPacketEntity);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NumberFormatException n) {
            n.printStackTrace();
        }
    }

    public Context getContext() {
        return appContext;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return messages == null ? 0 : messages.size();
    }

    /**
     * Resolves each message to a layout code. The checks run in a fixed order and the first match
     * wins, so moving a check changes which holder a message gets. Direct 0 is a received message
     * and 1 one sent by the user, and most kinds map to a pair of codes, one per direction.
     */
    @Override
    public int getItemViewType(int position) {
        QfMessage msg = messages.get(position);
        if (msg == null) {
            return -1;
        }
        // A non-empty meet_tips extra overrides every other rule. Any exception while reading it
        // is swallowed, and the message falls through to the normal checks.
        try {
            String meet_tips = msg.getStringExt("meet_tips");
            if (!StringUtils.isEmpty(meet_tips)) {
                return 41;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Messages the helper marks as plain text skip the type switch and every extra below.
        if (MessageTypeHelper.shouldShowAsText(msg)) {
            return (msg.getDirect() == 0) ? 0 : 1;
        }

        // Only type 0 without sys_msg and type 1 continue past this switch to the extra-based
        // checks. Types -1 and 2 to 5 and any unknown type return here; for example a received
        // type 3 gives 7 and a sent one 6.
        switch (msg.getType()) {
            case -1:
                return 40;
            case 0:
                // For type 0, sys_msg is tested here ahead of sensitive_hint and red_packet. For
                // type 1 the same key is only reached further down, after the red packet, card,
                // sayHi and encounter checks.
                if(msg.containsKey("sys_msg")){
                    return 27;
                }
                break;
            case 1:
                break;
            case 2:
                return (msg.getDirect() == 0) ? 3 : 2;
            case 3:
                return (msg.getDirect() == 0) ? 7 : 6;
            case 4:
                return (msg.getDirect() == 0) ? 9 : 8;
            case 5:
                return (msg.getDirect() == 0) ? 5 : 4;
            default:
                return (msg.getDirect() == 0) ? 0 : 1;
        }

        // From here on an earlier extra shadows a later one, so a message carrying both red_packet
        // and card shows as a red packet.
        if (msg.containsKey("sensitive_hint")){
            return 42;
        }

        if (msg.containsKey("red_packet")) {
            // Received red packets give 25 and sent ones 26. Cards below follow the same order
            // with 23 and 24.
            return (msg.getDirect() == 0) ? 25 : 26;
        }
        if (msg.containsKey("card")) {
            return (msg.getDirect() == 0) ? 23 : 24;
        }

        if (msg.containsKey("sayHi") && !TextUtils.isEmpty(msg.getStringExt("sayHi"))) {
            return (msg.getDirect() == 0) ? 20 : 21;
        }
        if (msg.containsKey("encounter")
                && msg.getJsonObjectExt("encounter") != null && msg.getJsonObjectExt("encounter").length() > 0) {
            return (msg.getDirect() == 0) ? 18 : 19;
        }
        if(msg.containsKey("sys_msg")){
            return 27;
        }
        //群消息中没有发送者
        if (msg.getChat_type() == 2
                && TextUtils.isEmpty(msg.getStringExt("from_uid"))) {
            return 22;
        }
        // showType values other than 100, 101, 200, 201 and 300 fall through to the checks below.
        if (msg.containsKey("showType")) {
            int showType = msg.getIntExt("showType");
            if (showType == 100) {
                return 35;
            } else if (showType == 101) {
                return 37;
            } else if (showType == 200) {
                return 36;
            } else if (showType == 201) {
                return 38;
            } else if (showType == 300) {
                return 39;
            }

        }
        if (msg.containsKey("classify_temp")) {
            return 34;
        }

        if (msg.containsKey("classify_info")) {
            // This pair is ordered the other way round: received gives 33 and sent gives 32.
            return (msg.getDirect() == 0) ? 33 : 32;
        }
        if (msg.containsKey("shareInfo")) {
            // shareType 5 maps to 30 or 31, and every other share type to 28 or 29.
            int type = msg.getFastJsonObjectExt("shareInfo").getInteger("shareType");
            if (type == 5) {
                return (msg.getDirect() == 0) ? 30 : 31;
            } else {
                return (msg.getDirect() == 0) ? 28 : 29;
            }
        }
        //群组公告
        if (msg.getChat_type() == 2 && msg.getIntExt("group_notice") == 1) {
            return 22;
        }
        // Anything no rule above claimed is drawn as a plain text bubble.
        return (msg.getDirect() == 0) ? 0 : 1;
    }

    /**
     * Any exception in here is swallowed, leaving the holder showing whatever it showed before.
     */
    public final void bindSystemMessage(RecyclerView.ViewHolder holder, final int position, QfMessage msg) {
        try {
            GroupNoticeHolder gnHolder = (GroupNoticeHolder) holder;
            bindTimestamp(gnHolder.timestamp, position);
            // Without sys_msg, or when it fails to parse, the plain content is shown with no icon.
            // If getInt succeeds but getString throws, the new type is kept while the text stays
            // the content.
            int type = 0;
            String text = msg.getContent();
            try {
                if(msg.containsKey("sys_msg")) {
                    JSONObject sys_msg = msg.getJsonObjectExt("sys_msg");
                    type = sys_msg.getInt("type");
                    text = sys_msg.getString("text");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (type == 0) {
                gnHolder.groupNotice.setCompoundDrawables(null, null, null, null);
            } else if (type == 1) {       //红包
                // setCompoundDrawables draws with the bounds as given, so they are set from the
                // drawable's minimum size first, or the icon would not appear.
                Drawable drawable = appContext.getResources().getDrawable(R.mipmap.icon_chat_red_packet);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                gnHolder.groupNotice.setCompoundDrawables(drawable, null, null, null);
                gnHolder.groupNotice.setCompoundDrawablePadding(14);
            }
            SpannableStringBuilder span = SmileUtils.getSmiledText(appContext, text, gnHolder.groupNotice,R.color.color_15bfff);
            JSONArray custom = null;
            // The extra key is spelled redirct. Each entry adds a link into the same span before
            // the span is set on the view.
            if (msg.containsKey("redirct")) {
                try {
                    custom = msg.getJsonArrayExt("redirct");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (custom != null) {
                String jsonstr = custom.toString();
                List<ChatAdminDirectEntity> mList = JSON.parseArray(jsonstr,ChatAdminDirectEntity.class);
                for (ChatAdminDirectEntity directEntity : mList) {
                    LinkSpanUtil.addLinkSpan(appContext, gnHolder.groupNotice, span, directEntity.getRedirect_name(), directEntity.getRedirct_url(), R.color.color_15bfff);
                }
            }
            gnHolder.groupNotice.setText(span);
        } catch (Exception e) {

        }
    }





    /**
     * 显示消息菜单
     *
     * @param viewHolder 弹窗依附的控件
     * @param text       消息文本
     * @param type       菜单类型
     * @param position   消息位置
     */
    public final void showMessageMenu(final View viewHolder, final String text, final int type, final int position) {
        // Any menu already open is closed first, so only one is shown at a time.
        dismissPopupWindow();
        final QfMessage $message = messages.get(position);
        View itemView = LayoutInflater.from(appContext).inflate(R.layout.chat_popwindow_choose, null);
        final TextView $copy = (TextView) itemView.findViewById(R.id.tv_copy);
        final View $del = (TextView) itemView.findViewById(R.id.tv_delete);
        final TextView $add_face = (TextView) itemView.findViewById(R.id.tv_add_smile);
        itemView.findViewById(R.id.add_smile_divier);

        $add_face.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

            }
        });


        final View $divider = itemView.findViewById(R.id.divier);
        // The popup is focusable and outside-touchable. A background drawable is set so that a
        // touch outside it dismisses it.
        PopupWindow popupWindow = new PopupWindow(itemView,
                (int) ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        int[] location = new int[2];
        viewHolder.getLocationOnScreen(location);
        // Type 1 copies the message content rather than the text argument. Types 2 and unknown
        // ones offer cancel. Type 3 adds a big face when text contains bigface and otherwise saves
        // an image. Type 4 saves the video, and 5 and 6 hide the first entry.
        switch (type) {
            case 1:
                $copy.setVisibility(View.VISIBLE);
                $divider.setVisibility(View.VISIBLE);
                $copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getClipboardManager(ChatActivityAdapter.this) != null) {
                            try {
                                if ($message != null) {
                                    getClipboardManager(ChatActivityAdapter.this).setPrimaryClip(ClipData
                                            .newPlainText(null, "" + $message.getContent()));
                                    Toast.makeText($copy.getContext(), "复制成功", Toast.LENGTH_SHORT)
                                            .show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        popupWindow.dismiss();
                    }
                });
                break;
            case 2:
                $copy.setVisibility(View.VISIBLE);
                $divider.setVisibility(View.VISIBLE);
                $copy.setText("取消");
                $copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                break;

            case 3:
                //大表情可添加到表情
                if (text.contains("bigface")) {
                    $copy.setVisibility(View.VISIBLE);
                    $divider.setVisibility(View.VISIBLE);
                    $copy.setText("添加到表情");
                    $copy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addBigFace(ChatActivityAdapter.this,text);
                            popupWindow.dismiss();
                        }
                    });
                } else {
                    $copy.setVisibility(View.VISIBLE);
                    $divider.setVisibility(View.VISIBLE);
                    $copy.setText("保存");
                    $copy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            saveImage(ChatActivityAdapter.this,text);
                            popupWindow.dismiss();
                        }
                    });
                }
                break;
            case 4:
                $copy.setVisibility(View.VISIBLE);
                $divider.setVisibility(View.VISIBLE);
                $copy.setText("保存");
                $copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // Type 4 must only be passed for video messages, since the content is cast
                        // to QfVideoMessageContent.
                        QfVideoMessageContent contentVideo = (QfVideoMessageContent) $message.getContentObject();
                        String videoUrl = contentVideo.getUrl();

                        // 当前的毫秒时间戳
                        String millis = System.currentTimeMillis() + "";
                        // The millisecond time keeps saved names distinct, e.g.
                        // qf_im_video_1234567890123.
                        final String fileName = "qf_im_video_" + millis;
                        downloadVideo(ChatActivityAdapter.this,videoUrl,fileName);
                    }
                });
                break;
            case 5:
                $copy.setVisibility(View.GONE);
                $divider.setVisibility(View.GONE);
                break;
            case 6:
                $copy.setVisibility(View.GONE);
                $divider.setVisibility(View.GONE);
                break;
            default:
                $copy.setVisibility(View.VISIBLE);
                $divider.setVisibility(View.VISIBLE);
                $copy.setText("取消");
                $copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                break;
        }
        final View $divider_recall = itemView.findViewById(R.id.divier_recall);
        final View $recall = (TextView) itemView.findViewById(R.id.tv_recall);
        // Recall is offered only on messages the user sent. Conversation type 1 uses the chat
        // recall and any other type the group recall.
        if ($message.getDirect() == 1) {
            $divider_recall.setVisibility(View.VISIBLE);
            $recall.setVisibility(View.VISIBLE);
            $recall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ChatActivityAdapter.getConversation(ChatActivityAdapter.this).getType() == 1) {
                        QfImManager.INSTANCE.recallMessage($message);
                    } else {
                        QfImManager.INSTANCE.recallGroupMessage($message);
                    }

                    popupWindow.dismiss();
                }
            });
        } else {
            $divider_recall.setVisibility(View.GONE);
            $recall.setVisibility(View.GONE);
        }

        $del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Deletion removes by the position captured when the menu opened. It removes
                    // from the conversation's list first, then from the store, and then posts the
                    // refresh messages.
                    if ($message != null) {
                        //删除内存中的
                        ChatActivityAdapter.getConversation(ChatActivityAdapter.this).getMessageList().remove(position);
                        //删除本地的消息
                        MessageStore.INSTANCE.delete($message);
                    }
                    //刷新界面
                    updateHandler.sendEmptyMessage(0);
                    // arg1 is the last index as the adapter counts it at the tap, e.g. 9 when 10
                    // items remain.
                    Message msgNew = updateHandler.obtainMessage(2);
                    msgNew.arg1 = ChatActivityAdapter.this.getItemCount() - 1;
                    updateHandler.sendMessage(msgNew);
                    popupWindow.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        popupWindow.showAtLocation(viewHolder, Gravity.NO_GRAVITY, location[0], location[1] - popupWindow.getHeight());

    }

    /**
     * Fills a red packet row. Any failure, including a holder that is not a ReceivedPacketHolder,
     * is only logged.
     */
    public final void bindRedPacketMessage(RecyclerView.ViewHolder holder, final int position, QfMessage message) {
        try {
            ReceivedPacketHolder acceptHolder = (ReceivedPacketHolder) holder;
            bindTimestamp(acceptHolder.timestamp, position);
            bindAvatar(message, acceptHolder.userHead);
            bindSenderName(message, acceptHolder.receiveName);
            com.alibaba.fastjson.JSONObject redPacket = message.getFastJsonObjectExt("red_packet");
            String msg = redPacket.getString("red_packet_msg");
            int status = 0;
            if (redPacket.containsKey("red_packet_status")) {
                status = redPacket.getIntValue("red_packet_status");
            }
            acceptHolder.msg.setText(msg);
            // Status 2, 3 and 4 use the dimmed tint. A missing status stays 0 and falls to the
            // default state with the full tint.
            switch (status) {
                case 2:
                    acceptHolder.status.setText("已领取");
                    acceptHolder.pictureRow.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));
                    break;
                case 3:
                    acceptHolder.status.setText("红包已领完");
                    acceptHolder.pictureRow.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));
                    break;
                case 4:
                    acceptHolder.status.setText("红包已失效");
                    acceptHolder.pictureRow.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));
                    break;
                default:
                    acceptHolder.status.setText("查看红包");
                    acceptHolder.pictureRow.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f)));
                    break;
            }
            acceptHolder.pictureRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRedPacketClick(ChatActivityAdapter.this,message);
                }
            });
            acceptHolder.pictureRow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ChatLongClickPopupWindow.with(getAppContext())
                            .setType(1)
                            .setListener(new CopyItem(message))
                            .show(acceptHolder.pictureRow);
                    // Returning true consumes the long press, so the click handler does not also
                    // run.
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class GroupNoticeHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView groupNotice;

        public GroupNoticeHolder(View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.id.timestamp);
            groupNotice = itemView.findViewById(R.id.tv_group_notice);

        }

    }

}

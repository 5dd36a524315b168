package com.pelmevex.app69098.activity.Chat.adapter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.wangjing.dbhelper.manager.UserManager;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.util.ChannelUtil;
import com.qianfan.qfim.core.QfImManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.wedgit.ChatLongClickPopupWindow;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import image.DisplayOptions;
import image.ImageLoader;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "ChatActivityAdapter";

    /**
     * Kinds mostly come in received and sent pairs. Each number is also the view type passed to
     * onCreateViewHolder.
     */
    public static final int MESSAGE_KIND_0 = 0;//他人文字
    public static final int MESSAGE_KIND_1 = 1;//自己文字
    public static final int MESSAGE_KIND_2 = 2;//自己图片
    public static final int MESSAGE_KIND_3 = 3;//他人图片
    public static final int MESSAGE_KIND_4 = 4;//自己位置
    public static final int MESSAGE_KIND_5 = 5;//他人位置
    public static final int MESSAGE_KIND_6 = 6;//自己语音
    public static final int MESSAGE_KIND_7 = 7;//他人语音
    public static final int MESSAGE_KIND_8 = 8;//自己视频
    public static final int MESSAGE_KIND_9 = 9;//他人视频
    public static final int MESSAGE_KIND_10 = 10;//自己文件
    public static final int MESSAGE_KIND_11 = 11;//他人文件
    public static final int MESSAGE_KIND_12 = 12;//自己语音通话
    public static final int MESSAGE_KIND_13 = 13;//他人语音通话
    public static final int MESSAGE_KIND_17 = 17;
    public static final int MESSAGE_KIND_18 = 18;//他人配对指令
    public static final int MESSAGE_KIND_19 = 19;//自己配对指令
    public static final int MESSAGE_KIND_20 = 20;//他人打招呼
    public static final int MESSAGE_KIND_22 = 22;//群灰条


    public static final int MESSAGE_KIND_23 = 23;//他人发送的礼品消息
    public static final int MESSAGE_KIND_24 = 24;//自己发的礼品消息
    public static final int MESSAGE_KIND_25 = 25; //他人红包消息
    public static final int MESSAGE_KIND_27 = 27; //红包提示
    public static final int MESSAGE_KIND_28 = 28; //他人分享消息
    public static final int MESSAGE_KIND_29 = 29; //自己分享消息
    public static final int MESSAGE_KIND_30 = 30; //他人分享名片
    public static final int MESSAGE_KIND_31 = 31; //自己分享名片
    public static final int MESSAGE_KIND_32 = 32; //自己分类信息
    public static final int MESSAGE_KIND_33 = 33; //他人分类信息
    public static final int MESSAGE_KIND_34 = 34; //本地分类信息
    public static final int MESSAGE_KIND_35 = 35;
    public static final int MESSAGE_KIND_36 = 36;



    public final AppCompatActivity activity;
    public final LayoutInflater inflater;
    public final String chatId;
    public final String nickname;
    public final String chatName;
    public final String avatarUrl;
    public final String avatarUrl2;
    /**
     * onBindViewHolder reads messages.get(position) directly, so this list must match the
     * positions RecyclerView was last notified about.
     */
    public List<QfMessage> messages = new ArrayList<>();

    public final Handler handler;
    public boolean enabled;

    public ProgressDialog progressDialog;

    public ChatActionCallback listener;
    public Custom2btnDialog confirmDialog;


    /**
     * Hashtable is synchronized, but it rejects null keys and null values, so every key and Timer
     * put here must be non-null.
     */
    public final Map<String, Timer> timers = new Hashtable<String, Timer>();
    public final List<String> loadingIds = new ArrayList<String>();
    public final List<String> imageUrls = new ArrayList<>();

    public String copyText = "";

    /**
     * A menu entry that recalls the given message through QfImCore. It picks the private or group
     * path from the conversation type at tap time.
     */
    public class RecallMenuItem implements ChatLongClickPopupWindow.MenuAction {
        public final QfMessage message;

        public RecallMenuItem(QfMessage message) {
            this.message = message;
        }

        @NonNull
        @Override
        public String getText() {
            return "撤回";
        }

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no conversation the tap does nothing. Conversation type 1 goes to the
                    // private recall, and every other type is treated as a group.
                    if (ChatActivityAdapter.getConversation(ChatActivityAdapter.this) == null) {
                        return;
                    }
                    if (ChatActivityAdapter.getConversation(ChatActivityAdapter.this).getType() == 1) {
                        QfImManager.INSTANCE.recallMessage(message);
                    } else {
                        QfImManager.INSTANCE.recallGroupMessage(message);
                    }
                }
            };
        }
    }


    /**
     * A menu entry that hands the given message to the chat callback as a quote.
     */
    public class QuoteMenuItem implements ChatLongClickPopupWindow.MenuAction {
        public final QfMessage message;

        public QuoteMenuItem(QfMessage message) {
            this.message = message;
        }

        @NonNull
        @Override
        public String getText() {
            return "引用";
        }

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup is dismissed before the callback runs. It is still dismissed when
                    // no callback is set, in which case nothing else happens.
                    dismissPopupWindow();
                    if (ChatActivityAdapter.getMessageCallback(ChatActivityAdapter.this) != null) {
                        ChatActivityAdapter.getMessageCallback(ChatActivityAdapter.this).onQuote(message);
                    }
                }
            };
        }
    }

    /**
     * Holds the time line and the recall notice text. It is built for view type 40 and bound by
     * bindRecallMessage.
     */
    public class RecallHolder extends BaseView {
        public TextView timeView; //时间
        public TextView recallView; //撤回

        public RecallHolder(@NonNull View convertView) {
            super(convertView);
            timeView = convertView.findViewById(R.id.tv_time);
            recallView = convertView.findViewById(R.id.tv_recall);
        }
    }

    /**
     * Static, so this holder keeps no reference to the adapter. RecallHolder is an inner class and
     * does keep one.
     */
    public static class MeetTipsHolder extends BaseView {

        public TextView tipsView;

        public MeetTipsHolder(@NonNull View itemView) {
            super(itemView);
            tipsView = itemView.findViewById(R.id.tv_tips1);
        }
    }

    public static class SensitiveHintHolder extends BaseView {
        public TextView titleView;
        public TextView contentView;

        public SensitiveHintHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_hint_title);
            contentView = itemView.findViewById(R.id.tv_hint_content);
        }
    }

    public static class ReceivedShareHolder extends RecyclerView.ViewHolder {
        public TextView timestamp; //时间
        public ImageView avatarView; //头像
        public TextView receiveName; //昵称
        public LinearLayout pictureRow; //分享的页面
        public TextView shareTitle; //分享标题
        public TextView shareContent; //分享内容
        public ImageView image;  //分享图片

        public ReceivedShareHolder(View itemView) {
            super(itemView);
            timestamp = (TextView) itemView.findViewById(R.id.timestamp);
            avatarView = (ImageView) itemView.findViewById(R.id.iv_userhead);
            receiveName = (TextView) itemView.findViewById(R.id.tv_receive_name);
            pictureRow = (LinearLayout) itemView.findViewById(R.id.row_rec_pic);
            shareTitle = (TextView) itemView.findViewById(R.id.tv_share_title);
            shareContent = (TextView) itemView.findViewById(R.id.tv_share_content);
            image = (ImageView) itemView.findViewById(R.id.smv_image);
        }
    }

    /**
     * The outer catch takes any exception and only logs it. A cast failure, if the holder is not a
     * ReceivedShareHolder, skips the row's remaining binding instead of ending the whole bind
     * pass.
     */
    public final void bindReceivedShare(RecyclerView.ViewHolder convertView, int position, QfMessage message) {
        try {
            final ReceivedShareHolder holder = (ReceivedShareHolder) convertView;
            bindTimestamp(holder.timestamp, position);
            bindAvatar(message, holder.avatarView);
            bindSenderName(message, holder.receiveName);
            JSONObject shareInfo = null;
            // Every shareInfo field is optional and defaults to "". On a JSONException the title,
            // content, image and click listener are left as they were before this bind.
            try {
                // An absent key leaves shareInfo null, which skips the whole card-content block
                // below.
                if (message.containsKey("shareInfo")) {
                    shareInfo = message.getJsonObjectExt("shareInfo");
                }
                if (shareInfo != null) {
                    String shareTitle = "";
                    if (shareInfo.has("shareTitle")) {
                        shareTitle = shareInfo.getString("shareTitle");
                    }
                    String shareContent = "";
                    if (shareInfo.has("shareContent")) {
                        shareContent = shareInfo.getString("shareContent");
                    }
                    String shareImageURL = "";
                    if (shareInfo.has("shareImageURL")) {
                        shareImageURL = shareInfo.getString("shareImageURL");
                    }
                    String shareDirect = "";
                    if (shareInfo.has("shareDirect")) {
                        shareDirect = shareInfo.getString("shareDirect");
                    }
                    String shareURL = "";
                    if (shareInfo.has("shareURL")) {
                        shareURL = shareInfo.getString("shareURL");
                    }
                    // An empty summary is replaced by the fixed "click to view details" text, so
                    // the second line of the card is never blank.
                    if (TextUtils.isEmpty(shareContent)) {
                        shareContent = "点击查看详情";
                    }
                    // These copies let the anonymous click listener capture the values, since Java
                    // requires captured locals to be effectively final.
                    String finalShareDirect = shareDirect;
                    String finalShareURL = shareURL;
                    holder.shareTitle.setText(shareTitle);
                    holder.shareContent.setText(shareContent);
                    // With no image URL the launcher icon is shown. Both paths use the same grey
                    // color as placeholder and error image.
                    if (TextUtils.isEmpty(shareImageURL)) {
                        ImageLoader.INSTANCE.loadResource(holder.image, R.mipmap.ic_launcher, DisplayOptions.Companion.builder()
                                .placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).build());
                    } else {
                        ImageLoader.INSTANCE.load(holder.image, shareImageURL, DisplayOptions.Companion.builder()
                                .placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).build());
                    }
                    holder.pictureRow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // shareDirect wins when it is non-empty. Otherwise shareURL is opened,
                            // and it may itself be "".
                            ChannelUtil.jumpToUrl(getAppContext(),
                                    TextUtils.isEmpty(finalShareDirect) ? finalShareURL : finalShareDirect, false);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // This is set outside the JSON block, so a long press still opens the menu when
            // shareInfo is missing or malformed. Returning true consumes the long press, so the
            // click listener does not also fire.
            holder.pictureRow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Popup type 1 offers only quote and copy. The sent variant uses type 2 and
                    // adds recall.
                    ChatLongClickPopupWindow.with(getAppContext())
                            .setType(1)
                            .addMenu(new QuoteMenuItem(message))
                            .addMenu(new CopyItem(message))
                            .showAt(holder.pictureRow);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * This uses the same parsing and fallbacks as bindReceivedShare. In addition it binds receipt
     * and send state, and the user's own avatar opens their home page.
     */
    public final void bindSentShare(RecyclerView.ViewHolder convertView, int position, QfMessage message) {
        try {
            final SentChatShareHolder holder = (SentChatShareHolder) convertView;
            bindTimestamp(holder.timestamp, position);
            // The avatar, receipt and send status are bound before the JSON block. They are
            // already set when parsing fails and the inner catch takes over.
            bindSelfAvatar(holder.userHead);
            bindMessageViews(holder.ack, holder.delivered, message);
            bindSendStatus(position, holder.progressBar, holder.msgStatus);

            JSONObject shareInfo = null;
            try {
                if (message.containsKey("shareInfo")) {
                    shareInfo = message.getJsonObjectExt("shareInfo");
                }
                if (shareInfo != null) {
                    String shareTitle = "";
                    if (shareInfo.has("shareTitle")) {
                        shareTitle = shareInfo.getString("shareTitle");
                    }
                    String shareContent = "";
                    if (shareInfo.has("shareContent")) {
                        shareContent = shareInfo.getString("shareContent");
                    }
                    String shareImageURL = "";
                    if (shareInfo.has("shareImageURL")) {
                        shareImageURL = shareInfo.getString("shareImageURL");
                    }
                    String shareDirect = "";
                    if (shareInfo.has("shareDirect")) {
                        shareDirect = shareInfo.getString("shareDirect");
                    }
                    String shareURL = "";
                    if (shareInfo.has("shareURL")) {
                        shareURL = shareInfo.getString("shareURL");
                    }
                    if (TextUtils.isEmpty(shareContent)) {
                        shareContent = "点击查看详情";
                    }
                    String finalShareDirect = shareDirect;
                    String finalShareURL = shareURL;

                    holder.shareTitle.setText(shareTitle);
                    holder.shareContent.setText(shareContent);
                    if (TextUtils.isEmpty(shareImageURL)) {
                        ImageLoader.INSTANCE.loadResource(holder.shareImage, R.mipmap.ic_launcher, DisplayOptions.Companion.builder()
                                .error(R.color.color_c3c3c3).placeholder(R.color.color_c3c3c3).build());
                    } else {
                        ImageLoader.INSTANCE.load(holder.shareImage, shareImageURL, DisplayOptions.Companion.builder()
                                .error(R.color.color_c3c3c3).placeholder(R.color.color_c3c3c3).build());
                    }
                    holder.pictureRow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ChannelUtil.jumpToUrl(getAppContext(),
                                    TextUtils.isEmpty(finalShareDirect) ? finalShareURL : finalShareDirect, false);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            holder.userHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                    // The uid is passed as a String, built by concatenating it with "".
                    intent.putExtra("uid", "" + UserManager.getInstance().getUid());
                    getAppContext().startActivity(intent);
                }
            });
            holder.pictureRow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Recall is offered only on the user's own share card, never on a received
                    // one.
                    ChatLongClickPopupWindow.with(getAppContext())
                            .setType(2)
                            .addMenu(new QuoteMenuItem(message))
                            .addMenu(new CopyItem(message))
                            .addMenu(new RecallMenuItem(message))
                            .showAt(holder.pictureRow);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Several view types map to one holder: 0 and 35 both build a ReceivedReferenceHolder, and
        // 3 and 36 both build a ReceivedPictureHolder. Types 10 to 15, 21, 26 and 37 to 42 are
        // matched by bare number. The constants above stop at 36 and have no entry for 14, 15, 16,
        // 21 or 26.
        switch (viewType) {
            case MESSAGE_KIND_0:
            case MESSAGE_KIND_35:
                return new ReceivedReferenceHolder(inflater.inflate(R.layout.row_received_message, parent, false));
            case MESSAGE_KIND_1:
                return new SentReferenceHolder(inflater.inflate(R.layout.row_sent_message, parent, false));

            case MESSAGE_KIND_2:
                return new SentPictureHolder(inflater.inflate(R.layout.row_sent_picture, parent, false));
            case MESSAGE_KIND_3:
            case MESSAGE_KIND_36:
                return new ReceivedPictureHolder(inflater.inflate(R.layout.row_received_picture, parent, false));
            case MESSAGE_KIND_4:
                return new LocationViewHolder(inflater.inflate(R.layout.row_sent_location, parent, false));
            case MESSAGE_KIND_5:
                return new LocationReceiveHolder(inflater.inflate(R.layout.row_received_location, parent, false));
            case MESSAGE_KIND_6:
                return new SentVoiceHolder(inflater.inflate(R.layout.row_sent_voice, parent, false));
            case MESSAGE_KIND_7:
                return new ItemVoice_ReceivedViewHolder(inflater.inflate(R.layout.row_received_voice, parent, false));
            case MESSAGE_KIND_8:
                return new SentVideoHolder(inflater.inflate(R.layout.row_sent_video, parent, false));
            case MESSAGE_KIND_9:
                return new ReceivedVideoHolder(inflater.inflate(R.layout.row_received_video, parent, false));
            case 10:
                return new SentFileHolder(inflater.inflate(R.layout.row_sent_file, parent, false));
            case 11:
                return new ReceivedFileHolder(inflater.inflate(R.layout.row_received_file, parent, false));
            case 12:
                return new SentTextStatusHolder(inflater.inflate(R.layout.row_sent_voice_call, parent, false));
            case 13:
                return new ReceivedTextAvatarHolder(inflater.inflate(R.layout.row_received_voice_call, parent, false));
            case 14:
                return new SentTextHolder(inflater.inflate(R.layout.row_sent_video_call, parent, false));
            case 15:
                return new ReceivedTextHolder(inflater.inflate(R.layout.row_received_video_call, parent, false));
            case MESSAGE_KIND_18:
                return new ReceivedCmdPairHolder(inflater.inflate(R.layout.row_received_cmd_pair, parent, false));
            case MESSAGE_KIND_19:
                return new SentCmdPairHolder(inflater.inflate(R.layout.row_sent_cmd_pair, parent, false));
            case MESSAGE_KIND_20:
                return new ReceivedCmdGreetHolder(inflater.inflate(R.layout.row_received_cmd_greet, parent, false));
            case 21:
                return new SentCmdGreetHolder(inflater.inflate(R.layout.row_sent_cmd_greet, parent, false));
            case MESSAGE_KIND_22:
                return new GroupHintHolder(inflater.inflate(R.layout.row_group_hint, parent, false));
            case MESSAGE_KIND_23:
                return new ReceivedGiftHolder(inflater.inflate(R.layout.row_received_gift, parent, false));
            case MESSAGE_KIND_24:
                return new SentGiftHolder(inflater.inflate(R.layout.row_sent_gift, parent, false));
            case MESSAGE_KIND_25:
                return new ReceivedPacketHolder(inflater.inflate(R.layout.row_received_packet, parent, false));
            case 26:
                return new SentPacketHolder(inflater.inflate(R.layout.row_sent_packet, parent, false));

            case MESSAGE_KIND_27:
                return new GroupNoticeHolder(inflater.inflate(R.layout.row_hint_red_packet, parent, false));
            case MESSAGE_KIND_28:
                return new ReceivedShareHolder(inflater.inflate(R.layout.row_received_chat_share, parent, false));
            case MESSAGE_KIND_29:
                return new SentChatShareHolder(inflater.inflate(R.layout.row_sent_chat_share, parent, false));
            case MESSAGE_KIND_30:
                return new ReceiveShareCardHolder(inflater.inflate(R.layout.row_received_chat_share_user, parent, false));
            case MESSAGE_KIND_31:
                return new SentChatShareUserHolder(inflater.inflate(R.layout.row_sent_chat_share_user, parent, false));
            case MESSAGE_KIND_32:
                return new SentClassifyHolder(inflater.inflate(R.layout.row_send_classify_item, parent, false));
            case MESSAGE_KIND_33:
                return new ReceivedClassifyHolder(inflater.inflate(R.layout.row_recv_classify_item, parent, false));
            case MESSAGE_KIND_34:
                return new LocalClassifyHolder(inflater.inflate(R.layout.raw_local_classify_info, parent, false));
            case 37:
                return new PushTemplateHolder(inflater.inflate(R.layout.row_push_template, parent, false));
            case 38:
                return new MixedListViewHolder(inflater.inflate(R.layout.row_mixed_push, parent, false));
            case 39:
                return new KeywordListViewHolder(inflater.inflate(R.layout.row_keyword_reply, parent, false));
            case 40:
                return new RecallHolder(inflater.inflate(R.layout.row_recall, parent, false));
            case 41:
                return new MeetTipsHolder(inflater.inflate(R.layout.row_meet_tips, parent, false));
            case 42:
                return new SensitiveHintHolder(inflater.inflate(R.layout.row_sensitive_hint, parent, false));
            default:
                return null;
        }
    }

    /**
     * Dispatch here goes by holder class, not by view type, so kinds that share a holder in
     * onCreateViewHolder are bound by the same method. The first matching instanceof branch wins,
     * so a holder class that extends another must be tested before its parent.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QfMessage message = messages.get(position);
        // MeetTipsHolder is handled in its own if, outside the chain below. No branch of the chain
        // matches it, so the tip text is the only thing bound for that row.
        if (holder instanceof MeetTipsHolder) {
            MeetTipsHolder tipsHolder = (MeetTipsHolder) holder;

            // The warning is parsed from HTML on every bind. Grey text surrounds the one red
            // phrase about fund safety.
            Spanned tips = Html.fromHtml("<font color='#666666'>在交友过程中，需注意</font>" +
                    "<font color='#FF3939'>资金财产安全</font>" +
                    "<font color='#666666'>。" +
                    "若对方引导你参与网络设置、赌博、" +
                    "炒币等，并承诺带你赚大钱，那就是诈骗！请务必谨慎！</font>");
            tipsHolder.tipsView.setText(tips);
        }

        if (holder instanceof SentReferenceHolder) {
            // The sent text holder is bound by bindSystemTextMessage, while its received
            // counterpart uses bindTextMessage.
            bindSystemTextMessage(holder, position, message);
        } else if (holder instanceof ReceivedReferenceHolder) {
            bindTextMessage(holder, position, message);
            // Received kinds that call markAsRead do so after binding and on every bind of the
            // row. It runs again whenever the row is rebound, for example after scrolling back.
            // Sent kinds never call it here.
            markAsRead(message);
        } else if (holder instanceof SentPictureHolder) {
            bindSentPicture(holder, position, message);
        } else if (holder instanceof ReceivedPictureHolder) {
            bindReceivedPicture(holder, position, message);
            markAsRead(message);
        } else if (holder instanceof SentVoiceHolder) {
            bindSentVoice(holder, position, message);
        } else if (holder instanceof ItemVoice_ReceivedViewHolder) {
            bindReceivedVoice(holder, position, message);
        } else if (holder instanceof SentVideoHolder) {
            bindSentVideo(holder, position, message);
        } else if (holder instanceof ReceivedVideoHolder) {
            bindReceivedVideo(holder, position, message);
        } else if (holder instanceof LocationViewHolder) {
            bindSentLocation(holder, position, message);
        } else if (holder instanceof LocationReceiveHolder) {
            bindReceivedLocation(holder, position, message);
            markAsRead(message);
        } else if (holder instanceof RecallHolder) {
            bindRecallMessage(holder, position, message);
        } else if (holder instanceof ReceivedPacketHolder) {
            bindRedPacketMessage(holder, position, message);
            markAsRead(message);
        } else if (holder instanceof SentPacketHolder) {
            bindRedPacket(holder, position, message);
        } else if (holder instanceof ReceivedCmdGreetHolder) {
            bindSayHi(holder, position, message);
            markAsRead(message);
        } else if (holder instanceof SentCmdGreetHolder) {
            bindSentCmdGreet(holder, position, message);
        } else if (holder instanceof ReceivedCmdPairHolder) {
            bindReceivedCmdPair(holder, position, message);
            markAsRead(message);
        } else if (holder instanceof SentCmdPairHolder) {
            bindSentCmdPair(holder, position, message);

        } else if (holder instanceof GroupHintHolder) {
            bindGroupHint(holder, position, message);
        } else if (holder instanceof GroupNoticeHolder) {
            bindSystemMessage(holder, position, message);
        } else if (holder instanceof ReceivedGiftHolder) {
            bindReceivedGift(holder, position, message);
            markAsRead(message);
        } else if (holder instanceof SentGiftHolder) {
            bindSentGift(holder, position, message);

        } else if (holder instanceof ReceivedShareHolder) {
            bindReceivedShare(holder, position, message);
            markAsRead(message);
        } else if (holder instanceof SentChatShareHolder) {
            bindSentShare(holder, position, message);
        } else if (holder instanceof ReceiveShareCardHolder) {
            bindShareCardMessage(holder, position, message);
            markAsRead(message);
        } else if (holder instanceof SentChatShareUserHolder) {
            bindPersonalCardMessage(holder, position, message);
        } else if (holder instanceof LocalClassifyHolder) {
            bindLocalClassify(holder, position, message);
        } else if (holder instanceof ReceivedClassifyHolder) {
            bindClassifyRecv(holder, position, message);
            markAsRead(message);
        } else if (holder instanceof SentClassifyHolder) {
            bindClassifySend(holder, position, message);
        } else if (holder instanceof PushTemplateHolder) {
            bindServicePushTemplate(holder, position, message);
        } else if (holder instanceof MixedListViewHolder) {
            bindMixedList(holder, position, message);
        } else if (holder instanceof KeywordListViewHolder) {
            bindKeywordList(holder, position, message);
        } else if (holder instanceof SensitiveHintHolder) {
            bindSensitiveHint(holder, position, message);
        }

    }

}

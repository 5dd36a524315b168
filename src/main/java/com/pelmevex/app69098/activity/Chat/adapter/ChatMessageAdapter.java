/*
 * Binds all messages of one Hyphenate conversation, opened by chatId and chat type, into a single
 * row layout whose avatar, text, picture and send button are switched on or off per message.
 * onBindViewHolder picks the side and avatar from the message direction, decides whether a
 * timestamp shows, then dispatches on the message type; text messages go to bindText, which tests
 * JSON attributes in a fixed order. Taps lead to other screens, the event bus, the handler
 * (message 4 before a red packet opens) or one shared VoicePlayer. messages is a snapshot, so
 * refresh or refreshToBottom must run after the conversation changes.
 */
package com.pelmevex.app69098.activity.Chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.activity.Pai.MapAddressLauncher;
import com.pelmevex.app69098.activity.Pai.VideoPlayActivity;
import com.pelmevex.app69098.contact.ContactsPlaceholder;
import com.pelmevex.app69098.entity.chat.ChatRedPacketEntity;
import com.pelmevex.app69098.entity.packet.SendPacketEntity;
import com.pelmevex.app69098.activity.photo.PhotoSeeAndSaveChatActivity;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.pelmevex.app69098.util.BlackListUtil;
import com.pelmevex.app69098.util.ChannelUtil;
import com.pelmevex.app69098.util.DateUtils;
import com.pelmevex.app69098.util.RedPacketUtil;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.util.SmileUtils;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.FastClickUtil;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The messages of ChatActivity's conversation: received ones on the left with the other side's
 * avatar, sent ones on the right with the user's. Text (with emoji), pictures, voice, video, files,
 * places and the cards of text messages (red packet, classified ad, shared link or user card) are
 * drawn, each with the tap of ChatActivityAdapter's rows; a long press on a group member's avatar
 * mentions that member.
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.MessageHolder> {
    private final Context context;
    private final String chatId;
    private final String nickname;
    private final String avatarUrl;
    private final String myAvatarUrl;
    /**
     * Mapped through BlackListUtil.getConversationType to choose which conversation to open.
     */
    private final int chatType;
    private final Handler handler;
    private final List<EMMessage> messages = new ArrayList<>();
    private int serviceId;
    /**
     * At most one clip plays at a time: playVoice stops this player before it starts another.
     */
    private VoicePlayer voicePlayer;
    /**
     * Called only from a long press on the avatar of a received group message.
     */
    private OnMessageClickListener onAtUserClickListener;

    public interface OnMessageClickListener {
        void onAtUserClick(String uid, String name);
    }

    public ChatMessageAdapter(Context context, String chatId, String nickname, String avatarUrl, String myAvatarUrl,
                              int chatType, String userId, Handler handler) {
        this.context = context;
        this.chatId = chatId;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.myAvatarUrl = myAvatarUrl;
        this.chatType = chatType;
        this.handler = handler;
        // Loading in the constructor gives the adapter its rows before the first layout pass.
        loadMessages();
    }

    public void setOnAtUserClickListener(OnMessageClickListener listener) {
        this.onAtUserClickListener = listener;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    private void loadMessages() {
        messages.clear();
        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation(chatId, BlackListUtil.getConversationType(chatType), true);
        if (conversation != null) {
            // The messages are copied into the adapter's own list, so later arrivals show only
            // after refresh.
            messages.addAll(conversation.getAllMessages());
        }
    }

    /** Reloads the conversation's messages. */
    public void refresh() {
        loadMessages();
        notifyDataSetChanged();
    }

    /** Reloads and shows the newest message. */
    public void refreshToBottom() {
        refresh();
        // With no messages the position is -1, which scrollToPosition ignores.
        scrollToPosition(messages.size() - 1);
    }

    public void scrollToPosition(int position) {
        // Scrolling works only when the adapter was built with a ChatActivity as context; any
        // other context makes this a no-op.
        if (position >= 0 && context instanceof ChatActivity) {
            ((ChatActivity) context).getListView().scrollToPosition(position);
        }
    }

    public EMMessage getMessage(int position) {
        // Positions out of range give null instead of throwing.
        return position >= 0 && position < messages.size() ? messages.get(position) : null;
    }

    public int getMessageCount() {
        return messages.size();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_message, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        final EMMessage message = messages.get(position);
        boolean sent = message.direct() == EMMessage.Direct.SEND;
        // The avatar on the unused side is INVISIBLE rather than GONE, so both sides keep their
        // space and the bubbles line up.
        holder.leftAvatar.setVisibility(sent ? View.INVISIBLE : View.VISIBLE);
        holder.rightAvatar.setVisibility(sent ? View.VISIBLE : View.INVISIBLE);
        // A received one-to-one message uses the partner's avatarUrl; in groups each sender's
        // avatar travels with the message in the fheadimg attribute.
        String avatar = sent ? myAvatarUrl : (message.getChatType() == EMMessage.ChatType.Chat ? avatarUrl
                : message.getStringAttribute("fheadimg", ""));
        SimpleDraweeView avatarView = sent ? holder.rightAvatar : holder.leftAvatar;
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoader.loadThumbnail(avatarView, Uri.parse(avatar));
        } else {
            // Clearing the image stops a recycled holder from showing the avatar of the row it
            // held before.
            avatarView.setImageURI((Uri) null);
        }
        holder.content.setGravity(sent ? android.view.Gravity.RIGHT : android.view.Gravity.LEFT);
        // The time shows on the first row and whenever more than five minutes (300000 ms) passed
        // since the previous message; messages at 10:00 and 10:06 both show their time, while for
        // 10:00 and 10:04 only the first does.
        boolean showTime = position == 0 || message.getMsgTime() - messages.get(position - 1).getMsgTime() > 5 * 60 * 1000;
        holder.time.setVisibility(showTime ? View.VISIBLE : View.GONE);
        holder.time.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(message.getMsgTime())));
        // Every optional part is reset before the switch, because a recycled holder may still
        // carry the picture, click listener or send button of another message type.
        holder.picture.setVisibility(View.GONE);
        holder.content.setVisibility(View.VISIBLE);
        holder.content.setOnClickListener(null);
        holder.sendButton.setVisibility(View.GONE);
        switch (message.getType()) {
            case TXT:
                bindText(holder, message);
                break;
            case IMAGE:
                EMImageMessageBody image = (EMImageMessageBody) message.getBody();
                String url = !TextUtils.isEmpty(image.getLocalUrl()) ? "file://" + image.getLocalUrl() : image.getRemoteUrl();
                holder.content.setVisibility(View.GONE);
                holder.picture.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(url)) {
                    ImageLoader.loadThumbnail(holder.picture, Uri.parse(url));
                }
                holder.picture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        previewImages(message);
                    }
                });
                break;
            case VOICE:
                final EMFileMessageBody voice = (EMFileMessageBody) message.getBody();
                holder.content.setText("[语音]");
                holder.content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The same local-first choice as pictures; tapping the clip that is
                        // already playing stops it instead (see playVoice).
                        playVoice(!TextUtils.isEmpty(voice.getLocalUrl()) ? voice.getLocalUrl() : voice.getRemoteUrl());
                    }
                });
                break;
            case LOCATION:
                final String address = message.getStringAttribute("address", "");
                holder.content.setText(address);
                holder.content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // as ChatActivityAdapter.LocationClickListener
                        if (FastClickUtil.isFastClick()) {
                            return;
                        }
                        MapAddressLauncher.launch(context, message.getStringAttribute("latitude", ""),
                                message.getStringAttribute("longitude", ""), address, true, "聊天发送位置信息", null);
                    }
                });
                break;
            case VIDEO:
                final EMFileMessageBody video = (EMFileMessageBody) message.getBody();
                // length is read as seconds and turned into milliseconds for formatDuration; 0 or
                // a missing value shows the bare label without a duration.
                int length = message.getIntAttribute("length", 0);
                holder.content.setText("[视频]" + (length > 0 ? " " + DateUtils.formatDuration(length * 1000L) : ""));
                holder.content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // extras as ChatActivityAdapter's video rows put them
                        Intent intent = new Intent(context, VideoPlayActivity.class);
                        // Only sent videos play from the local path; received ones always use the
                        // remote URL.
                        intent.putExtra("video_path", sent && !TextUtils.isEmpty(video.getLocalUrl()) ? video.getLocalUrl() : video.getRemoteUrl());
                        intent.putExtra("show_long_click_dialog", false);
                        intent.putExtra("cover_url", message.getStringAttribute("thumb_path", ""));
                        intent.putExtra("no_loop", false);
                        context.startActivity(intent);
                    }
                });
                break;
            case FILE:
                // File messages show only the file name and get no click action.
                holder.content.setText("[文件] " + ((EMFileMessageBody) message.getBody()).getFileName());
                break;
            default:
                // Other types get empty text, so a recycled holder never keeps an old message's
                // words.
                holder.content.setText("");
                break;
        }
        // Opens the sender's home page; the left avatar is visible only on received rows, so only
        // those respond.
        holder.leftAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonHomeActivity.class);
                intent.putExtra("uid", message.getFrom());
                context.startActivity(intent);
            }
        });
        holder.leftAvatar.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // One-to-one chats, or no listener, return false so the long press is not
                // consumed; in groups the sender's uid and the name from the from attribute go to
                // the listener.
                if (message.getChatType() == EMMessage.ChatType.Chat || onAtUserClickListener == null) {
                    return false;
                }
                onAtUserClickListener.onAtUserClick(message.getFrom(), message.getStringAttribute("from", ""));
                return true;
            }
        });
    }

    /** The JSON object under key, or null; ChatActivityAdapter reads its cards the same way. */
    private static JSONObject jsonAttribute(EMMessage message, String key) {
        try {
            // An empty or missing attribute gives null without parsing, and a failed parse also
            // gives null, so callers need only test for null.
            return TextUtils.isEmpty(message.getStringAttribute(key, "")) ? null : message.getJSONObjectAttribute(key);
        } catch (HyphenateException e) {
            return null;
        }
    }

    /**
     * A text message, or the card its attributes make it, in ChatActivityAdapter.getItemViewType's
     * order: red packet, local classified ad, classified ad, shared link or user card.
     */
    private void bindText(MessageHolder holder, final EMMessage message) {
        // All four are parsed first; the else-if chain then gives the first non-null one priority,
        // so a message holding both red_packet and shareInfo shows as a red packet.
        JSONObject redPacket = jsonAttribute(message, "red_packet");
        JSONObject classifyTemp = jsonAttribute(message, "classify_temp");
        JSONObject classify = jsonAttribute(message, "classify_info");
        JSONObject shareInfo = jsonAttribute(message, "shareInfo");
        if (redPacket != null) {
            // Statuses 2, 3 and 4 each get their own second line; any other value, including a
            // missing one read as 0, shows the open prompt.
            int status = redPacket.optInt("red_packet_status");
            holder.content.setText(redPacket.optString("red_packet_msg") + "\n" + (status == 2 ? "已领取"
                    : status == 3 ? "红包已领完" : status == 4 ? "红包已失效" : "查看红包"));
            holder.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleRedPacketMessage(message);
                }
            });
        } else if (classifyTemp != null) {
            // the ad the chat was opened about, not sent yet: ChatActivity sends it on this event
            holder.content.setText(classifyTemp.optString("classify_info_content"));
            holder.sendButton.setVisibility(View.VISIBLE);
            holder.sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!FastClickUtil.isFastClick()) {
                        MyApplication.getBus().post(new ContactsPlaceholder());
                    }
                }
            });
        } else if (classify != null) {
            final String direct = classify.optString("classify_info_direct");
            holder.content.setText(classify.optString("classify_info_content"));
            holder.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChannelUtil.openUrl(context, direct, false);
                }
            });
        } else if (shareInfo != null) {
            final String direct = shareInfo.optString("shareDirect");
            final String link = shareInfo.optString("shareURL");
            // shareType 5 marks a user card, whose second line is a card label instead of
            // shareContent: one label when is_user is present and not 1, the other when it is
            // missing or 1.
            final boolean userCard = shareInfo.optInt("shareType") == 5;
            String content = userCard ? (shareInfo.has("is_user") && shareInfo.optInt("is_user") != 1 ? "企业名片" : "个人名片")
                    : shareInfo.optString("shareContent");
            // Empty content falls back to a fixed prompt line, so the bubble always has two lines.
            holder.content.setText(shareInfo.optString("shareTitle") + "\n" + (TextUtils.isEmpty(content) ? "点击查看详情" : content));
            holder.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A user card always opens shareDirect; other shares open shareDirect when it
                    // is set and shareURL otherwise.
                    ChannelUtil.jumpToUrl(context, userCard || !TextUtils.isEmpty(direct) ? direct : link, false);
                }
            });
        } else {
            // Only TXT messages reach bindText, so with no card attribute the body is a text body
            // and can be cast.
            holder.content.setText(SmileUtils.getSmiledText(context, ((EMTextMessageBody) message.getBody()).getMessage()));
        }
    }

    /** Opens a red packet as ChatActivityAdapter.handleRedPacketMessage does. */
    private void handleRedPacketMessage(EMMessage message) {
        // Message 4 goes to the handler on every tap, before the fast-click check, so it is sent
        // even when the open is then skipped.
        handler.sendEmptyMessage(4);
        if (FastClickUtil.isFastClick()) {
            return;
        }
        JSONObject redPacket = jsonAttribute(message, "red_packet");
        if (redPacket == null) {
            return;
        }
        // Integer.parseInt needs numeric ids; a non-numeric chatId or sender cancels the open and
        // only logs the trace.
        try {
            ChatRedPacketEntity entity = new ChatRedPacketEntity();
            entity.setEmMessageId(message.getMsgId());
            entity.setEid(chatId);
            entity.setTargetType(message.getChatType() == EMMessage.ChatType.Chat
                    ? SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_CHAT
                    : SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_GROUP);
            // The packet's owner is the user for a sent message, the chat partner for a received
            // one-to-one message, and the sender named in the message attributes for a group
            // message.
            if (message.direct() == EMMessage.Direct.SEND) {
                entity.setUid(UserManager.getInstance().getUid());
                entity.setUserName(UserManager.getInstance().getUserName());
                entity.setUserAvatar(myAvatarUrl);
            } else if (message.getChatType() == EMMessage.ChatType.Chat) {
                entity.setUid(Integer.parseInt(chatId));
                entity.setUserName(nickname);
                entity.setUserAvatar(avatarUrl);
            } else {
                entity.setUid(Integer.parseInt(message.getFrom()));
                entity.setUserName(message.getStringAttribute("from", ""));
                entity.setUserAvatar(message.getStringAttribute("fheadimg", ""));
            }
            entity.setPid(redPacket.optInt("red_packet_id"));
            entity.setStatus(redPacket.optInt("red_packet_status"));
            entity.setMsg(redPacket.optString("red_packet_msg"));
            entity.setFailureMsg(redPacket.optString("red_packet_failure_msg"));
            RedPacketUtil.openRedPacket(entity);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /** Opens the pictures of the conversation, from the one tapped, as ChatActivityAdapter.previewImages does. */
    private void previewImages(EMMessage clicked) {
        List<PhotoPreviewEntity> list = new ArrayList<>();
        int position = 0;
        for (EMMessage message : messages) {
            if (message.getType() == EMMessage.Type.IMAGE) {
                EMImageMessageBody image = (EMImageMessageBody) message.getBody();
                // position becomes the tapped picture's index among pictures only: if the
                // conversation holds text, picture A, text, picture B and B is tapped, position is
                // 1. No match leaves it at 0.
                position = message == clicked ? list.size() : position;
                PhotoPreviewEntity entity = new PhotoPreviewEntity();
                // The same local-first source as the thumbnails, so the preview matches what the
                // row showed.
                entity.src = !TextUtils.isEmpty(image.getLocalUrl()) ? "file://" + image.getLocalUrl() : image.getRemoteUrl();
                list.add(entity);
            }
        }
        PhotoSeeAndSaveChatActivity.navToActivity(context, list, position, true);
    }

    private void playVoice(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // This is worked out before stop is called, so the test sees the player as it was at the
        // moment of the tap.
        boolean same = voicePlayer != null && voicePlayer.isPlaying() && path.equals(voicePlayer.getPath());
        if (voicePlayer != null) {
            voicePlayer.stop();
        }
        // A tap on the clip that is playing only stops it; a tap on any other clip stops the
        // current one and starts the new one.
        if (same) {
            return;
        }
        voicePlayer = new VoicePlayer(path);
        voicePlayer.play(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                voicePlayer.stop();
            }
        });
    }

    /**
     * One holder serves every message type; onBindViewHolder switches its parts on and off.
     */
    static class MessageHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView leftAvatar, rightAvatar, picture;
        final TextView content, time;
        final Button sendButton;

        MessageHolder(View itemView) {
            super(itemView);
            leftAvatar = (SimpleDraweeView) itemView.findViewById(R.id.sdv_left_avatar);
            rightAvatar = (SimpleDraweeView) itemView.findViewById(R.id.sdv_right_avatar);
            picture = (SimpleDraweeView) itemView.findViewById(R.id.sdv_picture);
            content = (TextView) itemView.findViewById(R.id.tv_content);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            sendButton = (Button) itemView.findViewById(R.id.btn_send);
        }
    }
}

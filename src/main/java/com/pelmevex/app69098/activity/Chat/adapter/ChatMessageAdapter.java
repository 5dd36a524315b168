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
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.activity.photo.PhotoSeeAndSaveChatActivity;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.pelmevex.app69098.util.BlackListUtil;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.util.SmileUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The messages of ChatActivity's conversation: received ones on the left with the other side's
 * avatar, sent ones on the right with the user's. Text (with emoji), pictures and voice are
 * drawn; other kinds show their type. Voice plays on a tap; a long press on a group member's
 * avatar mentions that member.
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.MessageHolder> {
    private final Context context;
    private final String chatId;
    private final String nickname;
    private final String avatarUrl;
    private final String myAvatarUrl;
    private final int chatType;
    private final Handler handler;
    private final List<EMMessage> messages = new ArrayList<>();
    private int serviceId;
    private VoicePlayer voicePlayer;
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
        scrollToPosition(messages.size() - 1);
    }

    public void scrollToPosition(int position) {
        if (position >= 0 && context instanceof ChatActivity) {
            ((ChatActivity) context).getListView().scrollToPosition(position);
        }
    }

    public EMMessage getMessage(int position) {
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
        holder.leftAvatar.setVisibility(sent ? View.INVISIBLE : View.VISIBLE);
        holder.rightAvatar.setVisibility(sent ? View.VISIBLE : View.INVISIBLE);
        String avatar = sent ? myAvatarUrl : (message.getChatType() == EMMessage.ChatType.Chat ? avatarUrl
                : message.getStringAttribute("fheadimg", ""));
        SimpleDraweeView avatarView = sent ? holder.rightAvatar : holder.leftAvatar;
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoader.loadThumbnail(avatarView, Uri.parse(avatar));
        }
        holder.content.setGravity(sent ? android.view.Gravity.RIGHT : android.view.Gravity.LEFT);
        boolean showTime = position == 0 || message.getMsgTime() - messages.get(position - 1).getMsgTime() > 5 * 60 * 1000;
        holder.time.setVisibility(showTime ? View.VISIBLE : View.GONE);
        holder.time.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(message.getMsgTime())));
        holder.picture.setVisibility(View.GONE);
        holder.content.setVisibility(View.VISIBLE);
        holder.content.setOnClickListener(null);
        switch (message.getType()) {
            case TXT:
                holder.content.setText(SmileUtils.getSmiledText(context, ((EMTextMessageBody) message.getBody()).getMessage()));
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
                        playVoice(!TextUtils.isEmpty(voice.getLocalUrl()) ? voice.getLocalUrl() : voice.getRemoteUrl());
                    }
                });
                break;
            case LOCATION:
                holder.content.setText("[位置]");
                break;
            case VIDEO:
                holder.content.setText("[视频]");
                break;
            case FILE:
                holder.content.setText("[文件]");
                break;
            default:
                holder.content.setText("");
                break;
        }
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
                if (message.getChatType() == EMMessage.ChatType.Chat || onAtUserClickListener == null) {
                    return false;
                }
                onAtUserClickListener.onAtUserClick(message.getFrom(), message.getStringAttribute("from", ""));
                return true;
            }
        });
    }

    /** Opens the pictures of the conversation, from the one tapped, as ChatActivityAdapter.previewImages does. */
    private void previewImages(EMMessage clicked) {
        List<PhotoPreviewEntity> list = new ArrayList<>();
        int position = 0;
        for (EMMessage message : messages) {
            if (message.getType() == EMMessage.Type.IMAGE) {
                EMImageMessageBody image = (EMImageMessageBody) message.getBody();
                position = message == clicked ? list.size() : position;
                PhotoPreviewEntity entity = new PhotoPreviewEntity();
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
        boolean same = voicePlayer != null && voicePlayer.isPlaying() && path.equals(voicePlayer.getPath());
        if (voicePlayer != null) {
            voicePlayer.stop();
        }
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

    static class MessageHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView leftAvatar, rightAvatar, picture;
        final TextView content, time;

        MessageHolder(View itemView) {
            super(itemView);
            leftAvatar = (SimpleDraweeView) itemView.findViewById(R.id.sdv_left_avatar);
            rightAvatar = (SimpleDraweeView) itemView.findViewById(R.id.sdv_right_avatar);
            picture = (SimpleDraweeView) itemView.findViewById(R.id.sdv_picture);
            content = (TextView) itemView.findViewById(R.id.tv_content);
            time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}

package com.pelmevex.app69098.activity.Chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.util.ImageLoader;
import com.wangjing.dbhelper.manager.UserManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Rows of IM conversations (name, avatar, last text, time, unread count); a tap opens ChatActivity.
 */
public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ConversationViewHolder> {
    private final Context context;
    private final Activity activity;
    private final List<EMConversation> conversations = new ArrayList<>();

    public ConversationAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void setData(List<EMConversation> data) {
        conversations.clear();
        if (data != null) {
            conversations.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        conversations.clear();
        notifyDataSetChanged();
    }

    @Override
    public ConversationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConversationViewHolder(LayoutInflater.from(context).inflate(R.layout.item_conversation, parent, false));
    }

    @Override
    public void onBindViewHolder(ConversationViewHolder holder, int position) {
        EMConversation conversation = conversations.get(position);
        EMMessage last = conversation.getLastMessage();
        final int chatType;
        final String uid;
        final String nick;
        final String avatar;
        if (last.getChatType() == EMMessage.ChatType.GroupChat) {
            chatType = ChatActivity.CHATTYPE_GROUP;
            uid = conversation.conversationId();
            nick = last.getStringAttribute("groupname", last.getStringAttribute("to", "群组"));
            avatar = last.getStringAttribute("groupimage", last.getStringAttribute("theadimg", ""));
        } else if (last.getFrom().equals("" + UserManager.getInstance().getUid())) {
            chatType = ChatActivity.CHATTYPE_SINGLE;
            uid = last.getTo();
            nick = last.getStringAttribute("to", "");
            avatar = last.getStringAttribute("theadimg", "");
        } else {
            chatType = ChatActivity.CHATTYPE_SINGLE;
            uid = last.getFrom();
            nick = last.getStringAttribute("from", "");
            avatar = last.getStringAttribute("fheadimg", "");
        }
        holder.nameText.setText(nick);
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoader.loadThumbnail(holder.avatar, Uri.parse(avatar));
        } else {
            holder.avatar.setImageURI((Uri) null);
        }
        holder.contentText.setText(last.getBody() instanceof EMTextMessageBody
                ? ((EMTextMessageBody) last.getBody()).getMessage() : "");
        holder.timeText.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(last.getMsgTime())));
        int unread = conversation.getUnreadMsgCount();
        holder.unreadText.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        holder.unreadText.setText("" + unread);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ChatActivity.class);
                intent.putExtra(ChatActivity.EXTRA_CHAT_TYPE, chatType);
                intent.putExtra(ChatActivity.UID, uid);
                intent.putExtra(ChatActivity.USERNAME, nick);
                intent.putExtra(ChatActivity.ToHeadImageName, avatar);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    static class ConversationViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView avatar;
        TextView nameText, contentText, timeText, unreadText;

        ConversationViewHolder(View itemView) {
            super(itemView);
            avatar = (SimpleDraweeView) itemView.findViewById(R.id.sdv_avatar);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            unreadText = (TextView) itemView.findViewById(R.id.tv_unread);
        }
    }
}

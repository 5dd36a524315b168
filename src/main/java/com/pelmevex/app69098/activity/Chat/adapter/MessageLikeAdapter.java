package com.pelmevex.app69098.activity.Chat.adapter;

import android.content.Context;
import android.os.Handler;

import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.chat.ChatMessageEntity;

import java.util.List;

/**
 * Message rows for likes of the user's posts: sender avatar and name, the text and its time.
 */
public class MessageLikeAdapter extends RowListAdapter<ChatMessageEntity.ChatMessageData> {

    public MessageLikeAdapter(Context context, List<ChatMessageEntity.ChatMessageData> data, Handler handler) {
        super(context, data, handler);
    }

    @Override
    protected void bindRow(RowHolder holder, ChatMessageEntity.ChatMessageData item, int position) {
        holder.show(item.getAvatar(), item.getNickname(), item.getContent(), item.getTime());
    }
}

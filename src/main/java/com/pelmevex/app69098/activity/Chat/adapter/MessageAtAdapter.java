package com.pelmevex.app69098.activity.Chat.adapter;

import android.content.Context;
import android.os.Handler;

import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.chat.ChatMessageEntity;

import java.util.List;

/**
 * Message rows for @ mentions of the user: sender avatar and name, the text and its time.
 */
public class MessageAtAdapter extends RowListAdapter<ChatMessageEntity.ChatMessageData> {

    public MessageAtAdapter(Context context, List<ChatMessageEntity.ChatMessageData> data, Handler handler) {
        super(context, data, handler);
    }

    /**
     * The id of the last row, the cursor for the next page (0 when empty).
     */
    public int getMessageIds() {
        return data.isEmpty() ? 0 : data.get(data.size() - 1).getId();
    }

    @Override
    protected void bindRow(RowHolder holder, ChatMessageEntity.ChatMessageData item, int position) {
        holder.show(item.getAvatar(), item.getNickname(), item.getContent(), item.getTime());
    }
}

/*
 * Binds each wallet message to the shared row layout, passing it the message's title, content and
 * time.
 */
package com.pelmevex.app69098.activity.Chat.adapter;

import android.content.Context;
import android.os.Handler;

import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.chat.WalletEntity;

import java.util.List;

/**
 * Wallet notice rows: the notice title, its text and time.
 */
public class WalletDetailAdapter extends RowListAdapter<WalletEntity.WalletDetailData.WalletMessageData> {

    public WalletDetailAdapter(Context context, List<WalletEntity.WalletDetailData.WalletMessageData> data, Handler handler) {
        super(context, data, handler);
    }

    @Override
    protected void bindRow(RowHolder holder, WalletEntity.WalletDetailData.WalletMessageData item, int position) {
        // The first slot gets null. The title, content and time fill the other three slots in that
        // order.
        holder.show(null, item.getTitle(), item.getContent(), item.getTime());
    }
}

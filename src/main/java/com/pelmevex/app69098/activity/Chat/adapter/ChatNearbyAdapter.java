/*
 * Fills RowListAdapter's shared row with each nearby person's avatar, nickname, signature and
 * distance, and sets a fresh listener on every bind so a recycled row always opens the person it
 * now shows.
 */
package com.pelmevex.app69098.activity.Chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.chat.NearbyEntity;

/**
 * People nearby: avatar, name, signature and distance; a tap opens the person's home page.
 */
public class ChatNearbyAdapter extends RowListAdapter<NearbyEntity.DataEntity> {

    public ChatNearbyAdapter(Context context, Handler handler) {
        super(context, handler);
    }

    @Override
    protected void bindRow(RowHolder holder, final NearbyEntity.DataEntity item, int position) {
        holder.show(item.getAvatar(), item.getNickname(), item.getSign(), item.getDistance());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonHomeActivity.class);
                // The uid goes as a string, the form the other chat adapters also pass to
                // PersonHomeActivity.
                intent.putExtra("uid", String.valueOf(item.getUid()));
                context.startActivity(intent);
            }
        });
    }
}

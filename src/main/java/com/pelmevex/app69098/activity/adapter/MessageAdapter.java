package com.pelmevex.app69098.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.activity.Pai.PaiDetailActivity;
import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.my.TipMessageEntity;

/**
 * Pai notices (comments on my posts): who, the comment and when; a tap opens the post, the avatar
 * that user's home page. Footer states 1 more, 2 nothing more, 3 failed.
 */
public class MessageAdapter extends RowListAdapter<TipMessageEntity> {

    public MessageAdapter(Context context, Handler handler) {
        super(context, handler);
    }

    /** The newest notice (its mid keys the "clear" request), or null. */
    public TipMessageEntity getMessage() {
        return data.isEmpty() ? null : data.get(0);
    }

    @Override
    public void setFooterState(int state) {
        super.setFooterState(state == 1 ? 1104 : state == 2 ? 1105 : state == 3 ? 1106 : state);
    }

    @Override
    protected void bindRow(RowHolder holder, final TipMessageEntity item, int position) {
        holder.show(item.getFriend_icon(), item.getFriend_name(), item.getContent(), item.getTime());
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, PersonHomeActivity.class).putExtra("uid", "" + item.getFriend_id()));
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, PaiDetailActivity.class).putExtra("id", "" + item.getBelong_id()));
            }
        });
    }
}

/*
 * Lists the recipients of a red packet through RowListAdapter and keeps the packet's bottom note
 * in bottomText. After the base class binds, onBindViewHolder replaces the footer text with the
 * note when the footer state is 1105 and a note exists. setBottomText changes the note and the
 * footer state together.
 */
package com.pelmevex.app69098.activity.adapter;

import android.content.Context;
import android.os.Handler;

import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.packet.PacketDetailEntity;

/**
 * Who got how much of a red packet, then the bottom note of the packet.
 */
public class RedPacketAdapter extends RowListAdapter<PacketDetailEntity.UsersBean> {
    private String bottomText;

    public RedPacketAdapter(Context context, Handler handler) {
        super(context, handler);
    }

    public void setData(PacketDetailEntity.DataBean detail) {
        // A null detail clears the note and passes null to the base setData.
        bottomText = detail == null ? null : detail.getBottom();
        setData(detail == null ? null : detail.getUsers());
    }

    public void setBottomText(int footerState, String text) {
        bottomText = text;
        setFooterState(footerState);
    }

    @Override
    public void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Any holder that is not a RowHolder is taken as the footer. The note replaces its text
        // only in state 1105; other states keep the base text.
        if (!(holder instanceof RowHolder) && footerState == 1105 && bottomText != null) {
            ((android.widget.TextView) holder.itemView).setText(bottomText);
        }
    }

    @Override
    protected void bindRow(RowHolder holder, PacketDetailEntity.UsersBean item, int position) {
        // A null avatar becomes an empty string, and the amount gets a fixed currency suffix.
        holder.show(item.getAvatar() == null ? "" : item.getAvatar(), item.getUsername(), item.getTime(), item.getMoney() + "元");
    }
}

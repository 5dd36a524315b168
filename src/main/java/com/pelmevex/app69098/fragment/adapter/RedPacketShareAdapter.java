/*
 * Shows one row per record with avatar, username, time and amount, once setData has stored the
 * kind and passed the record list to the parent.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.content.Context;
import android.os.Handler;

import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.packet.RedPacketShareEntity;

/**
 * The share red packet records of one kind (shareType), then the paging footer.
 */
public class RedPacketShareAdapter extends RowListAdapter<RedPacketShareEntity.ItemBean> {
    private int shareType;

    public RedPacketShareAdapter(Context context, Handler handler) {
        super(context, handler);
    }

    public void setData(int shareType, RedPacketShareEntity.DataBean data) {
        this.shareType = shareType;
        // A null page passes null to the parent's setData.
        setData(data == null ? null : data.getList());
    }

    @Override
    protected void bindRow(RowHolder holder, RedPacketShareEntity.ItemBean item, int position) {
        // A null avatar is replaced by an empty string before it reaches show.
        holder.show(item.getAvatar() == null ? "" : item.getAvatar(), item.getUsername(), item.getTime(), item.getAmount());
    }
}

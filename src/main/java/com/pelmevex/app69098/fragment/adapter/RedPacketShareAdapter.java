package com.pelmevex.app69098.fragment.adapter;

import android.content.Context;
import android.os.Handler;

import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.packet.RedPacketShareEntity;

import java.util.List;

/**
 * The share red packet records of one kind (shareType), then the paging footer.
 */
public class RedPacketShareAdapter extends RowListAdapter<Object> {
    private int shareType;

    public RedPacketShareAdapter(Context context, Handler handler) {
        super(context, handler);
    }

    @SuppressWarnings("unchecked")
    public void setData(int shareType, RedPacketShareEntity.DataBean data) {
        this.shareType = shareType;
        setData(data == null ? null : (List<Object>) data.getList());
    }

    @Override
    protected void bindRow(RowHolder holder, Object item, int position) {
        holder.show(null, String.valueOf(item), null, null);
    }
}

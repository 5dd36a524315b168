/*
 * Shows the given message list through RowListAdapter without a footer row, using each message's
 * String.valueOf text as the row title.
 */
package com.pelmevex.app69098.activity.adapter;

import android.content.Context;
import android.os.Handler;

import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.my.RequestPrivateMsgContentEntity;

import java.util.List;

/**
 * The messages of one private conversation (each as its text).
 */
public class PrivateMsgHistoryAdapter extends RowListAdapter<RequestPrivateMsgContentEntity.PrivateMsgContentEntity> {

    public PrivateMsgHistoryAdapter(Context context, List<RequestPrivateMsgContentEntity.PrivateMsgContentEntity> messages, Handler handler) {
        super(context, messages, handler);
    }

    @Override
    protected boolean hasFooter() {
        return false;
    }

    @Override
    protected void bindRow(RowHolder holder, RequestPrivateMsgContentEntity.PrivateMsgContentEntity item, int position) {
        // String.valueOf turns a null message into the text "null" instead of failing.
        holder.show(null, String.valueOf(item), null, null);
    }
}

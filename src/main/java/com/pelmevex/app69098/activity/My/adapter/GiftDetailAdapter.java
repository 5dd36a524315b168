package com.pelmevex.app69098.activity.My.adapter;

import android.content.Context;
import android.os.Handler;

import com.pelmevex.app69098.base.adapter.RowListAdapter;

/**
 * Gift redemption records (each record as its text), then the paging footer.
 */
public class GiftDetailAdapter extends RowListAdapter<Object> {

    public GiftDetailAdapter(Context context, Handler handler) {
        super(context, handler);
    }

    @Override
    protected void bindRow(RowHolder holder, Object item, int position) {
        holder.show(null, String.valueOf(item), null, null);
    }
}

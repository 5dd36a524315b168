package com.pelmevex.app69098.activity.adapter;

import android.content.Context;
import android.os.Handler;

import com.pelmevex.app69098.base.adapter.RowListAdapter;

/**
 * The user's private message threads (each as its text), then the paging footer (1 loading,
 * 2 nothing more, 3 failed).
 */
public class PrivateMsgAdapter extends RowListAdapter<Object> {

    public PrivateMsgAdapter(Context context, Handler handler) {
        super(context, handler);
    }

    @Override
    public void setFooterState(int state) {
        super.setFooterState(state == 1 ? 1103 : state == 2 ? 1105 : state == 3 ? 1106 : state);
    }

    @Override
    protected void bindRow(RowHolder holder, Object item, int position) {
        holder.show(null, String.valueOf(item), null, null);
    }
}

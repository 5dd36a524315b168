package com.pelmevex.app69098.activity.adapter;

import android.content.Context;
import android.os.Handler;

import com.pelmevex.app69098.base.adapter.RowListAdapter;

import java.util.List;

/**
 * The pai posts the user replied to (each as its text); footer states 1 loading, 2 nothing
 * more, 3 failed, 4 more.
 */
public class ReplyPaiAdapter extends RowListAdapter<Object> {
    private int state;

    public ReplyPaiAdapter(Context context, Handler handler) {
        super(context, handler);
    }

    @SuppressWarnings("unchecked")
    public void addReplyPais(List replies) {
        addData((List<Object>) replies);
    }

    public void clearReplyPais() {
        clear();
    }

    public int getFooterState() {
        return state;
    }

    @Override
    public void setFooterState(int state) {
        this.state = state;
        super.setFooterState(state == 1 ? 1103 : state == 2 ? 1105 : state == 3 ? 1106 : state == 4 ? 1104 : state);
    }

    @Override
    protected void bindRow(RowHolder holder, Object item, int position) {
        holder.show(null, String.valueOf(item), null, null);
    }
}

package com.pelmevex.app69098.classify.adapter;

import android.content.Context;
import android.os.Handler;

import com.pelmevex.app69098.base.adapter.RowListAdapter;

/**
 * The classified notices: one row per notice text, then the paging footer.
 */
public class ClassifyNoticeAdapter extends RowListAdapter<String> {

    public ClassifyNoticeAdapter(Context context, Handler handler) {
        super(context, handler);
    }

    @Override
    protected void bindRow(RowHolder holder, String item, int position) {
        holder.show(null, item, null, null);
    }
}

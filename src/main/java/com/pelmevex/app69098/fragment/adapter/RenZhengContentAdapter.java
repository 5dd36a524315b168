/*
 * Shows each entry of a list as one text row through String.valueOf, with no footer and no
 * handler.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.content.Context;

import com.pelmevex.app69098.base.adapter.RowListAdapter;

import java.util.List;

/**
 * The lines of one certification block (each entry as its text).
 */
public class RenZhengContentAdapter extends RowListAdapter<Object> {

    @SuppressWarnings("unchecked")
    public RenZhengContentAdapter(Context context, List<?> list) {
        super(context, (List<Object>) list, null);
    }

    @Override
    protected boolean hasFooter() {
        // Returning false leaves out the paging footer row.
        return false;
    }

    @Override
    protected void bindRow(RowHolder holder, Object item, int position) {
        holder.show(null, String.valueOf(item), null, null);
    }
}

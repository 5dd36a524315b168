/*
 * Connects a search history row's keyword text, delete icon and container layout to the fields of
 * SearchHistoryAdapter.MyViewHolder, looking up each by id. unbind nulls all three fields, once.
 */
package com.pelmevex.app69098.activity.Forum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class SearchHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private SearchHistoryAdapter.MyViewHolder target;

    public SearchHistoryAdapter$MyViewHolder_ViewBinding(SearchHistoryAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each view is required and checked against its type, so a missing id or a mismatched view
        // fails when the holder is built.
        target.tx_keyword = Utils.findRequiredViewAsType(source, R.id.search_history_tx, "field 'tx_keyword'", TextView.class);
        target.btn_del = Utils.findRequiredViewAsType(source, R.id.search_history_img_del, "field 'btn_del'", ImageView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SearchHistoryAdapter.MyViewHolder target = this.target;
        // A second unbind throws here, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tx_keyword = null;
        target.btn_del = null;
        target.container = null;
    }
}

/*
 * Binds the single footer text view of a SearchHistoryAdapter.FootHolder from the footer layout,
 * and unbind clears it, failing if called a second time.
 */
package com.pelmevex.app69098.activity.Forum.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class SearchHistoryAdapter$FootHolder_ViewBinding implements Unbinder {
    private SearchHistoryAdapter.FootHolder target;

    public SearchHistoryAdapter$FootHolder_ViewBinding(SearchHistoryAdapter.FootHolder target, View source) {
        this.target = target;

        // The lookup is required, so a footer layout without this id, or with something other than
        // a TextView under it, fails at construction.
        target.tx_foot = Utils.findRequiredViewAsType(source, R.id.search_history_tx_foot, "field 'tx_foot'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchHistoryAdapter.FootHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tx_foot = null;
    }
}

/*
 * Binds the two text views of one CashDetailAdapter row into its ViewHolder and clears them on
 * unbind, which may be called only once.
 */
package com.pelmevex.app69098.activity.My.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class CashDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CashDetailAdapter.ViewHolder target;

    public CashDetailAdapter$ViewHolder_ViewBinding(CashDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        // Both lookups throw if the id is missing from the row or names a view that is not a
        // TextView.
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    }

    @Override
    public void unbind() {
        CashDetailAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_num = null;
        target.tv_time = null;
    }
}

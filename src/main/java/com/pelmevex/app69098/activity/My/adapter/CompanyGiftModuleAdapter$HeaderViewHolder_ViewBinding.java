/*
 * Binds the three views of the CompanyGiftModuleAdapter header into its HeaderViewHolder: a link
 * text, a nested RecyclerView of gifts and an empty-state text. Unbind clears them again and may
 * be called only once.
 */
package com.pelmevex.app69098.activity.My.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class CompanyGiftModuleAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private CompanyGiftModuleAdapter.HeaderViewHolder target;

    public CompanyGiftModuleAdapter$HeaderViewHolder_ViewBinding(CompanyGiftModuleAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        target.tv_list = Utils.findRequiredViewAsType(source, R.id.tv_list, "field 'tv_list'", TextView.class);
        // The nested list must really be a RecyclerView; a missing id or another view type makes
        // construction throw.
        target.rv_gift_list = Utils.findRequiredViewAsType(source, R.id.rv_gift_list, "field 'rv_gift_list'", RecyclerView.class);
        target.tv_gift_null = Utils.findRequiredViewAsType(source, R.id.tv_gift_null, "field 'tv_gift_null'", TextView.class);
    }

    @Override
    public void unbind() {
        CompanyGiftModuleAdapter.HeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_list = null;
        target.rv_gift_list = null;
        target.tv_gift_null = null;
    }
}

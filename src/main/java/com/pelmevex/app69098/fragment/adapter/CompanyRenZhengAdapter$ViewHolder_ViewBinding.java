/*
 * Binds the row holder's name TextView and content RecyclerView to views found by id in the item
 * view, requiring each to exist with that type. unbind nulls the target reference first and then
 * both fields; because the reference is gone after the first call, calling unbind again throws
 * IllegalStateException instead of clearing anything.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class CompanyRenZhengAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CompanyRenZhengAdapter.ViewHolder target;

    public CompanyRenZhengAdapter$ViewHolder_ViewBinding(CompanyRenZhengAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CompanyRenZhengAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later call fails the null check above.
        this.target = null;

        target.tv_name = null;
        target.rv_content = null;
    }
}

/*
 * Binds the fragment's recyclerView field from the inflated layout on construction, failing if
 * that view is absent, and clears the field in unbind. A second unbind throws because the first
 * drops the target reference.
 */
package com.pelmevex.app69098.fragment.pai;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class PaiLastedDynamicFragment_ViewBinding implements Unbinder {
    private PaiLastedDynamicFragment target;

    public PaiLastedDynamicFragment_ViewBinding(PaiLastedDynamicFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PaiLastedDynamicFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}

/*
 * Looks up the RecyclerView with id recyclerView in the given root view, assigns it to the
 * fragment's field, and clears that field on unbind. ButterKnife's findRequiredViewAsType throws
 * when the view is missing or of another type.
 */
package com.pelmevex.app69098.fragment.pai;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class Pai_Topic_NewFragment_ViewBinding implements Unbinder {
    private Pai_Topic_NewFragment target;

    public Pai_Topic_NewFragment_ViewBinding(Pai_Topic_NewFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Pai_Topic_NewFragment target = this.target;
        // A second unbind throws because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}

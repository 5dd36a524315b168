/*
 * Binds rv_content from the inflated view into the fragment when constructed, and nulls it in
 * unbind; a second unbind throws IllegalStateException.
 */
package com.pelmevex.app69098.fragment.forum;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class ForumPlatePublishFragment_ViewBinding implements Unbinder {
    private ForumPlatePublishFragment target;

    public ForumPlatePublishFragment_ViewBinding(ForumPlatePublishFragment target, View source) {
        this.target = target;

        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ForumPlatePublishFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind fails the check above.
        this.target = null;

        target.rv_content = null;
    }
}

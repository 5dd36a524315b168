/*
 * Binds the fragment's rv_content field to the R.id.rv_content view inside the source view,
 * failing if that view is missing or of another type. Unbind clears the field, and a second unbind
 * throws IllegalStateException.
 */
package com.pelmevex.app69098.fragment.forum;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class ForumPlateReplyFragment_ViewBinding implements Unbinder {
    private ForumPlateReplyFragment target;

    public ForumPlateReplyFragment_ViewBinding(ForumPlateReplyFragment target, View source) {
        this.target = target;

        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ForumPlateReplyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_content = null;
    }
}

/*
 * Attaches the five views SingleSelectActivity uses from a source view and clears them again on
 * unbind. The constructor looks up each id with findRequiredViewAsType, which throws if the view
 * is missing or of another type. unbind nulls the same fields.
 */
package com.pelmevex.app69098.activity.Forum;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class SingleSelectActivity_ViewBinding implements Unbinder {
    private SingleSelectActivity target;

    public SingleSelectActivity_ViewBinding(SingleSelectActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.publish_forum_toolbar, "field 'toolbar'", Toolbar.class);
        target.rv_select_content = Utils.findRequiredViewAsType(source, R.id.rv_select_content, "field 'rv_select_content'", RecyclerView.class);
        target.ll_finish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'll_finish'", LinearLayout.class);
        target.publish_forum_title = Utils.findRequiredViewAsType(source, R.id.publish_forum_title, "field 'publish_forum_title'", TextView.class);
        target.tv_forum_commit = Utils.findRequiredViewAsType(source, R.id.tv_forum_commit, "field 'tv_forum_commit'", TextView.class);
    }

    @Override
    public void unbind() {
        SingleSelectActivity target = this.target;
        // target doubles as the bound flag. It is null after the first unbind, so a repeat call
        // throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rv_select_content = null;
        target.ll_finish = null;
        target.publish_forum_title = null;
        target.tv_forum_commit = null;
    }
}

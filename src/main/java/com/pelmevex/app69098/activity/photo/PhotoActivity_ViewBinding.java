/*
 * Fills five view fields of a PhotoActivity from its inflated layout and nulls them again on
 * unbind; no click handlers are attached here.
 */
package com.pelmevex.app69098.activity.photo;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class PhotoActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbound, which unbind checks before doing anything.
     */
    private PhotoActivity target;

    public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
        this.target = target;

        // Every lookup is required and type-checked, so a missing id or a view of another type
        // makes the constructor throw, naming the field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", Button.class);
        target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
        target.tv_yulan = Utils.findRequiredViewAsType(source, R.id.tv_yulan, "field 'tv_yulan'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        PhotoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind throw instead of touching the activity
        // again.
        this.target = null;

        target.toolbar = null;
        target.btn_commit = null;
        target.rl_finish = null;
        target.tv_yulan = null;
        target.tv_title = null;
    }
}

/*
 * Connects ShareChatDialog's annotated view fields to the views in its inflated layout and clears
 * them again on unbind. The constructor assigns each field with a typed lookup by id. Each lookup
 * carries the field's name as the description used in its error when a view is missing or of the
 * wrong type. unbind nulls every field and can run only once.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ShareChatDialog_ViewBinding implements Unbinder {
    /**
     * Holds the dialog until unbind; null afterwards, which marks the binding as cleared.
     */
    private ShareChatDialog target;

    public ShareChatDialog_ViewBinding(ShareChatDialog target, View source) {
        this.target = target;

        // Each lookup fails with an exception instead of leaving a field null, so the dialog's
        // code can use these views without null checks.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smvAvatar = Utils.findRequiredViewAsType(source, R.id.simpleDraweeView, "field 'smvAvatar'", SimpleDraweeView.class);
        target.smvImage = Utils.findRequiredViewAsType(source, R.id.smv_image, "field 'smvImage'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    }

    @Override
    public void unbind() {
        ShareChatDialog target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the dialog's references to the views in its layout.
        target.recyclerView = null;
        target.smvAvatar = null;
        target.smvImage = null;
        target.tvName = null;
        target.tvContent = null;
        target.etContent = null;
        target.tvCancel = null;
        target.tvSend = null;
    }
}

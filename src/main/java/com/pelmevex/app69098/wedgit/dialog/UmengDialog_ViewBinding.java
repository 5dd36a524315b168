/*
 * Fills UmengDialog's annotated fields with the title, content and button views from the inflated
 * layout, and clears them on unbind. Each lookup fails with an exception naming the field instead
 * of leaving it null, and a second unbind throws.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class UmengDialog_ViewBinding implements Unbinder {
    private UmengDialog target;

    /**
     * Runs during ButterKnife.bind in UmengDialog.initView, before setClickListeners needs the
     * buttons.
     */
    public UmengDialog_ViewBinding(UmengDialog target, View source) {
        this.target = target;

        target.dialog_title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialog_title'", TextView.class);
        target.dialog_content = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialog_content'", TextView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
    }

    @Override
    public void unbind() {
        UmengDialog target = this.target;
        // Binding can be cleared only once; the target is nulled first, so later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialog_title = null;
        target.dialog_content = null;
        target.btnCancel = null;
        target.btnSure = null;
    }
}

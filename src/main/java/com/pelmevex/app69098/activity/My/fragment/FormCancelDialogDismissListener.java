/*
 * Negative-button handler for the cancel dialog of a ForumPublishTask; it only closes the dialog,
 * and the task and its file uploads are left as they were.
 */
package com.pelmevex.app69098.activity.My.fragment;

import android.view.View;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

public class FormCancelDialogDismissListener implements View.OnClickListener {
    private final Custom2btnDialog dialog;
    private final FormTaskCancelClickListener cancelListener;

    public FormCancelDialogDismissListener(FormTaskCancelClickListener cancelListener, Custom2btnDialog dialog) {
        this.cancelListener = cancelListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

/*
 * Negative-button handler for the cancel dialog of an OldPublishForumTask; it only closes the
 * dialog, and the task and its file uploads are left as they were.
 */
package com.pelmevex.app69098.activity.My.fragment;

import android.view.View;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

public class CancelDialogDismissListener implements View.OnClickListener {
    private final Custom2btnDialog dialog;
    private final OldTaskCancelClickListener cancelListener;

    public CancelDialogDismissListener(OldTaskCancelClickListener cancelListener, Custom2btnDialog dialog) {
        this.cancelListener = cancelListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

/*
 * Confirm-button handler for the cancel dialog of a ForumPublishTask: on a click that gets past
 * the NoDoubleClickListener filter, it cancels each file upload of the task, then the task itself,
 * then closes the dialog.
 */
package com.pelmevex.app69098.activity.My.fragment;

import android.view.View;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import com.pelmevex.app69098.entity.publish.FileUploadTask;

import com.pelmevex.app69098.listener.NoDoubleClickListener;

public class FormCancelDialogConfirmListener extends NoDoubleClickListener {
    private final Custom2btnDialog dialog;
    private final FormTaskCancelClickListener cancelListener;

    public FormCancelDialogConfirmListener(FormTaskCancelClickListener cancelListener, Custom2btnDialog dialog) {
        this.cancelListener = cancelListener;
        this.dialog = dialog;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The task comes from the package-visible field of the FormTaskCancelClickListener that
        // opened this dialog, so the row and the dialog share one task.
        for(FileUploadTask uploadFileTask : cancelListener.task.getFileUploadTasks()) {
            uploadFileTask.cancel();
        }
        // 取消发帖任务
        cancelListener.task.cancel();
        dialog.dismiss();
    }
}

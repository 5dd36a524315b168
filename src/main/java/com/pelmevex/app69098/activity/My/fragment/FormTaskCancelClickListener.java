/*
 * Click handler for a ForumPublishTask row's cancel button. It builds and shows a two-button
 * confirmation dialog, then wires the negative button to FormCancelDialogDismissListener and the
 * positive button to FormCancelDialogConfirmListener. Both get this listener, and they reach the
 * task through it.
 */
package com.pelmevex.app69098.activity.My.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelmevex.app69098.R;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import com.pelmevex.app69098.entity.publish.ForumPublishTask;

public class FormTaskCancelClickListener implements View.OnClickListener {
    /**
     * Package-private so that FormCancelDialogConfirmListener can read it and cancel this task.
     */
    final ForumPublishTask task;
    private final TaskAdapter adapter;

    public FormTaskCancelClickListener(TaskAdapter adapter, ForumPublishTask task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        // 弹出对话框
        final Custom2btnDialog dialog = new Custom2btnDialog(adapter.getItemContext());
        dialog.showInfo("确定取消","确定", "取消");
        dialog.getContentTextView().setTextColor(ContextCompat.getColor(adapter.getItemContext(), R.color.color_account_dialog_content));
        dialog.getNegativeButton().setTextColor(ContextCompat.getColor(adapter.getItemContext(), R.color.color_account_dialog_confirm));
        dialog.getNegativeButton().setOnClickListener(new FormCancelDialogDismissListener(this, dialog));
        dialog.getPositiveButton().setOnClickListener(new FormCancelDialogConfirmListener(this, dialog));
    }
}

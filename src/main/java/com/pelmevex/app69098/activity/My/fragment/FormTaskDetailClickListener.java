/*
 * Row click handler for a ForumPublishTask: it opens UploadFileDetailActivity for that task
 * through the static naveToActivity helper, using the adapter's context rather than the clicked
 * view's.
 */
package com.pelmevex.app69098.activity.My.fragment;

import android.view.View;

import com.pelmevex.app69098.activity.My.UploadFileDetailActivity;

import com.pelmevex.app69098.entity.publish.ForumPublishTask;

public class FormTaskDetailClickListener implements View.OnClickListener {
    private final ForumPublishTask task;
    private final TaskAdapter adapter;

    public FormTaskDetailClickListener(TaskAdapter adapter, ForumPublishTask task) {
        this.adapter = adapter;
        this.task = task;
    }


    @Override
    public void onClick(View v) {
        UploadFileDetailActivity.naveToActivity(adapter.getItemContext(), task);
    }
}

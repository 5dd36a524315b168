/*
 * Row click handler for an OldPublishForumTask: it opens UploadFileDetailActivity for that task
 * through the static naveToActivity helper, using the adapter's context rather than the clicked
 * view's.
 */
package com.pelmevex.app69098.activity.My.fragment;

import android.view.View;

import com.pelmevex.app69098.activity.My.UploadFileDetailActivity;
import com.pelmevex.app69098.entity.forum.OldPublishForumTask;

public class OldTaskDetailClickListener implements View.OnClickListener {
    private final OldPublishForumTask task;
    private final TaskAdapter adapter;

    public OldTaskDetailClickListener(TaskAdapter adapter, OldPublishForumTask task) {
        this.adapter = adapter;
        this.task = task;
    }


    @Override
    public void onClick(View v) {
        UploadFileDetailActivity.naveToActivity(adapter.getItemContext(), task);
    }
}

/*
 * Row click handler for a PaiPublishTask: it opens UploadFileDetailActivity for that task through
 * the static naveToActivity helper, using the adapter's context rather than the clicked view's.
 */
package com.pelmevex.app69098.activity.My.fragment;

import android.view.View;

import com.pelmevex.app69098.activity.My.UploadFileDetailActivity;
import com.pelmevex.app69098.entity.pai.PaiPublishTask;

public class PaiTaskDetailClickListener implements View.OnClickListener {
    private final PaiPublishTask task;
    private final TaskAdapter adapter;

    public PaiTaskDetailClickListener(TaskAdapter adapter, PaiPublishTask task) {
        this.adapter = adapter;
        this.task = task;
    }


    @Override
    public void onClick(View v) {
        UploadFileDetailActivity.naveToActivity(adapter.getItemContext(), task);
    }
}

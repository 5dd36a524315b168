/*
 * Lists the files of one upload task and shows the task's current and total progress in the title.
 * The task comes in through a static field that is set just before the activity starts. loadPage
 * then fills the list from it.
 */
package com.pelmevex.app69098.activity.My;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.pelmevex.app69098.base.SimpleListActivity;
import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.publish.BasePublishTask;
import com.pelmevex.app69098.entity.publish.FileUploadTask;

import java.util.ArrayList;

/**
 * The files of one upload task and how far the task has come.
 */
public class UploadFileDetailActivity extends SimpleListActivity {
    /**
     * Hand-off slot written by naveToActivity and read in getListTitle; the most recent call wins.
     */
    private static BasePublishTask pendingTask;
    private BasePublishTask task;
    private RowListAdapter<FileUploadTask> adapter;

    public static void naveToActivity(Context context, BasePublishTask task) {
        pendingTask = task;
        context.startActivity(new Intent(context, UploadFileDetailActivity.class));
    }

    @Override
    protected String getListTitle() {
        // task is taken here, so loadPage depends on this running first; with no task the title
        // has no count, while "3/5" would read 上传详情 3/5.
        task = pendingTask;
        return task == null ? "上传详情" : "上传详情 " + task.getCurrentProgress() + "/" + task.getTotalProgress();
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        adapter = new RowListAdapter<FileUploadTask>(this) {
            @Override
            protected boolean hasFooter() {
                return false;
            }

            @Override
            protected void bindRow(RowHolder holder, FileUploadTask item, int position) {
                holder.show(null, String.valueOf(item.getFile()), null, null);
            }
        };
        return adapter;
    }

    @Override
    protected void loadPage(boolean refresh) {
        if (task != null && task.getFileUploadTasks() != null) {
            // The list is copied, so later changes to the task's list reach the adapter only on
            // the next load.
            adapter.setData(new ArrayList<>(task.getFileUploadTasks()));
        }
        // loadDone runs even when there is nothing to show.
        loadDone();
    }
}

package com.pelmevex.app69098.entity.publish;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.event.publish.TaskCancelEvent;
import com.pelmevex.app69098.event.publish.TaskStateEvent;
import com.pelmevex.app69098.util.PublishTaskManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A publish job kept by PublishTaskManager while its files upload. State 1 is uploading.
 */
public abstract class BasePublishTask {
    public static final int STATE_UPLOADING = 1;
    public static final int STATE_FINISHED = 2;
    public static final int STATE_CANCELLED = 3;

    private int taskState = STATE_UPLOADING;
    private final List<FileUploadTask> fileUploadTasks = new ArrayList<>();

    public int getTaskState() {
        return taskState;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
        MyApplication.getBus().post(new TaskStateEvent(this));
    }

    public List<FileUploadTask> getFileUploadTasks() {
        return fileUploadTasks;
    }

    public abstract int getTotalProgress();

    public abstract int getCurrentProgress();

    /**
     * Marks the task cancelled, drops it from the manager and tells the lists.
     */
    public void cancel() {
        taskState = STATE_CANCELLED;
        PublishTaskManager.getInstance().tasks.remove(this);
        MyApplication.getBus().post(new TaskCancelEvent(this));
    }
}

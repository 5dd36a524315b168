/*
 * Wraps the BasePublishTask whose progress is reported. It holds the shared reference, so readers
 * see the task's current state.
 */
package com.pelmevex.app69098.event.publish;

import com.pelmevex.app69098.entity.publish.BasePublishTask;

public class TaskProgressEvent {
    private final BasePublishTask task;

    public TaskProgressEvent(BasePublishTask task) {
        this.task = task;
    }

    public BasePublishTask getTask() {
        return task;
    }
}

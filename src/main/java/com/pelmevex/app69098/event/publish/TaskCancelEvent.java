/*
 * Wraps one BasePublishTask that a cancel refers to. The final field holds the same task reference
 * the caller passed in.
 */
package com.pelmevex.app69098.event.publish;

import com.pelmevex.app69098.entity.publish.BasePublishTask;

public class TaskCancelEvent {
    private final BasePublishTask task;

    public TaskCancelEvent(BasePublishTask task) {
        this.task = task;
    }

    public BasePublishTask getTask() {
        return task;
    }
}

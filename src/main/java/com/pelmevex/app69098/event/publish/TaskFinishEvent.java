/*
 * Wraps the BasePublishTask that a finish refers to. The final field holds the caller's reference
 * and is set once.
 */
package com.pelmevex.app69098.event.publish;

import com.pelmevex.app69098.entity.publish.BasePublishTask;

public class TaskFinishEvent {
    private final BasePublishTask task;

    public TaskFinishEvent(BasePublishTask task) {
        this.task = task;
    }

    public BasePublishTask getTask() {
        return task;
    }
}

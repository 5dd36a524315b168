/*
 * Wraps the BasePublishTask whose state changed. The final field is set once and holds the
 * caller's reference.
 */
package com.pelmevex.app69098.event.publish;

import com.pelmevex.app69098.entity.publish.BasePublishTask;

public class TaskStateEvent {
    private final BasePublishTask task;

    public TaskStateEvent(BasePublishTask task) {
        this.task = task;
    }

    public BasePublishTask getTask() {
        return task;
    }
}

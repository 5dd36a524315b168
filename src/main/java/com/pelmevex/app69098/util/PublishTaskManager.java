package com.pelmevex.app69098.util;

import com.pelmevex.app69098.entity.publish.BasePublishTask;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the publish tasks of this run, in the order they were started.
 */
public class PublishTaskManager {
    private static final PublishTaskManager INSTANCE = new PublishTaskManager();

    public final List<BasePublishTask> tasks = new CopyOnWriteArrayList<>();

    public static PublishTaskManager getInstance() {
        return INSTANCE;
    }
}

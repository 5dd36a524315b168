/*
 * Extends BasePublishTask with a page-data object and two progress counters. getTotalProgress and
 * getCurrentProgress return whatever the setters last stored.
 */
package com.pelmevex.app69098.entity.publish;

import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;

/**
 * Publish job of a post made on the new forum publish screen.
 */
public class ForumPublishTask extends BasePublishTask {
    public PublishForumPageData pageData;
    /**
     * Both counters start at 0, and the setters store any value, so keeping current at or below
     * total is up to the callers.
     */
    private int totalProgress;
    private int currentProgress;

    public ForumPublishTask(PublishForumPageData pageData) {
        this.pageData = pageData;
    }

    @Override
    public int getTotalProgress() {
        return totalProgress;
    }

    public void setTotalProgress(int totalProgress) {
        this.totalProgress = totalProgress;
    }

    @Override
    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }
}

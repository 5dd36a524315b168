/*
 * Publish task that extends BasePublishTask and carries an OldPublishForumPageData with two
 * counters, totalProgress and currentProgress. The constructor takes the page data, and the
 * counters start at 0 and change only through their setters.
 */
package com.pelmevex.app69098.entity.forum;

import com.pelmevex.app69098.entity.publish.BasePublishTask;
import com.pelmevex.app69098.newforum.entity.OldPublishForumPageData;

public class OldPublishForumTask extends BasePublishTask {
    /**
     * Public as well as exposed through getPageData and setPageData, so other code can replace it
     * directly without the setter.
     */
    public OldPublishForumPageData pageData;
    private int totalProgress;
    private int currentProgress;

    public OldPublishForumTask(OldPublishForumPageData pageData) {
        this.pageData = pageData;
    }

    public OldPublishForumPageData getPageData() {
        return pageData;
    }

    public void setPageData(OldPublishForumPageData pageData) {
        this.pageData = pageData;
    }

    public int getTotalProgress() {
        return totalProgress;
    }

    public void setTotalProgress(int totalProgress) {
        this.totalProgress = totalProgress;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    /**
     * No bound is enforced here. Callers keep currentProgress within 0 to totalProgress, and with
     * both at 0 a progress ratio would divide by zero.
     */
    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }
}

/*
 * Extends BasePublishTask with the PaiPublishPageData to upload and two int progress counters,
 * totalProgress and currentProgress. The counters start at 0 and change only through their
 * setters.
 */
package com.pelmevex.app69098.entity.pai;

import com.pelmevex.app69098.entity.publish.BasePublishTask;
import com.qianfanyun.base.entity.pai.PaiPublishPageData;

public class PaiPublishTask extends BasePublishTask {
    /**
     * Public as well as exposed by a getter and setter, so a direct write and setUploadData
     * replace the same reference.
     */
    public PaiPublishPageData uploadData;
    private int totalProgress;
    private int currentProgress;

    public PaiPublishTask(PaiPublishPageData uploadData) {
        this.uploadData = uploadData;
    }

    public PaiPublishPageData getUploadData() {
        return uploadData;
    }

    public void setUploadData(PaiPublishPageData uploadData) {
        this.uploadData = uploadData;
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

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }
}

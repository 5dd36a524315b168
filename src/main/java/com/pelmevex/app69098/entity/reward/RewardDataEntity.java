/*
 * Holds the values of one reward target: a face URL, a target id, type, link and source, a
 * receiving uid and a needUrl flag. It implements Serializable, so it can be put whole into an
 * Intent extra or a Bundle. Every field is a String, an int or a boolean.
 */
package com.pelmevex.app69098.entity.reward;

import java.io.Serializable;

public class RewardDataEntity implements Serializable {
    private String faceUrl;
    private int targetTid;
    private int targetType;
    private String targetLink;
    private int targetSource;
    private int toUid;
    /**
     * Starts false; its getter is named getNeedUrl, not isNeedUrl.
     */
    private boolean needUrl;

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public int getTargetTid() {
        return targetTid;
    }

    public void setTargetTid(int targetTid) {
        this.targetTid = targetTid;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public String getTargetLink() {
        return targetLink;
    }

    public void setTargetLink(String targetLink) {
        this.targetLink = targetLink;
    }

    public int getTargetSource() {
        return targetSource;
    }

    public void setTargetSource(int targetSource) {
        this.targetSource = targetSource;
    }

    public int getToUid() {
        return toUid;
    }

    public void setToUid(int toUid) {
        this.toUid = toUid;
    }

    public boolean getNeedUrl() {
        return needUrl;
    }

    public void setNeedUrl(boolean needUrl) {
        this.needUrl = needUrl;
    }
}

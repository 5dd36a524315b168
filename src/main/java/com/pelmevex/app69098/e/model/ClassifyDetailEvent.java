/*
 * A mutable holder of one string tag and eight int values, each with a plain getter and setter and
 * no checks. No constructor is declared, so a new instance has a null tag and every int at 0 until
 * its setters run. Readers cannot tell a value set to 0 from one never set.
 */
package com.pelmevex.app69098.e.model;

public class ClassifyDetailEvent {
    /**
     * The only reference field; every other field is a primitive int.
     */
    private String tag;
    private int ownerId;
    private int infoId;
    private int collectStatus;
    private int commentCount;
    private int pageNo;
    private int pageSize;
    private int shareFlag;
    private int extraFlag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public int getInfoId() {
        return infoId;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getShareFlag() {
        return shareFlag;
    }

    public void setShareFlag(int shareFlag) {
        this.shareFlag = shareFlag;
    }

    public int getExtraFlag() {
        return extraFlag;
    }

    public void setExtraFlag(int extraFlag) {
        this.extraFlag = extraFlag;
    }
}

/*
 * Holds what a share action uses: a link and share text, plus optional ids, flags, names, and
 * report, video and platform details. Four constructors each fill a different subset. Any field a
 * constructor skips keeps its default (null, 0 or false) until a setter changes it. The report
 * ints, tTitle, pid, the video fields, headForumInfo, fromSourceByAllPlat and childPlatIndex
 * appear in no constructor and can only be set through setters.
 */
package com.pelmevex.app69098.entity.webview;

import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowForumExtEntity;

public class LocalShareEntity {
    private String tid;
    private String link;
    private int from;
    private int fid;
    private int redPacketId;
    private int redPacketStatus;
    private String allowEditUrl;
    private int isCollect;
    private int authorId;
    /**
     * viewMaster and orderDesc are booleans. Only the twelve-argument constructor sets them, and
     * they read false otherwise.
     */
    private boolean viewMaster;
    private boolean orderDesc;
    private String shareWord;
    private boolean intoBlackList;
    private String remarkName;
    private String otherName;
    /**
     * No constructor sets these three report ints, so they read 0 unless their setters run.
     */
    private int reportBelongId;
    private int reportType;
    private int reportUid;
    private String tTitle;
    private int pid;
    private int videoAllow;
    private String videoUrl;
    /**
     * Stores the given InfoFlowForumExtEntity reference directly, and the getter hands back that
     * same object.
     */
    private InfoFlowForumExtEntity headForumInfo;
    private boolean fromSourceByAllPlat;
    /**
     * childPlatIndex and fromSourceByAllPlat are set separately, and nothing keeps the index
     * consistent with the flag.
     */
    private int childPlatIndex;

    /**
     * Sets only link and shareWord. tid and the other strings stay null, and every int and boolean
     * stays 0 or false.
     */
    public LocalShareEntity(String link, String shareWord) {
        this.link = link;
        this.shareWord = shareWord;
    }

    /**
     * Sets tid, link, from, fid, redPacketStatus, isCollect and shareWord. redPacketId, authorId,
     * viewMaster and orderDesc keep their defaults. tid and link are both Strings, so swapping
     * them still compiles.
     */
    public LocalShareEntity(String tid, String link, int from, int fid, int redPacketStatus, int isCollect, String shareWord) {
        this.tid = tid;
        this.link = link;
        this.from = from;
        this.fid = fid;
        this.redPacketStatus = redPacketStatus;
        this.isCollect = isCollect;
        this.shareWord = shareWord;
    }

    /**
     * Here link comes first and tid third, after from, unlike the other tid-first constructors, so
     * passing two Strings in the wrong order compiles but fills the wrong fields. This is the only
     * constructor that sets intoBlackList, remarkName and otherName.
     */
    public LocalShareEntity(String link, int from, String tid, boolean intoBlackList, String remarkName, String otherName, String shareWord) {
        this.link = link;
        this.from = from;
        this.tid = tid;
        this.intoBlackList = intoBlackList;
        this.remarkName = remarkName;
        this.otherName = otherName;
        this.shareWord = shareWord;
    }

    /**
     * Inserts redPacketId between fid and redPacketStatus, so a call moved over from the
     * seven-argument tid-first constructor must shift its int arguments. All of them are int, so a
     * slip compiles silently. The name, report, video and platform fields stay at their defaults.
     */
    public LocalShareEntity(String tid, String link, int from, int fid, int redPacketId, int redPacketStatus, String allowEditUrl, int isCollect, int authorId, boolean viewMaster, boolean orderDesc, String shareWord) {
        this.tid = tid;
        this.link = link;
        this.from = from;
        this.fid = fid;
        this.redPacketId = redPacketId;
        this.redPacketStatus = redPacketStatus;
        this.allowEditUrl = allowEditUrl;
        this.isCollect = isCollect;
        this.authorId = authorId;
        this.viewMaster = viewMaster;
        this.orderDesc = orderDesc;
        this.shareWord = shareWord;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public int getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(int redPacketId) {
        this.redPacketId = redPacketId;
    }

    public int getRedPacketStatus() {
        return redPacketStatus;
    }

    public void setRedPacketStatus(int redPacketStatus) {
        this.redPacketStatus = redPacketStatus;
    }

    public String getAllowEditUrl() {
        return allowEditUrl;
    }

    public void setAllowEditUrl(String allowEditUrl) {
        this.allowEditUrl = allowEditUrl;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getAuthorId() {
        return authorId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public boolean isViewMaster() {
        return viewMaster;
    }

    public void setViewMaster(boolean viewMaster) {
        this.viewMaster = viewMaster;
    }

    public boolean isOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(boolean orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getShareWord() {
        return shareWord;
    }

    public void setShareWord(String shareWord) {
        this.shareWord = shareWord;
    }

    public boolean isIntoBlackList() {
        return intoBlackList;
    }

    public void setIntoBlackList(boolean intoBlackList) {
        this.intoBlackList = intoBlackList;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getOtherName() {
        return otherName;
    }

    public void setOtherName(String otherName) {
        this.otherName = otherName;
    }

    public int getReportBelongId() {
        return reportBelongId;
    }

    public void setReportBelongId(int reportBelongId) {
        this.reportBelongId = reportBelongId;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public int getReportUid() {
        return reportUid;
    }

    public void setReportUid(int reportUid) {
        this.reportUid = reportUid;
    }

    /**
     * The accessors keep the field name as it stands, which gives gettTitle and settTitle with a
     * lowercase second t.
     */
    public String gettTitle() {
        return tTitle;
    }

    public void settTitle(String tTitle) {
        this.tTitle = tTitle;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getVideoAllow() {
        return videoAllow;
    }

    public void setVideoAllow(int videoAllow) {
        this.videoAllow = videoAllow;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public InfoFlowForumExtEntity getHeadForumInfo() {
        return headForumInfo;
    }

    public void setHeadForumInfo(InfoFlowForumExtEntity headForumInfo) {
        this.headForumInfo = headForumInfo;
    }

    public boolean isFromSourceByAllPlat() {
        return fromSourceByAllPlat;
    }

    public void setFromSourceByAllPlat(boolean fromSourceByAllPlat) {
        this.fromSourceByAllPlat = fromSourceByAllPlat;
    }

    public int getChildPlatIndex() {
        return childPlatIndex;
    }

    public void setChildPlatIndex(int childPlatIndex) {
        this.childPlatIndex = childPlatIndex;
    }
}

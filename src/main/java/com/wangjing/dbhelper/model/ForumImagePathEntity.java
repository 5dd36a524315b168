/*
 * Serializable bean linking a local image path and an aid string to a thread through forumPublish.
 */
package com.wangjing.dbhelper.model;

public class ForumImagePathEntity implements java.io.Serializable {

    private Long id;
    /**
     * Holds the owning Forum_PublishEntity's toString text, which is its id as a string, because
     * getImagePathList matches on it. A thread with id 12 owns the rows whose forumPublish is
     * "12".
     */
    private String forumPublish;
    private String localImagePath;
    private String aid;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getForumPublish() {
        return forumPublish;
    }

    public void setForumPublish(String forumPublish) {
        this.forumPublish = forumPublish;
    }

    public String getLocalImagePath() {
        return localImagePath;
    }

    public void setLocalImagePath(String localImagePath) {
        this.localImagePath = localImagePath;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }
}

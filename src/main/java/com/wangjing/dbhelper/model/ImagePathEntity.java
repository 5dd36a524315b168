/*
 * Serializable bean holding a path and an imageUrl string for a long paiPublish, plus a nullable
 * Long row id, with getters and setters only.
 */
package com.wangjing.dbhelper.model;

public class ImagePathEntity implements java.io.Serializable {

    private Long id;
    /**
     * A long, unlike the String forumPublish link in ForumImagePathEntity, and it reads 0 until
     * set.
     */
    private long paiPublish;
    private String path;
    private String imageUrl;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getPaiPublish() {
        return paiPublish;
    }

    public void setPaiPublish(long paiPublish) {
        this.paiPublish = paiPublish;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}

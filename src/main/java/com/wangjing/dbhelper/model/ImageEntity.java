/*
 * Serializable bean tying an imageUrl string and a path string to a long draftId, with a nullable
 * Long row id and no logic.
 */
package com.wangjing.dbhelper.model;

public class ImageEntity implements java.io.Serializable {

    private Long id;
    /**
     * A primitive long, so it reads 0 until set.
     */
    private long draftId;
    private String imageUrl;
    private String path;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDraftId() {
        return draftId;
    }

    public void setDraftId(long draftId) {
        this.draftId = draftId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

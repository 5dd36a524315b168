/*
 * Serializable bean for one picture entry: a nullable Long row id, a uid string, a long itemId,
 * int position, urlIndex and type, a url string and int width and height. AddImgTextEntity keeps a
 * list of these as its imagePath.
 */
package com.wangjing.dbhelper.model;

public class ForumQiNiuKeyEntity implements java.io.Serializable {

    private Long id;
    private String uid;
    private long itemId;
    /**
     * position and urlIndex are separate ints, and no code here relates them. Both read 0 until
     * set, as do type, width and height.
     */
    private int position;
    private int urlIndex;
    private int type;
    private String url;
    private int width;
    private int height;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getUrlIndex() {
        return urlIndex;
    }

    public void setUrlIndex(int urlIndex) {
        this.urlIndex = urlIndex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}

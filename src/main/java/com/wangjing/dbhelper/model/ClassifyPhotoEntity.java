/*
 * Serializable bean for one picture: a long cid, an int typeId, url and key strings and int width
 * and height, plus a nullable Long row id. FieldsInfoEntity holds a list of these as its images.
 */
package com.wangjing.dbhelper.model;

public class ClassifyPhotoEntity implements java.io.Serializable {

    private Long id;
    private long cid;
    private int typeId;
    private String url;
    private String key;
    /**
     * Width and height are primitives that read 0 until set, so a 0 can mean a size that was never
     * filled in.
     */
    private int width;
    private int height;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getCid() {
        return cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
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

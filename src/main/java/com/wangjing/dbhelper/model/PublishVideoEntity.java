/*
 * Holds one video as plain serializable fields with getters and setters and no other logic: its
 * url, cover, width w and height h, a qiNiukey string and a time_length.
 */
package com.wangjing.dbhelper.model;

public class PublishVideoEntity implements java.io.Serializable {

    /**
     * Boxed Long; Pai_PublishEntity.setPublishVideoEntity saves this entity and then unboxes this
     * id into its video field, so it must be set by then.
     */
    private Long id;
    private String url;
    private String cover;
    private int w;
    private int h;
    private String qiNiukey;
    private long time_length;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }

    public String getQiNiukey() {
        return qiNiukey;
    }

    public void setQiNiukey(String qiNiukey) {
        this.qiNiukey = qiNiukey;
    }

    public long getTime_length() {
        return time_length;
    }

    public void setTime_length(long time_length) {
        this.time_length = time_length;
    }
}

/*
 * Holds one photo as four Strings (video_url, big_url, url and key) plus an int width and an int
 * height. PhotoInfoEntity declares the same six fields with the same types, but neither class
 * converts to the other. Unlike PhotoInfoEntity, this class does not implement Serializable.
 */
package com.pelmevex.app69098.entity.my;

public class PhotoBackData {
    private String video_url;
    private String big_url;
    private int width;
    private int height;
    private String url;
    private String key;

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getBig_url() {
        return big_url;
    }

    public void setBig_url(String big_url) {
        this.big_url = big_url;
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
}

/*
 * Describes one attachment with image URLs, pixel size, a video URL, text, a side id and a type.
 * It implements Serializable, and every field is a String or int, so Java serialization can write
 * an instance whole.
 */
package com.pelmevex.app69098.entity;

import java.io.Serializable;

public class AttachesEntity implements Serializable {
    private String big_url;
    private String url;
    /**
     * width and height stay 0 until set, so a caller computing an aspect ratio from them must
     * check for zero first.
     */
    private int width;
    private int height;
    /**
     * video_url is kept separate from url and big_url, and it is null unless set.
     */
    private String video_url;
    private String content;
    private int side_id;
    private int type;

    public String getBig_url() {
        return big_url;
    }

    public void setBig_url(String big_url) {
        this.big_url = big_url;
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

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSide_id() {
        return side_id;
    }

    public void setSide_id(int side_id) {
        this.side_id = side_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Describes one attachment through four URL strings and four integers, and because it implements
 * Serializable and every field is a String or an int, an instance can be written with Java
 * serialization as it is.
 */
package com.pelmevex.app69098.entity.common;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class's structure; adding,
 * removing or retyping a field changes it and stops older serialized forms from being read back.
 */
public class CommonAttachEntity implements Serializable {
    private String url;
    private String origin_url;
    private int width;
    private int height;
    private int aid;
    private int type;
    private String thumb_url;
    private String play_url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOrigin_url() {
        return origin_url;
    }

    public void setOrigin_url(String origin_url) {
        this.origin_url = origin_url;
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

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public String getPlay_url() {
        return play_url;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }
}

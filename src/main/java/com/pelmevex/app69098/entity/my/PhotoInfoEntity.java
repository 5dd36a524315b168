/*
 * Holds one photo or video entry, with url, big_url, video_url, loaclUrl and key as Strings and
 * width, height, type, status, maskStatus, id and sort as ints. The class implements Serializable,
 * so instances can go through Java serialization. Every field is a primitive or a String, which
 * keeps that working.
 */
package com.pelmevex.app69098.entity.my;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping fields changes that value, and instances serialized under the earlier shape then fail
 * to deserialize.
 */
public class PhotoInfoEntity implements Serializable {
    private int maskStatus;
    private String url;
    private String big_url;
    private int width;
    private int height;
    private String video_url;
    private int type;
    /**
     * loaclUrl is a separate field from url; setting one leaves the other untouched.
     */
    private String loaclUrl;
    private int status;
    private int id;
    private int sort;
    private String key;

    public int getMaskStatus() {
        return maskStatus;
    }

    public void setMaskStatus(int maskStatus) {
        this.maskStatus = maskStatus;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLoaclUrl() {
        return loaclUrl;
    }

    public void setLoaclUrl(String loaclUrl) {
        this.loaclUrl = loaclUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}

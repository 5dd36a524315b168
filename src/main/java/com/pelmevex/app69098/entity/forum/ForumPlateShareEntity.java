/*
 * Mutable holder for five string values: title, url, desc, image and direct. Each is read and
 * written only through its paired accessor, with no validation and no default other than null.
 */
package com.pelmevex.app69098.entity.forum;

import java.io.Serializable;

/**
 * Implements Serializable and has only String fields, so an instance can go through standard Java
 * serialization as it is.
 */
public class ForumPlateShareEntity implements Serializable {
    private String title;
    private String url;
    private String desc;
    private String image;
    private String direct;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }
}

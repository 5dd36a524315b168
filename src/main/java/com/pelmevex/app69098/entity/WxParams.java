/*
 * Carries six text values: image url, share model, text, title, user name and path. Each accessor
 * reads or writes its field directly, and unset fields are null.
 */
package com.pelmevex.app69098.entity;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so Java derives one from the class shape. Adding
 * or removing fields changes that id, and older serialized copies then fail to read.
 */
public class WxParams implements Serializable {
    private String imageUrl;
    private String share_model;
    private String text;
    private String title;
    private String wxUserName;
    private String wxPath;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getShare_model() {
        return share_model;
    }

    public void setShare_model(String share_model) {
        this.share_model = share_model;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWxUserName() {
        return wxUserName;
    }

    public void setWxUserName(String wxUserName) {
        this.wxUserName = wxUserName;
    }

    public String getWxPath() {
        return wxPath;
    }

    public void setWxPath(String wxPath) {
        this.wxPath = wxPath;
    }
}

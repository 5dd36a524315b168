/*
 * Stores a picture's icon string and its width and height as ints, through plain getters and
 * setters.
 */
package com.qianfanyun.base.entity.chat;

import java.io.Serializable;

/**
 * A picture pushed by a service account.
 */
public class ServicePushImageEntity implements Serializable {

    private String icon;
    /**
     * Width and height read as 0 until set, so a ratio taken from them must guard against zero.
     */
    private int width;
    private int height;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

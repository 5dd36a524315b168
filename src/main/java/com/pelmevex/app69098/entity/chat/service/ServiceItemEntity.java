/*
 * Holds one item of a service message with integer type codes, text fields, a cover string and
 * pixel-style width and height, and each accessor only stores or returns its field.
 */
package com.pelmevex.app69098.entity.chat.service;

public class ServiceItemEntity {
    private int dividerType;
    private int type;
    /**
     * ServiceMessageEntity has its own pushAt; the two are separate fields and neither class
     * copies one into the other.
     */
    private String pushAt;
    private String title;
    private String direct;
    /**
     * width and height read 0 when unset, so code that computes a ratio from them must guard
     * against dividing by zero.
     */
    private int width;
    private int height;
    private String cover;

    public int getDividerType() {
        return dividerType;
    }

    public void setDividerType(int dividerType) {
        this.dividerType = dividerType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPushAt() {
        return pushAt;
    }

    public void setPushAt(String pushAt) {
        this.pushAt = pushAt;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}

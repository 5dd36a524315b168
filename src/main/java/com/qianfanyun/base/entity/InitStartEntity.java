/*
 * Carries is_show, image, direct and duration as plain fields with a getter and setter each.
 * Nothing here checks or converts them.
 */
package com.qianfanyun.base.entity;

public class InitStartEntity implements java.io.Serializable {

    private int is_show;
    private String image;
    private String direct;
    /**
     * duration is stored as given, so zero or negative values pass through unchanged.
     */
    private int duration;

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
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

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}

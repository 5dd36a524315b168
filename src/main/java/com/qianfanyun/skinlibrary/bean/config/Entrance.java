/*
 * One entry from the config: a label, an icon and a tint color as strings, a direct value, and a
 * width and height. It appears in lists inside Right, Publish and FloatEntrance, and on its own as
 * Left's entrance.
 */
package com.qianfanyun.skinlibrary.bean.config;

public class Entrance implements java.io.Serializable {

    private String text;
    private String icon;
    private String tintColor;
    private String direct;
    /**
     * Width and height are ints, so an omitted size reads as 0.
     */
    private int width;
    private int height;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTintColor() {
        return tintColor;
    }

    public void setTintColor(String tintColor) {
        this.tintColor = tintColor;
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
}

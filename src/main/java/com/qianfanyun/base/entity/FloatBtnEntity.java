/*
 * Holds an icon string, a direct string and an int type as plain values with getters and setters.
 * Nothing checks them, and type reads as 0 until set.
 */
package com.qianfanyun.base.entity;

public class FloatBtnEntity implements java.io.Serializable {

    private String icon;
    private String direct;
    private int type;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

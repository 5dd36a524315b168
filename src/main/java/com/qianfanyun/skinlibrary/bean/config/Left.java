/*
 * Left part of a module's title bar: an int option, one Entrance and a color for the user icon.
 */
package com.qianfanyun.skinlibrary.bean.config;

public class Left implements java.io.Serializable {

    /**
     * Reads 0 when the key is absent.
     */
    private int left_option;
    private Entrance left_entrance;
    /**
     * The color is kept as the JSON string.
     */
    private String left_user_icon_color;

    public int getLeft_option() {
        return left_option;
    }

    public void setLeft_option(int left_option) {
        this.left_option = left_option;
    }

    public Entrance getLeft_entrance() {
        return left_entrance;
    }

    public void setLeft_entrance(Entrance left_entrance) {
        this.left_entrance = left_entrance;
    }

    public String getLeft_user_icon_color() {
        return left_user_icon_color;
    }

    public void setLeft_user_icon_color(String left_user_icon_color) {
        this.left_user_icon_color = left_user_icon_color;
    }
}

/*
 * Describes the middle of a module's title bar: a numeric option plus the title, title color, icon
 * and search hint as strings.
 */
package com.qianfanyun.skinlibrary.bean.config;

public class Center implements java.io.Serializable {

    /**
     * An int, so a missing key reads as 0.
     */
    private int center_option;
    private String title;
    /**
     * The color is kept as the string from the JSON; any parsing happens in the caller.
     */
    private String title_color;
    private String icon;
    private String search_hint;

    public int getCenter_option() {
        return center_option;
    }

    public void setCenter_option(int center_option) {
        this.center_option = center_option;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_color() {
        return title_color;
    }

    public void setTitle_color(String title_color) {
        this.title_color = title_color;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSearch_hint() {
        return search_hint;
    }

    public void setSearch_hint(String search_hint) {
        this.search_hint = search_hint;
    }
}

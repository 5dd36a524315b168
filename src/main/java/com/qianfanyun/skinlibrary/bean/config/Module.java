/*
 * One configured module: its type, tab name and tab icon, its publish and direct settings, status
 * bar and bar colors, the left, center and right parts of its title bar, and a floating entrance.
 * Nested objects are null when their keys are absent.
 */
package com.qianfanyun.skinlibrary.bean.config;

public class Module implements java.io.Serializable {

    /**
     * getModuleByType compares this with String.equals, so case and spacing must match exactly.
     */
    private String type;
    private String tab_name;
    private TabIcon tab_icon;
    /**
     * Read back through isShow_publish, so the getter's name does not mirror setShow_publish.
     */
    private int show_publish;
    private String publish_icon;
    private Publish publish;
    /**
     * Kept as an int beside define_direct_url; 0 when absent.
     */
    private int define_direct_type;
    private String define_direct_url;
    private String statusbar_icon_color;
    /**
     * Color strings kept as an array whose length is whatever the JSON gives.
     */
    private String[] bar_color;
    private Left left;
    private Center center;
    private Right right;
    private FloatEntrance float_entrance;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTab_name() {
        return tab_name;
    }

    public void setTab_name(String tab_name) {
        this.tab_name = tab_name;
    }

    public TabIcon getTab_icon() {
        return tab_icon;
    }

    public void setTab_icon(TabIcon tab_icon) {
        this.tab_icon = tab_icon;
    }

    public void setShow_publish(int show_publish) {
        this.show_publish = show_publish;
    }

    public String getPublish_icon() {
        return publish_icon;
    }

    public void setPublish_icon(String publish_icon) {
        this.publish_icon = publish_icon;
    }

    public Publish getPublish() {
        return publish;
    }

    public void setPublish(Publish publish) {
        this.publish = publish;
    }

    public int getDefine_direct_type() {
        return define_direct_type;
    }

    public void setDefine_direct_type(int define_direct_type) {
        this.define_direct_type = define_direct_type;
    }

    public String getDefine_direct_url() {
        return define_direct_url;
    }

    public void setDefine_direct_url(String define_direct_url) {
        this.define_direct_url = define_direct_url;
    }

    public String getStatusbar_icon_color() {
        return statusbar_icon_color;
    }

    public void setStatusbar_icon_color(String statusbar_icon_color) {
        this.statusbar_icon_color = statusbar_icon_color;
    }

    public String[] getBar_color() {
        return bar_color;
    }

    public void setBar_color(String[] bar_color) {
        this.bar_color = bar_color;
    }

    public Left getLeft() {
        return left;
    }

    public void setLeft(Left left) {
        this.left = left;
    }

    public Center getCenter() {
        return center;
    }

    public void setCenter(Center center) {
        this.center = center;
    }

    public Right getRight() {
        return right;
    }

    public void setRight(Right right) {
        this.right = right;
    }

    public FloatEntrance getFloat_entrance() {
        return float_entrance;
    }

    public void setFloat_entrance(FloatEntrance float_entrance) {
        this.float_entrance = float_entrance;
    }

    /**
     * 1 when the selected tab turns into a publish button.
     */
    public int isShow_publish() {
        // Returns the raw int, so callers compare it with 1 rather than test a boolean.
        return show_publish;
    }
}

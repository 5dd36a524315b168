/*
 * Groups the config's base settings: the guide images plus three strings. A field stays null when
 * its key is missing from the JSON, because nothing here sets a default.
 */
package com.qianfanyun.skinlibrary.bean.config;

public class BaseSetting implements java.io.Serializable {

    private AppGuideImg app_guide_img;
    /**
     * A color kept as text; this class does no parsing of it.
     */
    private String color_main;
    private String empty_icon;
    private String go_login_icon;

    public AppGuideImg getApp_guide_img() {
        return app_guide_img;
    }

    public void setApp_guide_img(AppGuideImg app_guide_img) {
        this.app_guide_img = app_guide_img;
    }

    public String getColor_main() {
        return color_main;
    }

    public void setColor_main(String color_main) {
        this.color_main = color_main;
    }

    public String getEmpty_icon() {
        return empty_icon;
    }

    public void setEmpty_icon(String empty_icon) {
        this.empty_icon = empty_icon;
    }

    public String getGo_login_icon() {
        return go_login_icon;
    }

    public void setGo_login_icon(String go_login_icon) {
        this.go_login_icon = go_login_icon;
    }
}

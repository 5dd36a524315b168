/*
 * StringHolder subclass bundling the fields of a share: title, description, image URL, link, type,
 * extra text, app name and optional WxParams. Both constructors also write their first argument
 * into the inherited value field.
 */
package com.pelmevex.app69098.event.webview;

import com.pelmevex.app69098.base.StringHolder;
import com.pelmevex.app69098.entity.WxParams;

public class WxShareEvent extends StringHolder {
    private String title;
    private String desc;
    private String imgUrl;
    private String link;
    private int type;
    private String extra;
    /**
     * Defaults to true, and nothing in this class changes it, so isEnabled returns true for every
     * instance.
     */
    private boolean enabled = true;
    private String appName;
    private WxParams params;

    /**
     * Parameters come in the order value, appName, title, desc, imgUrl, link, type, extra. This
     * form leaves params null.
     */
    public WxShareEvent(String value, String appName, String title, String desc, String imgUrl, String link, int type, String extra) {
        this.appName = appName;
        this.title = title;
        this.desc = desc;
        this.imgUrl = imgUrl;
        this.link = link;
        this.value = value;
        this.type = type;
        this.extra = extra;
    }

    /**
     * Same as the eight-argument form, but it also stores params.
     */
    public WxShareEvent(String value, String appName, String title, String desc, String imgUrl, String link, int type, String extra, WxParams params) {
        this.appName = appName;
        this.title = title;
        this.desc = desc;
        this.imgUrl = imgUrl;
        this.link = link;
        this.value = value;
        this.type = type;
        this.extra = extra;
        this.params = params;
    }

    public WxParams getParams() {
        return params;
    }

    public int getType() {
        return type;
    }

    public String getExtra() {
        return extra;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getAppName() {
        return appName;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }
}

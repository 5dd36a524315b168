/*
 * Holds share settings: tag, title, image URL, link, description, an enabled flag, an app name, an
 * extra string, an int type and a WxParams. Every field is set through its setter and defaults to
 * null, false or 0. QfH5_SetShareInfoEvent reads these same fields under other names, so renaming
 * or retyping a field here changes that subclass too.
 */
package com.pelmevex.app69098.event.webview;

import com.pelmevex.app69098.entity.WxParams;

public class SetShareInfoEvent {
    private String tag;
    private String title;
    private String imgUrl;
    private String link;
    private String desc;
    /**
     * QfH5_SetShareInfoEvent exposes this flag as isFromNewJs.
     */
    private boolean enabled;
    /**
     * The subclass reads this as its share function name.
     */
    private String appName;
    /**
     * The subclass reads this as direct.
     */
    private String extra;
    /**
     * The subclass reads this as shareType.
     */
    private int type;
    private WxParams params;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public WxParams getParams() {
        return params;
    }

    public void setParams(WxParams params) {
        this.params = params;
    }
}

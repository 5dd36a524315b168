/*
 * Publish button config of a module: an int type, an icon, a direct value and a list of Entrance
 * items in publish_list.
 */
package com.qianfanyun.skinlibrary.bean.config;

import java.util.List;

public class Publish implements java.io.Serializable {

    private int type;
    private String icon;
    private String direct;
    /**
     * Null when publish_list is missing from the JSON, not an empty list.
     */
    private List<Entrance> publish_list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public List<Entrance> getPublish_list() {
        return publish_list;
    }

    public void setPublish_list(List<Entrance> publish_list) {
        this.publish_list = publish_list;
    }
}

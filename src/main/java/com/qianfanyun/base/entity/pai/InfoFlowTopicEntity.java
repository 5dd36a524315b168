/*
 * Holds one topic of the info flow as a serializable bean with an id, a name, an icon and a
 * description, each reached through a getter and setter that only read or write the field.
 */
package com.qianfanyun.base.entity.pai;

public class InfoFlowTopicEntity implements java.io.Serializable {

    private int id;
    private String name;
    private String icon;
    private String desc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}

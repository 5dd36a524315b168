package com.pelmevex.app69098.entity.my;

import java.util.List;

/**
 * Describes one row with a display name, a text, a colour string, a direct string, a group_id and
 * a list of tag groups, plus three int values: is_show, allow_change and is_vip.
 */
public class AuthListEntity {
    private String name;
    /**
     * tag holds UserTagEntity.GroupsBean objects and is null until setTag runs.
     */
    private List<UserTagEntity.GroupsBean> tag;
    /**
     * These three ints are returned as stored; the class gives them no range, and each is 0 until
     * set, so a row built without them reads 0 for all three.
     */
    private int is_show;
    private int allow_change;
    private int is_vip;
    private String direct;
    private String text;
    private String color;
    private int group_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<UserTagEntity.GroupsBean> getTag() {
        return tag;
    }

    public void setTag(List<UserTagEntity.GroupsBean> tag) {
        this.tag = tag;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public int getAllow_change() {
        return allow_change;
    }

    public void setAllow_change(int allow_change) {
        this.allow_change = allow_change;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }
}

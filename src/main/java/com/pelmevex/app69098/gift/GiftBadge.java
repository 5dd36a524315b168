/*
 * Immutable badge record with a name, URL, icon, level and remark, all fixed by the constructor
 * and read through getters.
 */
package com.pelmevex.app69098.gift;

public class GiftBadge {

    private String name;
    private String url;
    private String icon;
    private int level;
    private String remark;

    /**
     * Assigns the arguments in parameter order with no null or range checks, so level can be any
     * int.
     */
    public GiftBadge(String name, String url, String icon, int level, String remark) {
        super();
        this.name = name;
        this.url = url;
        this.icon = icon;
        this.level = level;
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }
}

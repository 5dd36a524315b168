/*
 * Config for a module's floating entrance: an int type, an icon, a tint, a direct value,
 * aggregation_bg_color and a list of Entrance items.
 */
package com.qianfanyun.skinlibrary.bean.config;

import java.util.List;

public class FloatEntrance implements java.io.Serializable {

    /**
     * An int, so it reads 0 when absent from the JSON.
     */
    private int type;
    private String icon;
    private String tint;
    private String direct;
    private String aggregation_bg_color;
    /**
     * Each element is parsed as an Entrance. The list is null, not empty, when the key is missing,
     * so check it before iterating.
     */
    private List<Entrance> entrances;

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

    public String getTint() {
        return tint;
    }

    public void setTint(String tint) {
        this.tint = tint;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public String getAggregation_bg_color() {
        return aggregation_bg_color;
    }

    public void setAggregation_bg_color(String aggregation_bg_color) {
        this.aggregation_bg_color = aggregation_bg_color;
    }

    public List<Entrance> getEntrances() {
        return entrances;
    }

    public void setEntrances(List<Entrance> entrances) {
        this.entrances = entrances;
    }
}

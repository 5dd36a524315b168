/*
 * Right side of a module's title bar: two Entrance lists, flat_entrances and list_entrances, plus
 * a take_up_icon name.
 */
package com.qianfanyun.skinlibrary.bean.config;

import java.util.List;

public class Right implements java.io.Serializable {

    /**
     * Either list is null when its key is absent, so check for null before iterating.
     */
    private List<Entrance> flat_entrances;
    private List<Entrance> list_entrances;
    private String take_up_icon;

    public List<Entrance> getFlat_entrances() {
        return flat_entrances;
    }

    public void setFlat_entrances(List<Entrance> flat_entrances) {
        this.flat_entrances = flat_entrances;
    }

    public List<Entrance> getList_entrances() {
        return list_entrances;
    }

    public void setList_entrances(List<Entrance> list_entrances) {
        this.list_entrances = list_entrances;
    }

    public String getTake_up_icon() {
        return take_up_icon;
    }

    public void setTake_up_icon(String take_up_icon) {
        this.take_up_icon = take_up_icon;
    }
}

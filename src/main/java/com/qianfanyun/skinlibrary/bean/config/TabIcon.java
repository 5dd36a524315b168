/*
 * Serializable holder for one tab's two icon values, a string for the selected state and one for
 * the unselected state.
 */
package com.qianfanyun.skinlibrary.bean.config;

public class TabIcon implements java.io.Serializable {

    private String select;
    private String unselect;

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }

    public String getUnselect() {
        return unselect;
    }

    public void setUnselect(String unselect) {
        this.unselect = unselect;
    }
}

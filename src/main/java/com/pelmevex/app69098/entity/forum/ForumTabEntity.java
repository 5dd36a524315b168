/*
 * Serializable pair of a tab_info string and an int tabid, each with a plain getter and setter.
 * tabid reads 0 until set and tab_info reads null.
 */
package com.pelmevex.app69098.entity.forum;

import java.io.Serializable;

public class ForumTabEntity implements Serializable {
    private String tab_info;
    private int tabid;

    public String getTab_info() {
        return tab_info;
    }

    public void setTab_info(String tab_info) {
        this.tab_info = tab_info;
    }

    public int getTabid() {
        return tabid;
    }

    public void setTabid(int tabid) {
        this.tabid = tabid;
    }
}

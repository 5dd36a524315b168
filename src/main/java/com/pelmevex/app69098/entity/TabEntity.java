/*
 * Describes one tab for the tablib CustomTabEntity interface: a title, three int icon values, and
 * flags that mark a publish tab and a link tab. Both constructors fill every field they take, and
 * the setters let any value change later.
 */
package com.pelmevex.app69098.entity;

import com.samluys.tablib.CustomTabEntity;

public class TabEntity implements CustomTabEntity {
    private String tabTitle;
    private int tabSelectedIcon;
    private int tabUnselectedIcon;
    /**
     * A third icon value kept alongside the selected and unselected ones. This class never chooses
     * between them; that choice belongs to the caller.
     */
    private int tabPublishIcon;
    private boolean publishTab;
    private boolean linkTab;

    /**
     * The five-argument form leaves linkTab at its default of false, so new TabEntity(t, a, b, c,
     * true) is a publish tab that is not a link tab.
     */
    public TabEntity(String tabTitle, int tabSelectedIcon, int tabUnselectedIcon, int tabPublishIcon, boolean publishTab) {
        this.tabTitle = tabTitle;
        this.tabSelectedIcon = tabSelectedIcon;
        this.tabUnselectedIcon = tabUnselectedIcon;
        this.tabPublishIcon = tabPublishIcon;
        this.publishTab = publishTab;
    }

    /**
     * Same as the five-argument form plus linkTab. Both flags may be true together, because
     * nothing here makes them exclusive.
     */
    public TabEntity(String tabTitle, int tabSelectedIcon, int tabUnselectedIcon, int tabPublishIcon, boolean publishTab, boolean linkTab) {
        this.tabTitle = tabTitle;
        this.tabSelectedIcon = tabSelectedIcon;
        this.tabUnselectedIcon = tabUnselectedIcon;
        this.tabPublishIcon = tabPublishIcon;
        this.publishTab = publishTab;
        this.linkTab = linkTab;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public int getTabSelectedIcon() {
        return tabSelectedIcon;
    }

    public void setTabSelectedIcon(int tabSelectedIcon) {
        this.tabSelectedIcon = tabSelectedIcon;
    }

    public int getTabUnselectedIcon() {
        return tabUnselectedIcon;
    }

    public void setTabUnselectedIcon(int tabUnselectedIcon) {
        this.tabUnselectedIcon = tabUnselectedIcon;
    }

    public int getTabPublishIcon() {
        return tabPublishIcon;
    }

    public void setTabPublishIcon(int tabPublishIcon) {
        this.tabPublishIcon = tabPublishIcon;
    }

    public boolean isPublishTab() {
        return publishTab;
    }

    public void setPublishTab(boolean publishTab) {
        this.publishTab = publishTab;
    }

    public boolean isLinkTab() {
        return linkTab;
    }

    public void setLinkTab(boolean linkTab) {
        this.linkTab = linkTab;
    }
}

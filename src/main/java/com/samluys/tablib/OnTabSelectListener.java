package com.samluys.tablib;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    /**
     * The selected tab tapped again.
     */
    void onTabReselect(int position);

    /**
     * A publish tab tapped, or a selected tab with a publish icon tapped again.
     */
    void onPublishClick(int position);

    void onLinkClick(int position);

    /**
     * Called before a tab is selected; true keeps the current tab.
     */
    boolean onInterceptSelect(int position);

    void onTabUnselect(int position);
}

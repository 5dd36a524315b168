package com.samluys.tablib;

/**
 * One tab of {@link QFBottomTabLayout}.
 */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();

    /**
     * Icon shown while the tab is selected and tapping it again publishes; 0 for none.
     */
    int getTabPublishIcon();

    /**
     * A publish tab: tapping it publishes and never selects it.
     */
    boolean isPublishTab();

    /**
     * A link tab: tapping it opens its link and never selects it.
     */
    boolean isLinkTab();
}

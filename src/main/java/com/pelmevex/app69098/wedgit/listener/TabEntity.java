package com.pelmevex.app69098.wedgit.listener;

/**
 * One tab of a CommonTabLayout: its title and icons (0 for none).
 */
public interface TabEntity {
    String getTitle();

    int getSelectedIcon();

    int getUnselectedIcon();
}

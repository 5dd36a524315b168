package com.pelmevex.app69098.wedgit.listener;

/**
 * Told which tab was picked.
 */
public interface PageSelectListener {
    void onTabSelected(int position);
}

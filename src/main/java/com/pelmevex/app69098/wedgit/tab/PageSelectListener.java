/*
 * Adds a callback for a tap on the tab that is already selected to the listener it extends.
 */
package com.pelmevex.app69098.wedgit.tab;

public interface PageSelectListener extends com.pelmevex.app69098.wedgit.listener.PageSelectListener {
    void onTabReselected(int position);
}

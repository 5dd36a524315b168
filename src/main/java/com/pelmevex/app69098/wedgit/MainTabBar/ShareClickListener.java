/*
 * Callback run when a tab-bar entrance whose link is a share action is tapped, in the flat row or
 * the take-up popup.
 */
package com.pelmevex.app69098.wedgit.MainTabBar;

public interface ShareClickListener {
    void onShareClick();
}

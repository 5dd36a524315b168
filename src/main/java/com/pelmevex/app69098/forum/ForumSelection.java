/*
 * Holds one selected index that stays -1, below any valid list index, until it is set.
 */
package com.pelmevex.app69098.forum;

public class ForumSelection {

    private int selectedIndex = -1;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}

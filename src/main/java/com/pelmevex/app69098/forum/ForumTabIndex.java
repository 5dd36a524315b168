/*
 * Holds one mutable int index that is zero until set.
 */
package com.pelmevex.app69098.forum;

public class ForumTabIndex {

    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}

/*
 * Holds a single int index that stays 0 until setIndex stores a new value.
 */
package com.pelmevex.app69098.event.pai;

public class IndexSetter {

    private int index;

    public void setIndex(int index) {
        this.index = index;
    }
}

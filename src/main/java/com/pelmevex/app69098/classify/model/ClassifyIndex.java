/*
 * Wraps a single int index that is fixed at construction.
 */
package com.pelmevex.app69098.classify.model;

public class ClassifyIndex {
    private int index;

    public ClassifyIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}

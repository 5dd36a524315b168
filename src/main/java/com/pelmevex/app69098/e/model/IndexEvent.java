package com.pelmevex.app69098.e.model;

public class IndexEvent {
    private String tag;
    private int index;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}

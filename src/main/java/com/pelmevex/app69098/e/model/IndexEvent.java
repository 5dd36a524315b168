package com.pelmevex.app69098.e.model;

public class IndexEvent {
    private String tag;
    private String index;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}

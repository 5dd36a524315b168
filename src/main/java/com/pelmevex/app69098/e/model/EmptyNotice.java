package com.pelmevex.app69098.e.model;

public class EmptyNotice {
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}

package com.pelmevex.app69098.event.js;

public class ReplyOwnerEvent {
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}

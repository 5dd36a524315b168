package com.pelmevex.app69098.event.js;

public class PageChangeEvent {
    private String tag;
    private String page;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}

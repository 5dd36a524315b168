/*
 * Two mutable strings, tag and title, with plain accessors; both stay null until set.
 */
package com.pelmevex.app69098.e.model;

public class TitleEvent {
    private String tag;
    private String title;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

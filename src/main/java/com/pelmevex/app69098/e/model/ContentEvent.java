/*
 * Two mutable strings, tag and content, with plain accessors. Both start null since no constructor
 * sets them.
 */
package com.pelmevex.app69098.e.model;

public class ContentEvent {
    private String tag;
    private String content;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

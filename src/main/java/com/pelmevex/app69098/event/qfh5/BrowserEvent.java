/*
 * Holds only a tag string, which is null until setTag is called.
 */
package com.pelmevex.app69098.event.qfh5;

public class BrowserEvent {
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}

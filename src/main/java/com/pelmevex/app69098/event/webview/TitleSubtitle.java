/*
 * Pairs a title and a subtitle, both fixed at construction, with a mutable integer index.
 */
package com.pelmevex.app69098.event.webview;

public class TitleSubtitle {
    private String title;//标题
    private String subtitle;//副标题
    int index;


    public TitleSubtitle(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Appending an empty string returns the text "null" for a null title, and getSubtitle works
     * the same way.
     */
    public String getTitle() {
        return title + "";
    }

    public String getSubtitle() {
        return subtitle + "";
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}

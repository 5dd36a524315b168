/*
 * Carries one tag string, left null unless setTag runs.
 */
package com.pelmevex.app69098.event.webview;

public class HideLoadingEvent {
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}

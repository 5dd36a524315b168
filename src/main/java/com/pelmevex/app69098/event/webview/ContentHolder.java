/*
 * Wraps one content string that is given to the constructor and only read afterwards.
 */
package com.pelmevex.app69098.event.webview;

public class ContentHolder {
    private String content;

    public ContentHolder(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}

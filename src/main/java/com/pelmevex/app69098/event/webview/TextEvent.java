/*
 * StringHolder subclass carrying one text string, set by its only constructor and only read
 * afterwards.
 */
package com.pelmevex.app69098.event.webview;

import com.pelmevex.app69098.base.StringHolder;

public class TextEvent extends StringHolder {
    private String text;

    public TextEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

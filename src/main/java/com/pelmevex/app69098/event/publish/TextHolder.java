/*
 * Wraps a single text string that is passed to the constructor and only read afterwards.
 */
package com.pelmevex.app69098.event.publish;

public class TextHolder {
    private String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

/*
 * Wraps one String fixed at construction and returned unchanged by getText.
 */
package com.pelmevex.app69098.paging;

public class TextHolder {

    private String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

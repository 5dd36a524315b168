/*
 * Holds a hint fixed at construction, plus a text and a selected flag that change through setters.
 */
package com.pelmevex.app69098.event.webview;

public class SelectableText {

    private String hint;

    /**
     * Null until setText is called. The hint is kept separately, and no setter replaces it.
     */
    private String text;

    private boolean selected;

    public SelectableText(String hint) {
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

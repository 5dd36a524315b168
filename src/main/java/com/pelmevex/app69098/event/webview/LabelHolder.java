/*
 * Wraps one label. The field is package-private rather than private.
 */
package com.pelmevex.app69098.event.webview;

public class LabelHolder {
    String label;

    public LabelHolder(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}

/*
 * Wraps one name string that is supplied at construction and only read afterwards.
 */
package com.pelmevex.app69098.event.webview;

public class NameHolder {
    private String name;

    public NameHolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

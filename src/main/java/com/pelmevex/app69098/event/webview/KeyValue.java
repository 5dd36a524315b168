/*
 * Immutable pair of a key string and a value string, both fixed at construction without checking
 * either one.
 */
package com.pelmevex.app69098.event.webview;

public class KeyValue {
    private String key;
    private String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
}

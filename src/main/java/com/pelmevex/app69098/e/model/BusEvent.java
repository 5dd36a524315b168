/*
 * A mutable pair of strings, key and value, both set by the constructor and replaceable through
 * setters; neither is checked for null.
 */
package com.pelmevex.app69098.e.model;

public class BusEvent {
    private String key;
    private String value;

    public BusEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

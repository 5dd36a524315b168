/*
 * A string key and an int type, both given to the constructor and replaceable by setters; neither
 * is validated.
 */
package com.pelmevex.app69098.e.model;

public class TabEvent {
    private String key;
    private int type;

    public TabEvent(String key, int type) {
        this.key = key;
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

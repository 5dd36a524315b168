package com.pelmevex.app69098.base;

/**
 * Mutable holder for one string. The value stays null until set.
 */
public class StringHolder {

    protected String value;

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The web view's tag, for the page events that carry it as their value. */
    public String getTag() {
        return value;
    }

}

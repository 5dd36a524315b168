package com.pelmevex.app69098.event;

/**
 * Tells the list fragments that the list with this tag changed.
 */
public class TagChangeEvent {
    private final String tag;

    public TagChangeEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}

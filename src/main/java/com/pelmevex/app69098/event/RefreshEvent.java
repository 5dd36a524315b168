package com.pelmevex.app69098.event;

/**
 * Asks the lists of the given type to reload.
 */
public class RefreshEvent {
    private final int type;

    public RefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

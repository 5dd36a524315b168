/*
 * Wraps one integer position, which stays 0 when the no-argument constructor is used.
 */
package com.pelmevex.app69098.event.publish;

public class PositionHolder {
    private int position;

    public PositionHolder() {
    }

    public PositionHolder(int position) {
        this.position = position;
    }
}

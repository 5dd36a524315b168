/*
 * Holds one int position, fixed by the constructor and read through getPosition.
 */
package com.pelmevex.app69098.event.pai;

public class PositionHolder {

    private int position;

    public int getPosition() {
        return position;
    }

    public PositionHolder(int position) {
        this.position = position;
    }
}

/*
 * Wraps a position set at construction; the field is public, so callers can also change it
 * directly.
 */
package com.pelmevex.app69098.forum;

public class ListPosition {

    public int position;

    public ListPosition(int position) {
        super();
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}

/*
 * Wraps one int value fixed at construction; the no-argument constructor leaves the value at 0.
 */
package com.pelmevex.app69098.event.pai;

public class ValueWrapper {
    private int value;

    public ValueWrapper(int value) {
        this.value = value;
    }

    public ValueWrapper() {
    }

    public int getValue() {
        return value;
    }
}

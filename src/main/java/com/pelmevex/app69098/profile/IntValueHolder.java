/*
 * Wraps one int value fixed at construction and read through getValue.
 */
package com.pelmevex.app69098.profile;

public class IntValueHolder {

    private int value;

    public IntValueHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

/*
 * Wraps one gift type int set at construction, with no setter to change it.
 */
package com.pelmevex.app69098.gift;

public class GiftTypeHolder {

    private int giftType;

    public GiftTypeHolder(int giftType) {
        super();
        this.giftType = giftType;
    }

    public int getGiftType() {
        return giftType;
    }
}

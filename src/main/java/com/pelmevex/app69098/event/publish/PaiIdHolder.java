/*
 * Wraps one integer id, which stays 0 when the no-argument constructor is used.
 */
package com.pelmevex.app69098.event.publish;

public class PaiIdHolder {
    private int paiId;

    public PaiIdHolder(int paiId) {
        this.paiId = paiId;
    }

    public PaiIdHolder() {
    }

    public int getPaiId() {
        return paiId;
    }
}

/*
 * Holds two ints, ret and data; here data is a single int, not a nested object as in
 * SimpleReplyEntity.
 */
package com.pelmevex.app69098.entity.wallet;

public class BuyVipCardEntity {
    private int ret;
    private int data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}

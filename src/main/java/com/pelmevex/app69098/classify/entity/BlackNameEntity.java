/*
 * Response wrapper of an integer ret code and a single integer data value, both 0 when absent.
 */
package com.pelmevex.app69098.classify.entity;

public class BlackNameEntity {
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

/*
 * Response wrapper: an integer ret code and one ClassifyBottomEntity as data, null when absent.
 */
package com.pelmevex.app69098.classify.entity;

public class ClassifyBottomDataEntity {
    private int ret;
    private ClassifyBottomEntity data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public ClassifyBottomEntity getData() {
        return data;
    }

    public void setData(ClassifyBottomEntity data) {
        this.data = data;
    }
}

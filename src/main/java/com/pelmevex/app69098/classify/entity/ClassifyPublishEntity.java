/*
 * Wraps a ClassifyPublishBean as data next to an int ret; data stays null until setData is called,
 * so check it before reading.
 */
package com.pelmevex.app69098.classify.entity;

public class ClassifyPublishEntity {
    private int ret;
    private ClassifyPublishBean data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public ClassifyPublishBean getData() {
        return data;
    }

    public void setData(ClassifyPublishBean data) {
        this.data = data;
    }
}

/*
 * Holds an int ret code and a list of MyPublishPaiEntity items. The list stays null until setData
 * is called, and ret defaults to 0.
 */
package com.pelmevex.app69098.entity.my;

import java.util.List;

public class ResultMyPublishPaiEntity {
    private int ret;
    private List<MyPublishPaiEntity> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<MyPublishPaiEntity> getData() {
        return data;
    }

    public void setData(List<MyPublishPaiEntity> data) {
        this.data = data;
    }
}

/*
 * Wraps an int ret code and a list of TipMessageEntity items. Both are set only through setters
 * and default to 0 and null.
 */
package com.pelmevex.app69098.entity.my;

import java.util.List;

public class ResultTipMessageEntity {
    private int ret;
    private List<TipMessageEntity> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<TipMessageEntity> getData() {
        return data;
    }

    public void setData(List<TipMessageEntity> data) {
        this.data = data;
    }
}

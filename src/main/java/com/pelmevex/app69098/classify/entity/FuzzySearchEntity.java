/*
 * Holds an int ret with a plain list of strings as data; the list is null until setData is called.
 */
package com.pelmevex.app69098.classify.entity;

import java.util.List;

public class FuzzySearchEntity {
    private int ret;
    private List<String> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}

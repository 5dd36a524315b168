/*
 * Response wrapper: an integer ret code beside data, a list of CategoryDetailEntity nodes that is
 * null if absent.
 */
package com.pelmevex.app69098.classify.entity;

import java.util.List;

public class AllCategoryEntity {
    private int ret;
    private List<CategoryDetailEntity> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<CategoryDetailEntity> getData() {
        return data;
    }

    public void setData(List<CategoryDetailEntity> data) {
        this.data = data;
    }
}

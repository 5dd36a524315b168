/*
 * Response wrapper: an integer ret code and data, a list of GroupInfoEntity items that is null
 * when absent.
 */
package com.pelmevex.app69098.classify.entity;

import java.util.List;

public class ClassifyGroupInfoEntity {
    private int ret;
    private List<GroupInfoEntity> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<GroupInfoEntity> getData() {
        return data;
    }

    public void setData(List<GroupInfoEntity> data) {
        this.data = data;
    }
}

/*
 * Pairs an integer ret with a list of PickAtEntity items, and getData returns the stored list
 * itself, which is null until setData runs.
 */
package com.pelmevex.app69098.entity.chat;

import java.util.List;

public class PickAtUserEntity {
    private List<PickAtEntity> data;
    private int ret;

    public List<PickAtEntity> getData() {
        return data;
    }

    public void setData(List<PickAtEntity> data) {
        this.data = data;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }
}

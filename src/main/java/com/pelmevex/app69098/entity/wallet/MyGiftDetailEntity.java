package com.pelmevex.app69098.entity.wallet;

import java.util.List;

public class MyGiftDetailEntity {
    private int ret;
    private List<Object> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }
}

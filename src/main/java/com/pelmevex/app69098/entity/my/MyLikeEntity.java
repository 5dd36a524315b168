package com.pelmevex.app69098.entity.my;

import java.util.List;

public class MyLikeEntity {
    private int ret;
    private List data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data;
    }

    public static class MyLikeData {
    }
}

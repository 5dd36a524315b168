package com.pelmevex.app69098.entity.my;

import java.util.List;

public class MyLikeEntity {
    private int ret;
    private List<MyLikeData> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<MyLikeData> getData() {
        return data;
    }

    public void setData(List<MyLikeData> data) {
        this.data = data;
    }

    public static class MyLikeData {
    }
}

package com.pelmevex.app69098.entity.pai;

import java.util.List;

public class PaiFriendRecommendEntity {
    private int ret;
    private List<PaiFriendRecommendData> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<PaiFriendRecommendData> getData() {
        return data;
    }

    public void setData(List<PaiFriendRecommendData> data) {
        this.data = data;
    }

    public static class PaiFriendRecommendData {
    }
}

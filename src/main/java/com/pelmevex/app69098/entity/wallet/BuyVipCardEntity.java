package com.pelmevex.app69098.entity.wallet;

public class BuyVipCardEntity {
    private int ret;
    private String data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

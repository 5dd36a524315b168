package com.pelmevex.app69098.entity.chat;

public class PickAtUserEntity {
    private String data;
    private int ret;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }
}

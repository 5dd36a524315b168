package com.pelmevex.app69098.entity.chat;

import java.util.List;

public class GroupSelectContactsEntity {
    private List data;
    private String ret;

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data;
    }

    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }
}

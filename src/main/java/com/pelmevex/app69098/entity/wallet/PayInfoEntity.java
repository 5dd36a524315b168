package com.pelmevex.app69098.entity.wallet;

import java.util.List;

public class PayInfoEntity {
    private int ret;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List address;

        public List getAddress() {
            return address;
        }

        public void setAddress(List address) {
            this.address = address;
        }
    }
}

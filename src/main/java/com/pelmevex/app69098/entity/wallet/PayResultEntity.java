package com.pelmevex.app69098.entity.wallet;

import com.pelmevex.app69098.entity.wallet.PayResultEntity.PayResultData.PayResultWX;

public class PayResultEntity {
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
        private PayResultEntity.PayResultData.PayResultWX wx;
        private String ali;

        public PayResultEntity.PayResultData.PayResultWX getWx() {
            return wx;
        }

        public void setWx(PayResultEntity.PayResultData.PayResultWX wx) {
            this.wx = wx;
        }

        public String getAli() {
            return ali;
        }

        public void setAli(String ali) {
            this.ali = ali;
        }
    }

    public static class PayResultData {
    }
}

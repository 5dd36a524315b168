package com.pelmevex.app69098.entity.home;

public class BaseSettingEntity {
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
        private String start_ad;

        public String getStart_ad() {
            return start_ad;
        }

        public void setStart_ad(String start_ad) {
            this.start_ad = start_ad;
        }
    }
}

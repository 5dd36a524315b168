package com.pelmevex.app69098.entity.forum;

public class ResultAllForumEntity {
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
        private String forums;

        public String getForums() {
            return forums;
        }

        public void setForums(String forums) {
            this.forums = forums;
        }
    }

    public static class DataEntity {
    }
}

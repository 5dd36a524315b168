package com.pelmevex.app69098.entity;

public class UsersEntity {
    private int ret;
    private DataBean data;
    private String text;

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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class DataBean {
        private int uid;
        private int has_received;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getHas_received() {
            return has_received;
        }

        public void setHas_received(int has_received) {
            this.has_received = has_received;
        }
    }
}

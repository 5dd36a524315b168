package com.pelmevex.app69098.classify.entity;

import java.util.List;

public class MyConsumeEntity {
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
        private List feed;
        private String cursor;

        public List getFeed() {
            return feed;
        }

        public void setFeed(List feed) {
            this.feed = feed;
        }

        public String getCursor() {
            return cursor;
        }

        public void setCursor(String cursor) {
            this.cursor = cursor;
        }
    }
}

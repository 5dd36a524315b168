package com.pelmevex.app69098.entity.forum;

import com.pelmevex.app69098.entity.forum.PostStringEntity.Data.Params;

public class PostStringEntity {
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
        private String data;
        private PostStringEntity.Data.Params params;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public PostStringEntity.Data.Params getParams() {
            return params;
        }

        public void setParams(PostStringEntity.Data.Params params) {
            this.params = params;
        }
    }

    public static class Data {
    }
}

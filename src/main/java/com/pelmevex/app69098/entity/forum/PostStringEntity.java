package com.pelmevex.app69098.entity.forum;

public class PostStringEntity {
    private int ret;
    private Data data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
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
}

/*
 * Wraps an int ret with a nested DataBean whose urls field is one String, not a list; data stays
 * null until setData, so callers must check it before calling getUrls.
 */
package com.pelmevex.app69098.entity.js;

public class PrivateUrlsEntity {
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
        private String urls;

        public String getUrls() {
            return urls;
        }

        public void setUrls(String urls) {
            this.urls = urls;
        }
    }
}

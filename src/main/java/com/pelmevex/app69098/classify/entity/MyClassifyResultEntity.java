/*
 * Wraps an int ret with a DataBean of three values: an addLog string, an int done and a boolean
 * noMore.
 */
package com.pelmevex.app69098.classify.entity;

public class MyClassifyResultEntity {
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
        private String addLog;
        private int done;
        /**
         * noMore is a primitive boolean, so it reads false when never set; its getter takes the
         * isX form, isNoMore.
         */
        private boolean noMore;

        public String getAddLog() {
            return addLog;
        }

        public void setAddLog(String addLog) {
            this.addLog = addLog;
        }

        public int getDone() {
            return done;
        }

        public void setDone(int done) {
            this.done = done;
        }

        public boolean isNoMore() {
            return noMore;
        }

        public void setNoMore(boolean noMore) {
            this.noMore = noMore;
        }
    }
}

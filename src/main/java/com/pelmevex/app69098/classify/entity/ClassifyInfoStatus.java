/*
 * Response wrapper whose data holds one integer status in the nested DataBean; data is null until
 * set, so it must be checked before the status is read.
 */
package com.pelmevex.app69098.classify.entity;

public class ClassifyInfoStatus {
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
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}

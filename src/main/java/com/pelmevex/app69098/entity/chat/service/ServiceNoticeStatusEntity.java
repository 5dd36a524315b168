/*
 * Wraps ret and a DataBean with a single integer ignoreNotice, the same field name used in
 * ServiceDetailEntity's data; getData is null until set and ignoreNotice reads 0 when unset.
 */
package com.pelmevex.app69098.entity.chat.service;

public class ServiceNoticeStatusEntity {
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
        private int ignoreNotice;

        public int getIgnoreNotice() {
            return ignoreNotice;
        }

        public void setIgnoreNotice(int ignoreNotice) {
            this.ignoreNotice = ignoreNotice;
        }
    }
}

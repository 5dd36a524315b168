/*
 * Wraps a ret code and a DataBean that holds one success flag.
 */
package com.pelmevex.app69098.entity;

public class SettingPrivacyEntity {
    private int ret;
    /**
     * Null until set, so getData().isIs_success() throws NullPointerException on an instance whose
     * data was never filled. Once data is present, is_success reads false until it is set.
     */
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
        private boolean is_success;

        public boolean isIs_success() {
            return is_success;
        }

        public void setIs_success(boolean is_success) {
            this.is_success = is_success;
        }
    }
}

/*
 * Wraps a ret code and a DataBean that holds one text field, user_err_str.
 */
package com.pelmevex.app69098.entity.chat;

public class CheckChatPrivacyEntity {
    private int ret;
    /**
     * Null until set, so calling getData().getUser_err_str() on a fresh instance throws
     * NullPointerException.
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
        private String user_err_str;

        public String getUser_err_str() {
            return user_err_str;
        }

        public void setUser_err_str(String user_err_str) {
            this.user_err_str = user_err_str;
        }
    }
}

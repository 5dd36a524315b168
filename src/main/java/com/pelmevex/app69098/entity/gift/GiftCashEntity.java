/*
 * Holds an int ret and a DataBean with a title and a msg string. data stays null until setData
 * runs, so calling getData().getTitle() on an unset instance throws NullPointerException.
 */
package com.pelmevex.app69098.entity.gift;

public class GiftCashEntity {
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
        private String title;
        private String msg;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}

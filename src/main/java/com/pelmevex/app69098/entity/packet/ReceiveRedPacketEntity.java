/*
 * Holds an int ret and a DataBean with an int status and a msg string. data stays null until
 * setData is called.
 */
package com.pelmevex.app69098.entity.packet;

public class ReceiveRedPacketEntity {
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
        /**
         * status has no named constants here. An unset value reads as 0, the same as an explicit
         * 0.
         */
        private int status;
        private String msg;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}

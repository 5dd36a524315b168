/*
 * Holds an int ret and a DataEntity carrying only an int order_id, which reads 0 when it was never
 * set.
 */
package com.pelmevex.app69098.entity.wallet;

public class SendShareRedPacketEntity {
    private int ret;
    private DataEntity data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private int order_id;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }
    }
}

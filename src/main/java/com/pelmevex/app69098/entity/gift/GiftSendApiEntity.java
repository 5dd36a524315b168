/*
 * Holds an int ret and a DataBean with two ints, is_pay and order_id.
 */
package com.pelmevex.app69098.entity.gift;

public class GiftSendApiEntity {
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
         * Both ints read 0 when unset, so a 0 from getIs_pay or getOrder_id cannot tell an absent
         * value from a zero that was set. order_id, as an int, cannot hold values above
         * 2147483647.
         */
        private int is_pay;
        private int order_id;

        public int getIs_pay() {
            return is_pay;
        }

        public void setIs_pay(int is_pay) {
            this.is_pay = is_pay;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }
    }
}

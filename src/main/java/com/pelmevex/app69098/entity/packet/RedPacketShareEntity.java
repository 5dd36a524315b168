/*
 * Holds an int ret and a DataBean whose list holds ItemBean records. ItemBean is nested in
 * RedPacketShareEntity, not in DataBean, so it is named RedPacketShareEntity.ItemBean.
 */
package com.pelmevex.app69098.entity.packet;

import java.util.List;

public class RedPacketShareEntity {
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
         * Null until setList is called. Check that getData() is non-null before reading it,
         * because data also starts out null.
         */
        private List<ItemBean> list;

        public List<ItemBean> getList() {
            return list;
        }

        public void setList(List<ItemBean> list) {
            this.list = list;
        }
    }

    /** One record: who (avatar, name), the amount, when. */
    public static class ItemBean {
        private String avatar;
        private String username;
        /**
         * amount is a String, not a number, so totals need parsing first.
         */
        private String amount;
        /**
         * time is text with no format check.
         */
        private String time;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}

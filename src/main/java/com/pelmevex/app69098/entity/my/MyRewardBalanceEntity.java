/*
 * Holds an int ret and a list of MyRewardBalanceData rows. Each row has a date, desc and amount, a
 * source triple of int sourcetype, sourceid and sourcelink, and user details stored twice. They
 * sit directly on the row as avatar, username and vip, and again inside a nested UserBean as
 * avatar, username and is_vip.
 */
package com.pelmevex.app69098.entity.my;

import java.util.List;

public class MyRewardBalanceEntity {
    private int ret;
    /**
     * Null until setData runs; getData returns the stored list itself.
     */
    private List<MyRewardBalanceEntity.MyRewardBalanceData> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<MyRewardBalanceEntity.MyRewardBalanceData> getData() {
        return data;
    }

    public void setData(List<MyRewardBalanceEntity.MyRewardBalanceData> data) {
        this.data = data;
    }

    public static class MyRewardBalanceData {
        /**
         * Null until setUser runs, so reading the nested avatar or username needs a null check;
         * the flat avatar, username and vip fields are separate, and setUser does not fill them.
         */
        private UserBean user;
        private String date;
        private String desc;
        /**
         * amount is a String, so totals across rows need parsing by the caller.
         */
        private String amount;
        /**
         * sourcetype is an int that reads 0 when unset, while sourceid and sourcelink are Strings
         * that read null.
         */
        private int sourcetype;
        private String sourceid;
        private String sourcelink;
        private String avatar;
        private String username;
        /**
         * vip here and is_vip in UserBean are separate ints; changing one leaves the other as it
         * was.
         */
        private int vip;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getSourcetype() {
            return sourcetype;
        }

        public void setSourcetype(int sourcetype) {
            this.sourcetype = sourcetype;
        }

        public String getSourceid() {
            return sourceid;
        }

        public void setSourceid(String sourceid) {
            this.sourceid = sourceid;
        }

        public String getSourcelink() {
            return sourcelink;
        }

        public void setSourcelink(String sourcelink) {
            this.sourcelink = sourcelink;
        }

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

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        /**
         * Shares its simple name with PersonHeadItemEntity.UserBean but is a different class;
         * refer to it as MyRewardBalanceEntity.MyRewardBalanceData.UserBean when both are in
         * scope.
         */
        public static class UserBean {
            private String avatar;
            private String username;
            private int is_vip;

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

            public int getIs_vip() {
                return is_vip;
            }

            public void setIs_vip(int is_vip) {
                this.is_vip = is_vip;
            }
        }
    }
}

/*
 * Holds a status reply as an int ret code plus one nested DataBean of eight int flags and
 * settings. Every field starts at 0 or null and changes only through its setter. Nothing here
 * checks values or derives one field from another.
 */
package com.pelmevex.app69098.entity.my;

public class PrivateStatusEntity {
    private int ret;
    /**
     * Null until setData is called, so a caller must check it before reading any flag through
     * getData().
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

    /**
     * Eight int fields that keep their wire-style names. Each one defaults to 0, so a value that
     * was never set reads the same as an explicit 0.
     */
    public static class DataBean {
        private int admin_need_vip;
        private int user_list_who;
        private int user_list_how_long;
        private int join_status_me;
        private int privacy_status;
        private int chat_privacy_status;
        /**
         * is_enterprise and is_meet_vip are ints, not booleans, so a reader compares them to
         * numbers instead of testing them as true or false.
         */
        private int is_enterprise;
        private int is_meet_vip;

        public int getAdmin_need_vip() {
            return admin_need_vip;
        }

        public void setAdmin_need_vip(int admin_need_vip) {
            this.admin_need_vip = admin_need_vip;
        }

        public int getUser_list_who() {
            return user_list_who;
        }

        public void setUser_list_who(int user_list_who) {
            this.user_list_who = user_list_who;
        }

        public int getUser_list_how_long() {
            return user_list_how_long;
        }

        public void setUser_list_how_long(int user_list_how_long) {
            this.user_list_how_long = user_list_how_long;
        }

        public int getJoin_status_me() {
            return join_status_me;
        }

        public void setJoin_status_me(int join_status_me) {
            this.join_status_me = join_status_me;
        }

        public int getPrivacy_status() {
            return privacy_status;
        }

        public void setPrivacy_status(int privacy_status) {
            this.privacy_status = privacy_status;
        }

        public int getChat_privacy_status() {
            return chat_privacy_status;
        }

        public void setChat_privacy_status(int chat_privacy_status) {
            this.chat_privacy_status = chat_privacy_status;
        }

        public int getIs_enterprise() {
            return is_enterprise;
        }

        public void setIs_enterprise(int is_enterprise) {
            this.is_enterprise = is_enterprise;
        }

        public int getIs_meet_vip() {
            return is_meet_vip;
        }

        public void setIs_meet_vip(int is_meet_vip) {
            this.is_meet_vip = is_meet_vip;
        }
    }
}

/*
 * Pairs an integer ret with a DataEntity that carries an integer result and two strings, and every
 * accessor only stores or returns its field.
 */
package com.pelmevex.app69098.entity.chat;

public class GroupMemberAddEntity {
    private int ret;
    private GroupMemberAddEntity.DataEntity data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public GroupMemberAddEntity.DataEntity getData() {
        return data;
    }

    public void setData(GroupMemberAddEntity.DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private int result;
        private String text;
        /**
         * Kept as one String rather than a list; this class does no splitting or parsing of it, so
         * any per-id handling needs its own parsing step.
         */
        private String cancel_uids;

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getCancel_uids() {
            return cancel_uids;
        }

        public void setCancel_uids(String cancel_uids) {
            this.cancel_uids = cancel_uids;
        }
    }
}

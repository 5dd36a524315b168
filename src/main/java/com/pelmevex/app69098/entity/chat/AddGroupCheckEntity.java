/*
 * Wraps a ret code, a text and one DataEntity of username, group name, time, reason, uid and
 * status. All accessors store and return fields directly, and data is null until setData is
 * called.
 */
package com.pelmevex.app69098.entity.chat;

public class AddGroupCheckEntity {
    private int ret;
    /**
     * Written with the qualified name AddGroupCheckEntity.DataEntity, which is the same nested
     * type declared below.
     */
    private AddGroupCheckEntity.DataEntity data;
    private String text;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public AddGroupCheckEntity.DataEntity getData() {
        return data;
    }

    public void setData(AddGroupCheckEntity.DataEntity data) {
        this.data = data;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class DataEntity {
        private String username;
        private String group_name;
        /**
         * time is text with no enforced format, so any date handling must parse it outside this
         * class.
         */
        private String time;
        private String reason;
        /**
         * uid and status are ints that read 0 when unset, so a 0 cannot be told apart from a
         * missing value.
         */
        private int uid;
        private int status;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}

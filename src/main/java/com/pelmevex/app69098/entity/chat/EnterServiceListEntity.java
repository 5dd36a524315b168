/*
 * Wraps a ret code and a list of DataEntity rows, each an avatar, a username and an int uid. All
 * accessors store and return fields directly.
 */
package com.pelmevex.app69098.entity.chat;

import java.util.List;

public class EnterServiceListEntity {
    private int ret;
    /**
     * Kept as the caller's list reference and null until set. Rows are not checked for duplicate
     * uid values.
     */
    private List<EnterServiceListEntity.DataEntity> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<EnterServiceListEntity.DataEntity> getData() {
        return data;
    }

    public void setData(List<EnterServiceListEntity.DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        private String avatar;
        private String username;
        private int uid;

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

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}

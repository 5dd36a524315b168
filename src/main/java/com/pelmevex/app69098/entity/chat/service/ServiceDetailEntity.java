/*
 * Pairs ret with a DataEntity that describes one service account through its identity strings,
 * integer counters and flags, a list of messages and a list of menu entries. Accessors are direct
 * field reads and writes with no checks. Nothing in the class ties followers or pushCount to the
 * contents of the lists.
 */
package com.pelmevex.app69098.entity.chat.service;

import java.util.List;

public class ServiceDetailEntity {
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
        /**
         * Each ServiceMessageEntity holds its own list of ServiceItemEntity, so this feed is a
         * list of lists.
         */
        private List<ServiceMessageEntity> message;
        private int uid;
        /**
         * isFollow and ignoreNotice are ints rather than booleans; the class gives their values no
         * meaning, and each reads 0 when unset.
         */
        private int isFollow;
        private int ignoreNotice;
        private int followers;
        /**
         * ServiceMenuEntity can hold child menus of its own type, so this list is the top level of
         * a tree.
         */
        private List<ServiceMenuEntity> menu;
        private String avatar;
        private String username;
        private String desc;
        private int pushCount;

        public List<ServiceMessageEntity> getMessage() {
            return message;
        }

        public void setMessage(List<ServiceMessageEntity> message) {
            this.message = message;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public int getIgnoreNotice() {
            return ignoreNotice;
        }

        public void setIgnoreNotice(int ignoreNotice) {
            this.ignoreNotice = ignoreNotice;
        }

        public int getFollowers() {
            return followers;
        }

        public void setFollowers(int followers) {
            this.followers = followers;
        }

        public List<ServiceMenuEntity> getMenu() {
            return menu;
        }

        public void setMenu(List<ServiceMenuEntity> menu) {
            this.menu = menu;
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

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getPushCount() {
            return pushCount;
        }

        public void setPushCount(int pushCount) {
            this.pushCount = pushCount;
        }
    }
}

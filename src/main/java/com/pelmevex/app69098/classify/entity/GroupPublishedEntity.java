/*
 * Wraps an int ret with a DataBean that holds a GroupInfoEntity and an int next.
 */
package com.pelmevex.app69098.classify.entity;

public class GroupPublishedEntity {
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
         * next is a bare int that reads 0 when unset, so a response without it looks the same as
         * one that sends 0.
         */
        private int next;
        private GroupInfoEntity group;

        public int getNext() {
            return next;
        }

        public void setNext(int next) {
            this.next = next;
        }

        public GroupInfoEntity getGroup() {
            return group;
        }

        public void setGroup(GroupInfoEntity group) {
            this.group = group;
        }
    }
}

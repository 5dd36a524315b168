/*
 * Pairs an integer ret with a nested GroupPendData that holds an integer status plus several
 * descriptive strings for one group, and each accessor is a plain field read or write.
 */
package com.pelmevex.app69098.entity.chat;

public class GroupPendEntity {
    private int ret;
    /**
     * Null until setData is called, so getData can return null and callers must check it before
     * reaching status or text.
     */
    private GroupPendEntity.GroupPendData data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public GroupPendEntity.GroupPendData getData() {
        return data;
    }

    public void setData(GroupPendEntity.GroupPendData data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created and filled without a GroupPendEntity; status reads 0
     * until set and every string field stays null until its setter runs.
     */
    public static class GroupPendData {
        private int status;
        private String text;
        private String eid;
        private String name;
        private String cover;
        private String desc;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getEid() {
            return eid;
        }

        public void setEid(String eid) {
            this.eid = eid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}

package com.pelmevex.app69098.entity.chat;

import com.pelmevex.app69098.entity.chat.GroupInfoEntity.DataEntity.Group;

public class GroupInfoEntity {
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
        private GroupInfoEntity.DataEntity.Group group;

        public GroupInfoEntity.DataEntity.Group getGroup() {
            return group;
        }

        public void setGroup(GroupInfoEntity.DataEntity.Group group) {
            this.group = group;
        }
    }

    public static class DataEntity {
    }
}

/*
 * Holds a group-member reply: ret and text on the outer object, and in the nested GroupMembersData
 * the member list as ContactsDetailEntity items plus an is_end int.
 */
package com.pelmevex.app69098.entity.chat;

import java.util.List;

/**
 * 更多群成员用的
 */
public class GroupMembersEntity {

    private int ret;
    private String text;

    private GroupMembersData data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public GroupMembersData getData() {
        return data;
    }

    public void setData(GroupMembersData data) {
        this.data = data;
    }

    /**
     * Non-static inner class: creating one needs an enclosing GroupMembersEntity instance, for
     * example outer.new GroupMembersData().
     */
    public class GroupMembersData {
        private int is_end;
        /**
         * Not initialised, so getUsers returns null until set.
         */
        private List<ContactsDetailEntity> users;

        public List<ContactsDetailEntity> getUsers() {
            return users;
        }

        public void setUsers(List<ContactsDetailEntity> users) {
            this.users = users;
        }

        public int getIs_end() {
            return is_end;
        }

        public void setIs_end(int is_end) {
            this.is_end = is_end;
        }
    }
}

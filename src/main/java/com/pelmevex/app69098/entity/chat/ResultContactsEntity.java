/*
 * Serializable reply for the contacts list: ret and text, plus a data object holding fixed entries
 * and letter groups of contacts. ContactsDataEntity starts both of its lists as empty ArrayLists,
 * so they are non-null unless a setter passes null. Each ContactsEntity pairs a letter with its
 * contact details, and each FixedEntity describes a shortcut by avatar, nickname, a target type
 * and a target value.
 */
package com.pelmevex.app69098.entity.chat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * ContactsEntity
 */
public class ResultContactsEntity implements Serializable {
 /**
  * A fixed id keeps serialized instances readable after compatible field changes.
  */
 private static final long serialVersionUID = -102804944027105119L;

    private int ret;
    private String text;
    private ContactsDataEntity data;

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setData(ContactsDataEntity data) {
        this.data = data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public ContactsDataEntity getData() {
        return data;
    }

    /**
     * Static nested, so it can be created without an outer instance, unlike GroupMembersData.
     */
    public static class ContactsDataEntity implements Serializable {
        /**
         * Starts empty rather than null; setFixed(null) would undo that.
         */
        private List<FixedEntity> fixed = new ArrayList<FixedEntity>();
        private List<ContactsEntity> list = new ArrayList<ContactsEntity>();

        public void setFixed(List<FixedEntity> fixed) {
            this.fixed = fixed;
        }

        public void setList(List<ContactsEntity> list) {
            this.list = list;
        }

        /**
         * Returns the live list, so changes made by callers show in this object.
         */
        public List<FixedEntity> getFixed() {
            return fixed;
        }

        public List<ContactsEntity> getList() {
            return list;
        }

        public static class ContactsEntity implements Serializable {

            private String letter;
            /**
             * Unlike the lists above, not initialised, so getList returns null until set.
             */
            private List<ContactsDetailEntity> list;

            public void setLetter(String letter) {
                this.letter = letter;
            }

            public void setList(List<ContactsDetailEntity> list) {
                this.list = list;
            }

            public String getLetter() {
                return letter;
            }

            public List<ContactsDetailEntity> getList() {
                return list;
            }
        }

        public static class FixedEntity implements Serializable {

            // 固定类型  1 跳转H5    2跳转App页面    3 活动详情页
            private String avatar, nickname, target_val;
            /**
             * Defaults to 0, outside the listed values, when not set; how target_val is read
             * follows from it.
             */
            private int target_type;

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setTarget_val(String target_val) {
                this.target_val = target_val;
            }

            public void setTarget_type(int target_type) {
                this.target_type = target_type;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getTarget_val() {
                return target_val;
            }

            public int getTarget_type() {
                return target_type;
            }
        }
    }
}

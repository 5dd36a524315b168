/*
 * Wraps a ret code and one GroupDetailData. It holds a group's search, admin and edit flags,
 * cover, name, notice and notice time, description, member list, member count and limit, id and QR
 * url. Every accessor stores or returns its field as it is, so no rule between fields is enforced
 * here.
 */
package com.pelmevex.app69098.entity.chat;

import java.util.List;

public class GroupDetailEntity {
    private int ret;
    private GroupDetailEntity.GroupDetailData data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public GroupDetailEntity.GroupDetailData getData() {
        return data;
    }

    public void setData(GroupDetailEntity.GroupDetailData data) {
        this.data = data;
    }

    public static class GroupDetailData {
        /**
         * can_search, is_admin and is_edit are int flags, not booleans, and each reads 0 when
         * unset.
         */
        private int can_search;
        private String cover;
        private String name;
        private String notice;
        private String desc;
        /**
         * The member list is kept by reference as ContactsDetailEntity items. num is a separate
         * field, so it need not equal users.size(); num 50 with a 20-item list is stored as given.
         */
        private List<ContactsDetailEntity> users;
        private int num;
        /**
         * Nothing ties num to max_num, so num 120 with max_num 100 is stored without complaint.
         * Any capacity check belongs to the caller.
         */
        private int max_num;
        private int is_admin;
        private int gid;
        private int is_edit;
        /**
         * notice_at and qr_url are plain text, stored without parsing or url checks.
         */
        private String notice_at;
        private String qr_url;

        public int getCan_search() {
            return can_search;
        }

        public void setCan_search(int can_search) {
            this.can_search = can_search;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public List<ContactsDetailEntity> getUsers() {
            return users;
        }

        public void setUsers(List<ContactsDetailEntity> users) {
            this.users = users;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getMax_num() {
            return max_num;
        }

        public void setMax_num(int max_num) {
            this.max_num = max_num;
        }

        public int getIs_admin() {
            return is_admin;
        }

        public void setIs_admin(int is_admin) {
            this.is_admin = is_admin;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public int getIs_edit() {
            return is_edit;
        }

        public void setIs_edit(int is_edit) {
            this.is_edit = is_edit;
        }

        public String getNotice_at() {
            return notice_at;
        }

        public void setNotice_at(String notice_at) {
            this.notice_at = notice_at;
        }

        public String getQr_url() {
            return qr_url;
        }

        public void setQr_url(String qr_url) {
            this.qr_url = qr_url;
        }
    }
}

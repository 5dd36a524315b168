/*
 * Holds packet details: an int ret and a DataBean with a list of UsersBean rows and a bottom
 * string. Each row has a user id, username, avatar, a money string and a time string. UsersBean is
 * nested in PacketDetailEntity, not in DataBean, so it is named PacketDetailEntity.UsersBean.
 */
package com.pelmevex.app69098.entity.packet;

import java.util.List;

public class PacketDetailEntity {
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
        private List<UsersBean> users;
        /**
         * bottom is a single string kept next to the list, and nothing ties its content to users.
         */
        private String bottom;

        public List<UsersBean> getUsers() {
            return users;
        }

        public void setUsers(List<UsersBean> users) {
            this.users = users;
        }

        public String getBottom() {
            return bottom;
        }

        public void setBottom(String bottom) {
            this.bottom = bottom;
        }
    }

    public static class UsersBean {
        /**
         * user_id defaults to 0 when unset.
         */
        private int user_id;
        private String username;
        private String avatar;
        /**
         * money is kept as a String, so summing amounts across users needs parsing, and malformed
         * text is not caught here.
         */
        private String money;
        private String time;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }


        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}

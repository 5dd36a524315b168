/*
 * Holds an int ret and a list of MyLikeData rows, each an avatar, nickname and time String plus an
 * int user_id.
 */
package com.pelmevex.app69098.entity.my;

import java.util.List;

public class MyLikeEntity {
    private int ret;
    /**
     * The getter returns this same list reference, which is null until setData runs.
     */
    private List<MyLikeData> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<MyLikeData> getData() {
        return data;
    }

    public void setData(List<MyLikeData> data) {
        this.data = data;
    }

    public static class MyLikeData {
        private String avatar;
        private String nickname;
        /**
         * time is a String, so any chronological ordering needs parsing by the caller.
         */
        private String time;
        /**
         * Primitive int, so it reads 0 when unset rather than null.
         */
        private int user_id;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}

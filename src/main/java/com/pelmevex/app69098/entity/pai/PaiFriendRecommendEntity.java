/*
 * Pairs an int ret with a list of PaiFriendRecommendData rows, each holding an avatar, nickname,
 * sign, user_id and updated_at. Getters return fields exactly as stored, so an unset list or
 * String is null and an unset int is 0.
 */
package com.pelmevex.app69098.entity.pai;

import java.util.List;

public class PaiFriendRecommendEntity {
    private int ret;
    private List<PaiFriendRecommendData> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<PaiFriendRecommendData> getData() {
        return data;
    }

    public void setData(List<PaiFriendRecommendData> data) {
        this.data = data;
    }

    public static class PaiFriendRecommendData {
        private String avatar;
        private String nickname;
        private String sign;
        private int user_id;
        /**
         * Held as a 32-bit int, so any scaling such as updated_at * 1000 must be done in long
         * arithmetic. In int it overflows once updated_at exceeds 2147483, because 2147483 * 1000
         * is just under Integer.MAX_VALUE.
         */
        private int updated_at;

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

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(int updated_at) {
            this.updated_at = updated_at;
        }
    }
}

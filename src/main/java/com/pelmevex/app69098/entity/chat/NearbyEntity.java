/*
 * Pairs an integer ret with a list of DataEntity entries, each describing one nearby user, and
 * every accessor only stores or returns its field.
 */
package com.pelmevex.app69098.entity.chat;

import java.util.List;

public class NearbyEntity {
    private int ret;
    private List<DataEntity> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        private String avatar;
        private String nickname;
        private String sign;
        /**
         * Stored as a String, so comparing or sorting entries by distance needs parsing first;
         * this class does none and keeps the text as given.
         */
        private String distance;
        /**
         * The only int in the entry; it reads 0 when never set.
         */
        private int uid;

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

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}

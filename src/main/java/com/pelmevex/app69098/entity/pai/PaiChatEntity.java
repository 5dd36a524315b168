/*
 * Holds an int ret and one PaiChatData with a uid, a message, a nickname, an avatar and a
 * say_hi_alert string. data stays null until setData is called, so a caller must check it before
 * reading any of these.
 */
package com.pelmevex.app69098.entity.pai;

public class PaiChatEntity {
    private int ret;
    private PaiChatEntity.PaiChatData data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public PaiChatEntity.PaiChatData getData() {
        return data;
    }

    public void setData(PaiChatEntity.PaiChatData data) {
        this.data = data;
    }

    public static class PaiChatData {
        /**
         * uid defaults to 0 when unset.
         */
        private int uid;
        private String message;
        private String nickname;
        private String avatar;
        /**
         * say_hi_alert is plain text kept apart from message, and neither setter affects the
         * other.
         */
        private String say_hi_alert;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getSay_hi_alert() {
            return say_hi_alert;
        }

        public void setSay_hi_alert(String say_hi_alert) {
            this.say_hi_alert = say_hi_alert;
        }
    }
}

/*
 * Wraps a ret code and a list of ChatMessageData rows, each with avatar, nickname, content, time
 * and an int id. The list is stored and returned as the same reference.
 */
package com.pelmevex.app69098.entity.chat;

import java.util.List;

public class ChatMessageEntity {
    private int ret;
    /**
     * Null until setData is called, so iterating getData() on a fresh instance throws
     * NullPointerException.
     */
    private List<ChatMessageData> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<ChatMessageData> getData() {
        return data;
    }

    public void setData(List<ChatMessageData> data) {
        this.data = data;
    }

    public static class ChatMessageData {
        private String avatar;
        private String nickname;
        private String content;
        /**
         * time is text and id is an int. Neither is parsed or checked, and rows keep whatever
         * order the list holds.
         */
        private String time;
        private int id;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}

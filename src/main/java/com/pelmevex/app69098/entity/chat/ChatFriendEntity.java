/*
 * Wraps a ret code and a list of ChatFriendData rows, each with an id, user icon, name, content,
 * creation time and user id. The list reference is stored and returned as given, so edits made
 * through getData change the held list.
 */
package com.pelmevex.app69098.entity.chat;

import java.util.List;

public class ChatFriendEntity {
    private int ret;
    /**
     * Null until setData is called. An empty list and a null one are different states, and callers
     * must handle both.
     */
    private List<ChatFriendEntity.ChatFriendData> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<ChatFriendEntity.ChatFriendData> getData() {
        return data;
    }

    public void setData(List<ChatFriendEntity.ChatFriendData> data) {
        this.data = data;
    }

    public static class ChatFriendData {
        /**
         * id and user_id are two independent ints. Nothing here keeps them equal to each other or
         * unique across rows.
         */
        private int id;
        private String user_icon;
        private String user_name;
        private String content;
        /**
         * The creation time is text and is stored without parsing.
         */
        private String created_at;
        private int user_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public void setUser_icon(String user_icon) {
            this.user_icon = user_icon;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}

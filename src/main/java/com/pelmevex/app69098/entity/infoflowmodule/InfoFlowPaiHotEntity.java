/*
 * Holds one block of data as plain mutable fields: a top-level image, author and direct string,
 * plus a list of Item entries. Each Item has its own image, author, avatar, direct, need_login and
 * user_direct strings. Nothing is computed or validated. Every getter returns exactly what its
 * setter last stored, and unset fields stay null.
 */
package com.pelmevex.app69098.entity.infoflowmodule;

import java.util.List;

public class InfoFlowPaiHotEntity {
    private String image;
    private String author;
    private String direct;
    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show through getItems.
     */
    private List<Item> items;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public static class Item {
        private String image;
        private String author;
        private String avatar;
        private String direct;
        /**
         * need_login is a String, not a boolean, so whatever text is stored comes back unchanged.
         * The accessor names keep the underscore, so the bean property names equal the field
         * names.
         */
        private String need_login;
        private String user_direct;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public String getNeed_login() {
            return need_login;
        }

        public void setNeed_login(String need_login) {
            this.need_login = need_login;
        }

        public String getUser_direct() {
            return user_direct;
        }

        public void setUser_direct(String user_direct) {
            this.user_direct = user_direct;
        }
    }
}

/*
 * Holds a titled list of users. The outer part matches InfoFlowCardEntity, with show_title, title,
 * direct, need_login and items. Each ItemsBean has a username, an avatar, a boolean follow flag, a
 * user_id, direct and need_login. Nothing is computed; setters overwrite fields and getters return
 * the stored values.
 */
package com.pelmevex.app69098.entity.infoflowmodule;

import java.util.List;

public class InfoFlowMasterEntity {
    private int show_title;
    private String title;
    private String direct;
    private String need_login;
    /**
     * The list is held by reference and is null until setItems is called.
     */
    private List<InfoFlowMasterEntity.ItemsBean> items;

    public int getShow_title() {
        return show_title;
    }

    public void setShow_title(int show_title) {
        this.show_title = show_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public List<InfoFlowMasterEntity.ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<InfoFlowMasterEntity.ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        private String username;
        private String avatar;
        /**
         * follow is a boolean, so its getter is isFollow, as bean naming allows for boolean
         * fields; it defaults to false.
         */
        private boolean follow;
        /**
         * user_id is an int that defaults to 0 when unset.
         */
        private int user_id;
        private String direct;
        private String need_login;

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

        public boolean isFollow() {
            return follow;
        }

        public void setFollow(boolean follow) {
            this.follow = follow;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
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
    }
}

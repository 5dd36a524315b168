/*
 * Holds a titled block with a show_title int, direct and need_login strings, and a list of
 * ItemsBean entries. Each entry has title, image, direct and need_login. The block and each entry
 * keep their own need_login, and the two are stored independently. No accessor transforms or
 * validates its value.
 */
package com.pelmevex.app69098.entity.infoflowmodule;

import java.util.List;

public class InfoFlowTasksEntity {
    /**
     * An int, so it reads 0 when never set; nothing in this class gives meaning to particular
     * values.
     */
    private int show_title;
    private String title;
    private String direct;
    private String need_login;
    /**
     * Kept by reference: getItems returns the very list given to setItems, or null.
     */
    private List<InfoFlowTasksEntity.ItemsBean> items;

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

    public List<InfoFlowTasksEntity.ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<InfoFlowTasksEntity.ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        private String title;
        private String image;
        private String direct;
        /**
         * The same four string fields as other item types here, reached through underscore-named
         * getters and setters.
         */
        private String need_login;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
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

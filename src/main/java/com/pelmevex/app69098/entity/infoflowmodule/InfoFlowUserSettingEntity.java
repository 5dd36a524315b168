/*
 * Holds a titled block with a show_title int and a list of ItemsBean entries. Each entry has icon,
 * title, direct and need_login strings and subscript and id ints. The item shape matches the
 * entries in InfoFlowPictureSlipEntity, but it is a separate class, so the two are not
 * interchangeable. All accessors read or write one field.
 */
package com.pelmevex.app69098.entity.infoflowmodule;

import java.util.List;

public class InfoFlowUserSettingEntity {
    private int show_title;
    private String title;
    /**
     * The given list is kept as is; a null or empty list is stored without complaint.
     */
    private List<InfoFlowUserSettingEntity.ItemsBean> items;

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

    public List<InfoFlowUserSettingEntity.ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<InfoFlowUserSettingEntity.ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        private String icon;
        private String title;
        private int subscript;
        /**
         * id and subscript are ints and default to 0 when never set.
         */
        private int id;
        private String direct;
        private String need_login;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getSubscript() {
            return subscript;
        }

        public void setSubscript(int subscript) {
            this.subscript = subscript;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

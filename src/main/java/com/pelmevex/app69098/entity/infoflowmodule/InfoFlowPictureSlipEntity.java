/*
 * Holds a titled block with an icon, a direct string and a list of ItemsBean entries. Each entry
 * carries title, icon, direct and need_login strings and two int fields. All members are plain
 * stored values with no checks, so reference fields are null and int fields 0 until set.
 */
package com.pelmevex.app69098.entity.infoflowmodule;

import java.util.List;

public class InfoFlowPictureSlipEntity {
    private String icon;
    private String title;
    private String direct;
    /**
     * Stored by reference: the getter hands back the same list the setter received.
     */
    private List<ItemsBean> items;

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

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        private String title;
        private String icon;
        /**
         * subscript and id are primitive ints, so an absent value reads as 0 and cannot be told
         * apart from an explicit 0.
         */
        private int subscript;
        private int id;
        private String direct;
        /**
         * Kept as text; the accessor names getNeed_login and setNeed_login map to the property
         * name need_login.
         */
        private String need_login;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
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

/*
 * Models a titled card that holds a list of ItemsBean entries. Both the outer card and each item
 * carry their own direct and need_login strings, so a link and a login flag can be given to the
 * whole card and to each entry separately. No code here ties the two levels together or reads any
 * value; every member is stored and returned unchanged.
 */
package com.pelmevex.app69098.entity.infoflowmodule;

import java.util.List;

public class InfoFlowCardEntity {
    /**
     * show_title is an int while need_login is a String, so callers read the two flags with
     * different types.
     */
    private int show_title;
    private String title;
    private String direct;
    private String need_login;
    /**
     * setItems keeps the caller's list reference rather than a copy, so later changes to that list
     * show through getItems. A card that was never given items returns null, not an empty list.
     */
    private List<InfoFlowCardEntity.ItemsBean> items;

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

    public List<InfoFlowCardEntity.ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<InfoFlowCardEntity.ItemsBean> items) {
        this.items = items;
    }

    /**
     * Static nested item type; subscript and id are ints that default to 0 when unset.
     */
    public static class ItemsBean {
        private int subscript;
        private int id;
        private String title;
        private String desc;
        private String icon;
        private String direct;
        private String need_login;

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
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

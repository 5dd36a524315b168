/*
 * Holds a titled block with a show_title int and a list of Item entries. Each entry has direct,
 * need_login, title and desc strings plus subscript and id ints. There is no direct field at block
 * level, only inside each Item. Accessors store and return values unchanged.
 */
package com.pelmevex.app69098.entity.infoflowmodule;

import java.util.List;

public class InfoFlowTxtEntranceEntity {
    private int show_title;
    private String title;
    /**
     * Stored by reference, not copied.
     */
    private List<Item> items;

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

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public static class Item {
        private String direct;
        private String need_login;
        /**
         * Primitive ints default to 0, so a missing subscript or id cannot be told from a zero
         * one.
         */
        private int subscript;
        private int id;
        private String title;
        /**
         * Each Item carries its own need_login string, read back exactly as set.
         */
        private String desc;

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
    }
}

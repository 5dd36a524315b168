/*
 * Describes a grid of icon entries: a title with its show flag, a list of Item objects, and three
 * ints for items per row, row count and icon style. The layout ints are stored as given, and
 * nothing here checks that the items fit item_per_row times row_num. With 5 per row and 2 rows, a
 * list of 12 items is still held whole.
 */
package com.pelmevex.app69098.entity.infoflowmodule;

import java.util.List;

public class InfoFlowIconEntranceEntity {
    private int show_title;
    private String title;
    /**
     * The items list is stored by reference and is null until set.
     */
    private List<Item> items;
    /**
     * No range check is made, so 0 or negative values for item_per_row and row_num are kept as
     * given.
     */
    private int item_per_row;
    private int row_num;
    private int icon_style;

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

    public int getItem_per_row() {
        return item_per_row;
    }

    public void setItem_per_row(int item_per_row) {
        this.item_per_row = item_per_row;
    }

    public int getRow_num() {
        return row_num;
    }

    public void setRow_num(int row_num) {
        this.row_num = row_num;
    }

    public int getIcon_style() {
        return icon_style;
    }

    public void setIcon_style(int icon_style) {
        this.icon_style = icon_style;
    }

    /**
     * Each Item mixes String fields (icon, title, direct, need_login, mini) with int fields
     * (subscript, id, jump_type) that default to 0 when unset.
     */
    public static class Item {
        private String icon;
        private String title;
        private String direct;
        private String need_login;
        private int subscript;
        private int id;
        private int jump_type;
        private String mini;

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

        public int getJump_type() {
            return jump_type;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }

        public String getMini() {
            return mini;
        }

        public void setMini(String mini) {
            this.mini = mini;
        }
    }
}

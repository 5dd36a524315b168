/*
 * Holds a list of Item entries and an int type. Each Item has image, direct, need_login and title
 * strings plus id and advert_show ints. Values pass through the accessors unchanged.
 */
package com.pelmevex.app69098.entity.infoflowmodule;

import java.util.List;

public class InfoFlowViewPagerAdEntity {
    /**
     * Kept by reference, so the caller and this object share one list.
     */
    private List<Item> items;
    /**
     * An int with default 0; no branch in this class depends on it.
     */
    private int type;

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class Item {
        private String image;
        private String direct;
        /**
         * Each item keeps its own need_login string; nothing ties it to the other fields.
         */
        private String need_login;
        private int id;
        /**
         * advert_show is a separate int per item, independent of the outer type field.
         */
        private int advert_show;
        private String title;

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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAdvert_show() {
            return advert_show;
        }

        public void setAdvert_show(int advert_show) {
            this.advert_show = advert_show;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

/*
 * Has the same outer shape as InfoFlowCardEntity, with show_title, title, direct, need_login and
 * an items list. Its ItemsBean, however, describes a product tile with tag text and color, title,
 * price, image, direct and need_login. Values are only stored and returned; nothing formats,
 * parses or validates them.
 */
package com.pelmevex.app69098.entity.infoflowmodule;

import java.util.List;

public class InfoFlowGoodsEntity {
    private int show_title;
    private String title;
    private String direct;
    private String need_login;
    /**
     * Holds the caller's list reference and stays null until setItems is called.
     */
    private List<InfoFlowGoodsEntity.ItemsBean> items;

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

    public List<InfoFlowGoodsEntity.ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<InfoFlowGoodsEntity.ItemsBean> items) {
        this.items = items;
    }

    /**
     * Static nested class, so an item can be created without a goods card.
     */
    public static class ItemsBean {
        private String tag_text;
        private String title;
        /**
         * price is a String, so whatever text is set, for example "12.50", is returned as is, with
         * no numeric parsing or rounding in this class.
         */
        private String price;
        private String image;
        private String direct;
        private String need_login;
        /**
         * tag_color is a free-form String paired with tag_text; no format is enforced.
         */
        private String tag_color;

        public String getTag_text() {
            return tag_text;
        }

        public void setTag_text(String tag_text) {
            this.tag_text = tag_text;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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

        public String getTag_color() {
            return tag_color;
        }

        public void setTag_color(String tag_color) {
            this.tag_color = tag_color;
        }
    }
}

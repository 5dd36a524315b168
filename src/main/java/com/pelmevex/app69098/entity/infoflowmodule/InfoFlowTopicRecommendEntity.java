/*
 * Holds a titled block with two int flags, show_title and show_layer, a direct string, and a list
 * of ItemsBean entries. Each entry carries name, desc, image, direct and need_login strings. Every
 * method is a plain read or write of one field, so unset strings and the list stay null and unset
 * ints stay 0.
 */
package com.pelmevex.app69098.entity.infoflowmodule;

import java.util.List;

public class InfoFlowTopicRecommendEntity {
    private int show_title;
    private String title;
    private String direct;
    /**
     * The setter keeps the given list reference, so edits made through getItems change the list
     * the caller passed in.
     */
    private List<InfoFlowTopicRecommendEntity.ItemsBean> items;
    /**
     * Declared after items but independent of it; like show_title it is an unchecked int.
     */
    private int show_layer;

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

    public List<InfoFlowTopicRecommendEntity.ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<InfoFlowTopicRecommendEntity.ItemsBean> items) {
        this.items = items;
    }

    public int getShow_layer() {
        return show_layer;
    }

    public void setShow_layer(int show_layer) {
        this.show_layer = show_layer;
    }

    public static class ItemsBean {
        private String name;
        /**
         * desc sits beside name as separate free text; neither is trimmed or checked.
         */
        private String desc;
        private String image;
        private String direct;
        private String need_login;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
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

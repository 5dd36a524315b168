/*
 * Holds a named block with image and direct strings plus a list of ItemsBean entries, each with
 * its own image, name, direct and need_login strings. Every accessor simply reads or writes one
 * field; nothing is derived, copied or validated.
 */
package com.pelmevex.app69098.entity.infoflowmodule;

import java.util.List;

public class InfoFlowSectionRecommendEntity {
    private String image;
    private String name;
    private String direct;
    /**
     * The list passed to setItems is kept as is, so callers share it with this object, and a null
     * list stays null.
     */
    private List<ItemsBean> items;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
        private String image;
        private String name;
        private String direct;
        /**
         * All four item fields are Strings, including need_login, so no parsing happens when it is
         * set.
         */
        private String need_login;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

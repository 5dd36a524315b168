/*
 * Holds an int assign_status, an assign_url string, and a list of ItemsBean entries, each with
 * value, text and direct strings. Fields are stored and returned as given.
 */
package com.pelmevex.app69098.entity.infoflowmodule;

import java.util.List;

public class InfoFlowUserAssetEntity {
    /**
     * Reads 0 when unset; this class attaches no meaning to any number.
     */
    private int assign_status;
    private List<ItemsBean> items;
    private String assign_url;

    public int getAssign_status() {
        return assign_status;
    }

    public void setAssign_status(int assign_status) {
        this.assign_status = assign_status;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public String getAssign_url() {
        return assign_url;
    }

    public void setAssign_url(String assign_url) {
        this.assign_url = assign_url;
    }

    public static class ItemsBean {
        /**
         * value is a String rather than a number, so any formatting in it is kept and no
         * arithmetic is done here.
         */
        private String value;
        private String text;
        private String direct;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }
    }
}

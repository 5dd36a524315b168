/*
 * Wraps an int ret with a DataBean of two status and text pairs, one for overate and one for
 * open_category.
 */
package com.pelmevex.app69098.classify.entity;

public class PublishLimitEntity {
    private int ret;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each int status goes with a String text; the status reads 0 and the text null when the
         * pair is absent, so test the status before showing the text.
         */
        private int overate_status;
        private String overate_text;
        /**
         * The same pairing as the overate fields, kept as a separate pair so either one can be set
         * without the other.
         */
        private int open_category_status;
        private String open_category_text;

        public int getOverate_status() {
            return overate_status;
        }

        public void setOverate_status(int overate_status) {
            this.overate_status = overate_status;
        }

        public String getOverate_text() {
            return overate_text;
        }

        public void setOverate_text(String overate_text) {
            this.overate_text = overate_text;
        }

        public int getOpen_category_status() {
            return open_category_status;
        }

        public void setOpen_category_status(int open_category_status) {
            this.open_category_status = open_category_status;
        }

        public String getOpen_category_text() {
            return open_category_text;
        }

        public void setOpen_category_text(String open_category_text) {
            this.open_category_text = open_category_text;
        }
    }
}

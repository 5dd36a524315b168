/*
 * Plain holder for an int ret and a list of DataBean records, each keeping a title, an amount and
 * a date as three strings. Nothing is computed, and each accessor reads or writes a single field.
 */
package com.pelmevex.app69098.entity.wallet;

import java.util.List;

public class MyGiftDetailEntity {
    private int ret;
    /**
     * Stays null until setData runs. getData returns this same list object, so changes made
     * through it show up here.
     */
    private List<DataBean> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One record: what it was, the amount, when. */
    public static class DataBean {
        private String title;
        /**
         * The amount is a String, so the caller must parse it before doing any arithmetic.
         */
        private String amount;
        private String date;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}

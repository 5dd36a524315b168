/*
 * Wraps an int ret, a text string and a DataBean of three int values: order_id, need_check and
 * get_new_refresh.
 */
package com.pelmevex.app69098.classify.entity;

public class PublishCallBackEntity {
    private int ret;
    private DataBean data;
    /**
     * text sits beside data rather than inside it, so it can still be read when data is null.
     */
    private String text;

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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class DataBean {
        /**
         * All three values are ints that read 0 when unset, so a flag that reads 0 can't be told
         * apart from one that is missing.
         */
        private int order_id;
        private int need_check;
        private int get_new_refresh;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public int getNeed_check() {
            return need_check;
        }

        public void setNeed_check(int need_check) {
            this.need_check = need_check;
        }

        public int getGet_new_refresh() {
            return get_new_refresh;
        }

        public void setGet_new_refresh(int get_new_refresh) {
            this.get_new_refresh = get_new_refresh;
        }
    }
}

/*
 * Result holder with an int ret, a text string and a DataBean that carries an int tid and a tips
 * string.
 */
package com.pelmevex.app69098.entity.forum;

public class ResultPublishForumEntity {
    private int ret;
    /**
     * data and text sit side by side at the top level. data may be null, so reading
     * getData().getTid() needs a check first.
     */
    private DataBean data;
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
         * tid reads 0 when unset, the same as an explicit 0.
         */
        private int tid;
        private String tips;

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}

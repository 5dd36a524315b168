/*
 * Wraps a ret code, a top-level text and a DataEntity that holds three int flags and its own text.
 * The accessors do no checks.
 */
package com.pelmevex.app69098.entity.chat;

public class CanAddGroupEntity {
    private int ret;
    private DataEntity data;
    private String text;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class DataEntity {
        /**
         * in, close and full are ints with no range check, and each reads 0 when not set.
         */
        private int in;
        /**
         * Separate from the outer text field. A reply can fill one, both or neither, and each
         * getter returns only its own field.
         */
        private String text;
        private int close;
        private int full;

        public int getIn() {
            return in;
        }

        public void setIn(int in) {
            this.in = in;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getClose() {
            return close;
        }

        public void setClose(int close) {
            this.close = close;
        }

        public int getFull() {
            return full;
        }

        public void setFull(int full) {
            this.full = full;
        }
    }
}

/*
 * Wraps an integer ret value and a DataBean that carries only an integer id; both are plain fields
 * with getters and setters.
 */
package com.pelmevex.app69098.entity.pai;

public class SimpleReplyEntity {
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
         * Defaults to 0 when setId is never called.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}

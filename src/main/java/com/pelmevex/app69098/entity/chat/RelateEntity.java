/*
 * Wraps an integer ret and a DataBean holding one integer relate; getData returns null until set,
 * so reading relate needs a null check first.
 */
package com.pelmevex.app69098.entity.chat;

public class RelateEntity {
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
        private int relate;

        public int getRelate() {
            return relate;
        }

        public void setRelate(int relate) {
            this.relate = relate;
        }
    }
}

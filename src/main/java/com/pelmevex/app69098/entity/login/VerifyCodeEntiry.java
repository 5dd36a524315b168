/*
 * Wraps an int ret and a nested DataBean with a single int open; both ints read 0 until set, and
 * data is null until setData runs.
 */
package com.pelmevex.app69098.entity.login;

public class VerifyCodeEntiry {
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
        private int open;

        public int getOpen() {
            return open;
        }

        public void setOpen(int open) {
            this.open = open;
        }
    }
}

/*
 * Holds an integer ret value and a BindThirdData with three int flags: is_bind_qq, is_bind_wx and
 * is_bind_wb.
 */
package com.pelmevex.app69098.entity.wallet;

public class BindThirdEntity {
    private int ret;
    private BindThirdEntity.BindThirdData data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public BindThirdEntity.BindThirdData getData() {
        return data;
    }

    public void setData(BindThirdEntity.BindThirdData data) {
        this.data = data;
    }

    public static class BindThirdData {
        /**
         * Each flag is an int, not a boolean, and is stored as given. Nothing here limits it to 0
         * or 1, so readers decide how to treat other values.
         */
        private int is_bind_qq;
        private int is_bind_wx;
        private int is_bind_wb;

        public int getIs_bind_qq() {
            return is_bind_qq;
        }

        public void setIs_bind_qq(int is_bind_qq) {
            this.is_bind_qq = is_bind_qq;
        }

        public int getIs_bind_wx() {
            return is_bind_wx;
        }

        public void setIs_bind_wx(int is_bind_wx) {
            this.is_bind_wx = is_bind_wx;
        }

        public int getIs_bind_wb() {
            return is_bind_wb;
        }

        public void setIs_bind_wb(int is_bind_wb) {
            this.is_bind_wb = is_bind_wb;
        }
    }
}

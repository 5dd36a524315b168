/*
 * Holds an int ret and a DataBean with two ints, u_level and u_level_num, and a u_level_name
 * string. The accessors keep the snake_case spelling of the fields, as in getU_level.
 */
package com.pelmevex.app69098.entity.gold;

public class ResultGoldLevelEntity {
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
         * u_level, u_level_num and u_level_name are kept independently, so setting one never
         * changes the others.
         */
        private int u_level;
        private String u_level_name;
        private int u_level_num;

        public int getU_level() {
            return u_level;
        }

        public void setU_level(int u_level) {
            this.u_level = u_level;
        }

        public String getU_level_name() {
            return u_level_name;
        }

        public void setU_level_name(String u_level_name) {
            this.u_level_name = u_level_name;
        }

        public int getU_level_num() {
            return u_level_num;
        }

        public void setU_level_num(int u_level_num) {
            this.u_level_num = u_level_num;
        }
    }
}

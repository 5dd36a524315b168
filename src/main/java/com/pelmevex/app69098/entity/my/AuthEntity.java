/*
 * Wraps an int ret and a DataBean that holds an instructions string and a list of AuthListEntity
 * rows. data and list are both null until set, so a missing list differs from an empty one; check
 * for null before iterating.
 */
package com.pelmevex.app69098.entity.my;

import java.util.List;

public class AuthEntity {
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
        private String instructions;
        private List<AuthListEntity> list;

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public List<AuthListEntity> getList() {
            return list;
        }

        public void setList(List<AuthListEntity> list) {
            this.list = list;
        }
    }
}

/*
 * Wraps an integer ret and a DataBean whose list holds GroupInformData records; data and list each
 * stay null until their setters run, so readers must check both levels.
 */
package com.pelmevex.app69098.entity.chat;

import java.util.List;

public class GroupInformEntity {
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
        private List<GroupInformData> list;

        public List<GroupInformData> getList() {
            return list;
        }

        public void setList(List<GroupInformData> list) {
            this.list = list;
        }
    }
}

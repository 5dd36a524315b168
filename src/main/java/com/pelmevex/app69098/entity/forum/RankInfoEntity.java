/*
 * Result holder that pairs an int ret with a DataBean whose list holds RankDetailEntity rows. Rows
 * are read with getData().getList(), and either step may return null.
 */
package com.pelmevex.app69098.entity.forum;

import java.util.List;

public class RankInfoEntity {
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
         * Stores the caller's list reference, so rows added to that list afterwards show through
         * getList.
         */
        private List<RankDetailEntity> list;

        public List<RankDetailEntity> getList() {
            return list;
        }

        public void setList(List<RankDetailEntity> list) {
            this.list = list;
        }
    }
}

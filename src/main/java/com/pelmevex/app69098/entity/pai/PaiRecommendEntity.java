/*
 * Pairs an int ret with a DataBean whose single list holds InfoFlowPaiEntity items. Reading them
 * goes through getData().getList(), and either step returns null if that level was never set.
 */
package com.pelmevex.app69098.entity.pai;

import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiEntity;

import java.util.List;

public class PaiRecommendEntity {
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
        private List<InfoFlowPaiEntity> list;

        public List<InfoFlowPaiEntity> getList() {
            return list;
        }

        public void setList(List<InfoFlowPaiEntity> list) {
            this.list = list;
        }
    }
}

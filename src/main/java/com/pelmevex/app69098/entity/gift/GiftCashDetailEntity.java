package com.pelmevex.app69098.entity.gift;

import com.pelmevex.app69098.entity.gift.GiftCashDetailEntity.DataEntity.CashDetailData;
import java.util.List;

public class GiftCashDetailEntity {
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
        private List list;

        public List getList() {
            return list;
        }

        public void setList(List list) {
            this.list = list;
        }
    }

    public static class DataEntity {
        private String total;
        private List<GiftCashDetailEntity.DataEntity.CashDetailData> list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<GiftCashDetailEntity.DataEntity.CashDetailData> getList() {
            return list;
        }

        public void setList(List<GiftCashDetailEntity.DataEntity.CashDetailData> list) {
            this.list = list;
        }
    }
}

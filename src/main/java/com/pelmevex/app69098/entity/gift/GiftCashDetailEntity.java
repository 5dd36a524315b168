/*
 * Holds an int ret and a DataEntity that carries a total string plus a list of CashDetailData
 * rows, each a num and a time string. Amounts and times all stay as strings, so any arithmetic or
 * date parsing falls to the caller.
 */
package com.pelmevex.app69098.entity.gift;

import java.util.List;

public class GiftCashDetailEntity {
    private int ret;
    private DataEntity data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * getList hands out this list object itself, so edits through the returned reference
         * change the entity. The list is null until setList runs, so iterating it unchecked can
         * throw NullPointerException.
         */
        private List<GiftCashDetailEntity.DataEntity.CashDetailData> list;
        private String total;

        public List<GiftCashDetailEntity.DataEntity.CashDetailData> getList() {
            return list;
        }

        public void setList(List<GiftCashDetailEntity.DataEntity.CashDetailData> list) {
            this.list = list;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public static class CashDetailData {
            private String num;
            private String time;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}

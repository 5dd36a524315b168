/*
 * Holds an int ret and a DataBean whose cash and gold parts are both GiftIncomeDetailEntity, which
 * gives the two the same is_open, num and text shape.
 */
package com.pelmevex.app69098.entity.gift;

public class GiftIncomeEntity {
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
         * cash and gold are separate references. Setting the same object into both makes an edit
         * through one show through the other.
         */
        private GiftIncomeDetailEntity cash;
        private GiftIncomeDetailEntity gold;

        public GiftIncomeDetailEntity getCash() {
            return cash;
        }

        public void setCash(GiftIncomeDetailEntity cash) {
            this.cash = cash;
        }

        public GiftIncomeDetailEntity getGold() {
            return gold;
        }

        public void setGold(GiftIncomeDetailEntity gold) {
            this.gold = gold;
        }
    }
}

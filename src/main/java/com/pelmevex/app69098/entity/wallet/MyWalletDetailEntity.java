/*
 * Holds an int ret and one MyWalletDetailData object. That object mixes int counters and flags
 * (pay, buy_gold, cash, charge, gift, show_store_entry, tips_type) with String values (tips,
 * gold_store_name, gold_name, gold, balance, record and two buy_gold labels). No field is
 * validated or derived from another. Each getter returns what its setter last stored, unset ints
 * read 0 and unset strings read null.
 */
package com.pelmevex.app69098.entity.wallet;

public class MyWalletDetailEntity {
    private int ret;
    /**
     * Null until setData runs, so any caller reading fields through getData needs a null check
     * first.
     */
    private MyWalletDetailEntity.MyWalletDetailData data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public MyWalletDetailEntity.MyWalletDetailData getData() {
        return data;
    }

    public void setData(MyWalletDetailEntity.MyWalletDetailData data) {
        this.data = data;
    }

    public static class MyWalletDetailData {
        private String tips;
        private String gold_store_name;
        private int pay;
        private int buy_gold;
        private String gold_name;
        /**
         * gold and balance are Strings, unlike the int counters around them. Comparing or adding
         * them needs parsing first, and null is possible when they were never set.
         */
        private String gold;
        private int cash;
        private int charge;
        private String balance;
        /**
         * show_store_entry is an int rather than a boolean, so any value stored here is kept
         * unchanged. Callers decide which values count as on.
         */
        private int show_store_entry;
        private String record;
        /**
         * buy_gold_str and buy_gold_cash sit beside the int buy_gold. All three have their own
         * setters and nothing links them, so they can disagree.
         */
        private String buy_gold_str;
        private String buy_gold_cash;
        private int gift;
        /**
         * tips_type is an int held apart from the tips text. Nothing here ties the two together or
         * limits its values.
         */
        private int tips_type;

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getGold_store_name() {
            return gold_store_name;
        }

        public void setGold_store_name(String gold_store_name) {
            this.gold_store_name = gold_store_name;
        }

        public int getPay() {
            return pay;
        }

        public void setPay(int pay) {
            this.pay = pay;
        }

        public int getBuy_gold() {
            return buy_gold;
        }

        public void setBuy_gold(int buy_gold) {
            this.buy_gold = buy_gold;
        }

        public String getGold_name() {
            return gold_name;
        }

        public void setGold_name(String gold_name) {
            this.gold_name = gold_name;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public int getCash() {
            return cash;
        }

        public void setCash(int cash) {
            this.cash = cash;
        }

        public int getCharge() {
            return charge;
        }

        public void setCharge(int charge) {
            this.charge = charge;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public int getShow_store_entry() {
            return show_store_entry;
        }

        public void setShow_store_entry(int show_store_entry) {
            this.show_store_entry = show_store_entry;
        }

        public String getRecord() {
            return record;
        }

        public void setRecord(String record) {
            this.record = record;
        }

        public String getBuy_gold_str() {
            return buy_gold_str;
        }

        public void setBuy_gold_str(String buy_gold_str) {
            this.buy_gold_str = buy_gold_str;
        }

        public String getBuy_gold_cash() {
            return buy_gold_cash;
        }

        public void setBuy_gold_cash(String buy_gold_cash) {
            this.buy_gold_cash = buy_gold_cash;
        }

        public int getGift() {
            return gift;
        }

        public void setGift(int gift) {
            this.gift = gift;
        }

        public int getTips_type() {
            return tips_type;
        }

        public void setTips_type(int tips_type) {
            this.tips_type = tips_type;
        }
    }
}

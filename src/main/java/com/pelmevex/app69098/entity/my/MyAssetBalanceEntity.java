/*
 * Holds an int ret and a list of MyAssetBalanceData rows. Each row holds a title, amount, date,
 * balance, tips and an int id.
 */
package com.pelmevex.app69098.entity.my;

import java.util.List;

public class MyAssetBalanceEntity {
    private int ret;
    /**
     * Null until setData runs; getData returns the stored list itself, so only a null check tells
     * an empty list from a missing one.
     */
    private List<MyAssetBalanceEntity.MyAssetBalanceData> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<MyAssetBalanceEntity.MyAssetBalanceData> getData() {
        return data;
    }

    public void setData(List<MyAssetBalanceEntity.MyAssetBalanceData> data) {
        this.data = data;
    }

    public static class MyAssetBalanceData {
        private String title;
        /**
         * amount and balance are Strings, so summing rows or comparing balances needs parsing;
         * nothing here checks that balance agrees with earlier amounts.
         */
        private String amount;
        private String date;
        private String balance;
        /**
         * Primitive int, so a row built without setId reads 0.
         */
        private int id;
        private String tips;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}

/*
 * Holds an integer ret value and one DataBean describing a single balance record: type, type2,
 * amount, date, two trade numbers, pay type, account balance and a note. Every value in DataBean
 * is a String, amounts and the balance included, so callers must parse them before comparing or
 * adding.
 */
package com.pelmevex.app69098.entity.wallet;

public class MyAssetBalanceDetailEntity {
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
        private String type;
        /**
         * Kept as text exactly as set, so a value such as "12.50" must be parsed, for example with
         * BigDecimal, before any arithmetic.
         */
        private String amount;
        private String type2;
        /**
         * Also a String, with no format enforced by this class.
         */
        private String date;
        /**
         * out_trade_no and trade_no are two separate strings, and nothing here links or checks one
         * against the other.
         */
        private String out_trade_no;
        private String pay_type;
        private String trade_no;
        private String account_balance;
        private String note;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getType2() {
            return type2;
        }

        public void setType2(String type2) {
            this.type2 = type2;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        public String getAccount_balance() {
            return account_balance;
        }

        public void setAccount_balance(String account_balance) {
            this.account_balance = account_balance;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }
    }
}

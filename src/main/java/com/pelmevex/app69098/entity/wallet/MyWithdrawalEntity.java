/*
 * Holds an int ret and a MyWithdrawalData object with a balance, limits, fee settings, account
 * names and several int flags. Related values use different types: min is a primitive double, max
 * a String, fee an int, and fee_min and fee_max boxed Double. No method relates these fields, and
 * each accessor only copies one value in or out.
 */
package com.pelmevex.app69098.entity.wallet;

public class MyWithdrawalEntity {
    private int ret;
    private MyWithdrawalData data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public MyWithdrawalData getData() {
        return data;
    }

    public void setData(MyWithdrawalData data) {
        this.data = data;
    }

    public static class MyWithdrawalData {
        private String balance;
        /**
         * pwd is an int defaulting to 0, and nothing here checks its value.
         */
        private int pwd;
        private String tips;
        private String nickname;
        /**
         * phone is an int and reads 0 when unset.
         */
        private int phone;
        /**
         * min defaults to 0.0 when unset, while max stays null. Comparing an amount against both
         * means parsing max and handling null, for example checking 50 against min 10.0 and max
         * "500".
         */
        private double min;
        private String max;
        private int fee;
        /**
         * These are boxed Double and stay null until set. Assigning one to a primitive, as in
         * double x = getFee_min(), throws NullPointerException in that case.
         */
        private Double fee_min;
        private Double fee_max;
        /**
         * is_wx and is_ali are separate ints, so both, either or neither may be set.
         */
        private int is_wx;
        private int is_ali;
        private String account;
        private String ali_nickname;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public int getPwd() {
            return pwd;
        }

        public void setPwd(int pwd) {
            this.pwd = pwd;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getPhone() {
            return phone;
        }

        public void setPhone(int phone) {
            this.phone = phone;
        }

        public double getMin() {
            return min;
        }

        public void setMin(double min) {
            this.min = min;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public int getFee() {
            return fee;
        }

        public void setFee(int fee) {
            this.fee = fee;
        }

        public Double getFee_min() {
            return fee_min;
        }

        public void setFee_min(Double fee_min) {
            this.fee_min = fee_min;
        }

        public Double getFee_max() {
            return fee_max;
        }

        public void setFee_max(Double fee_max) {
            this.fee_max = fee_max;
        }

        public int getIs_wx() {
            return is_wx;
        }

        public void setIs_wx(int is_wx) {
            this.is_wx = is_wx;
        }

        public int getIs_ali() {
            return is_ali;
        }

        public void setIs_ali(int is_ali) {
            this.is_ali = is_ali;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAli_nickname() {
            return ali_nickname;
        }

        public void setAli_nickname(String ali_nickname) {
            this.ali_nickname = ali_nickname;
        }
    }
}

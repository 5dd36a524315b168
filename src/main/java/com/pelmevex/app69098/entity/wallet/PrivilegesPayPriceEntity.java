/*
 * Holds an int ret and a PriceData with year, quarter and month VIP prices, per-month figures for
 * the year and quarter plans, a validity time and two int status values. Every price is a String.
 * The per-month figures are stored rather than computed, so nothing here keeps them consistent
 * with the plan prices.
 */
package com.pelmevex.app69098.entity.wallet;

public class PrivilegesPayPriceEntity {
    private int ret;
    private PrivilegesPayPriceEntity.PriceData data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public PrivilegesPayPriceEntity.PriceData getData() {
        return data;
    }

    public void setData(PrivilegesPayPriceEntity.PriceData data) {
        this.data = data;
    }

    public static class PriceData {
        /**
         * is_meet_vip and join_status_me are ints that default to 0, and their values are not
         * checked here.
         */
        private int is_meet_vip;
        /**
         * The validity time is a String, so any date comparison needs parsing first.
         */
        private String vip_validity_time;
        private String vip_year_price;
        private String vip_quarter_price;
        private String vip_month_price;
        /**
         * This field is kept as set and never recomputed. With a quarter price of "90", a matching
         * figure would be "30" per month, but this class never divides, so a mismatched value
         * passes through unchanged.
         */
        private String vip_quarter_price_per_month;
        private String vip_year_price_per_month;
        private int join_status_me;

        public int getIs_meet_vip() {
            return is_meet_vip;
        }

        public void setIs_meet_vip(int is_meet_vip) {
            this.is_meet_vip = is_meet_vip;
        }

        public String getVip_validity_time() {
            return vip_validity_time;
        }

        public void setVip_validity_time(String vip_validity_time) {
            this.vip_validity_time = vip_validity_time;
        }

        public String getVip_year_price() {
            return vip_year_price;
        }

        public void setVip_year_price(String vip_year_price) {
            this.vip_year_price = vip_year_price;
        }

        public String getVip_quarter_price() {
            return vip_quarter_price;
        }

        public void setVip_quarter_price(String vip_quarter_price) {
            this.vip_quarter_price = vip_quarter_price;
        }

        public String getVip_month_price() {
            return vip_month_price;
        }

        public void setVip_month_price(String vip_month_price) {
            this.vip_month_price = vip_month_price;
        }

        public String getVip_quarter_price_per_month() {
            return vip_quarter_price_per_month;
        }

        public void setVip_quarter_price_per_month(String vip_quarter_price_per_month) {
            this.vip_quarter_price_per_month = vip_quarter_price_per_month;
        }

        public String getVip_year_price_per_month() {
            return vip_year_price_per_month;
        }

        public void setVip_year_price_per_month(String vip_year_price_per_month) {
            this.vip_year_price_per_month = vip_year_price_per_month;
        }

        public int getJoin_status_me() {
            return join_status_me;
        }

        public void setJoin_status_me(int join_status_me) {
            this.join_status_me = join_status_me;
        }
    }
}

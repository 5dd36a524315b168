/*
 * Serializable details of one ad: info_id, position and index integers, an allow_info_modify flag,
 * the expire_at text and the top-placement plans. Because PaymentBean is Serializable too, the
 * whole object, plans included, can be put into an Intent or Bundle.
 */
package com.pelmevex.app69098.classify.entity;

import java.io.Serializable;
import java.util.List;

public class ClassifyBottomEntity implements Serializable {
    private int info_id;
    /**
     * position and index are plain ints that default to 0, so an absent value cannot be told apart
     * from a real 0.
     */
    private int position;
    private int index;
    /**
     * An integer flag, not a boolean; the same name appears on ClassifyItemEntity.CategoryBean.
     */
    private int allow_info_modify;
    private String expire_at;
    /** A new ad's top placement plans (the publish form's 置顶 row). */
    private List<PaymentBean> payment;

    public int getInfo_id() {
        return info_id;
    }

    public void setInfo_id(int info_id) {
        this.info_id = info_id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getAllow_info_modify() {
        return allow_info_modify;
    }

    public void setAllow_info_modify(int allow_info_modify) {
        this.allow_info_modify = allow_info_modify;
    }

    public String getExpire_at() {
        return expire_at;
    }

    public void setExpire_at(String expire_at) {
        this.expire_at = expire_at;
    }

    public List<PaymentBean> getPayment() {
        return payment;
    }

    public void setPayment(List<PaymentBean> payment) {
        this.payment = payment;
    }

    /**
     * One placement plan: a days count, a payment_type integer, the price twice (cost as text,
     * payment_cost as a double) and pretty as display text.
     */
    public static class PaymentBean implements Serializable {
        private int days;
        private int payment_type;
        private String cost;
        private double payment_cost;
        private String pretty;

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public int getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(int payment_type) {
            this.payment_type = payment_type;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public double getPayment_cost() {
            return payment_cost;
        }

        public void setPayment_cost(double payment_cost) {
            this.payment_cost = payment_cost;
        }

        public String getPretty() {
            return pretty;
        }

        public void setPretty(String pretty) {
            this.pretty = pretty;
        }
    }
}

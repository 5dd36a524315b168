/*
 * Holds one page of coupons: the coupon list, the order filters and a total count, each replaced
 * whole by its setter.
 */
package com.qianfanyun.base.entity;

import java.util.List;

public class CouponEntity implements java.io.Serializable {

    private List<CouponBean> list;
    private List<Order> order;
    /**
     * total is set on its own and is not kept equal to the size of list.
     */
    private int total;

    public List<CouponBean> getList() {
        return list;
    }

    public void setList(List<CouponBean> list) {
        this.list = list;
    }

    public List<Order> getOrder() {
        return order;
    }

    public void setOrder(List<Order> order) {
        this.order = order;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    /**
     * A filter of the coupon list.
     */
    public static class Order implements java.io.Serializable {
        /**
         * type is a boxed Integer, so an unset filter type stays null rather than 0.
         */
        public Integer type;
        public String name;
    }
}

/*
 * Holds one coupon's id, name, cash, remark, expiry text and status, with a getter and setter
 * each. It declares no serialVersionUID, so a changed field list changes the default one, and
 * copies serialized before the change no longer read back.
 */
package com.qianfanyun.base.entity;

public class CouponBean implements java.io.Serializable {

    private int id;
    private String name;
    /**
     * Cash is kept as text exactly as set, with no parsing or number checks.
     */
    private String cash;
    private String remark;
    private String expire_text;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExpire_text() {
        return expire_text;
    }

    public void setExpire_text(String expire_text) {
        this.expire_text = expire_text;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

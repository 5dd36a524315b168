/*
 * Serializable holder of four ad counts by state: pending, alive, waitPay and outdate. Each is
 * kept as a String, so it is null when absent and must be parsed before any arithmetic.
 */
package com.pelmevex.app69098.classify.entity;

import java.io.Serializable;

public class ClassifyCountExt implements Serializable {
    private String pending;
    private String alive;
    private String waitPay;
    private String outdate;

    public String getPending() {
        return pending;
    }

    public void setPending(String pending) {
        this.pending = pending;
    }

    public String getAlive() {
        return alive;
    }

    public void setAlive(String alive) {
        this.alive = alive;
    }

    public String getWaitPay() {
        return waitPay;
    }

    public void setWaitPay(String waitPay) {
        this.waitPay = waitPay;
    }

    public String getOutdate() {
        return outdate;
    }

    public void setOutdate(String outdate) {
        this.outdate = outdate;
    }
}

/*
 * Bundles a PaymentBean with a position and a count, which are read back through getters.
 */
package com.pelmevex.app69098.classify.model;

import com.pelmevex.app69098.classify.entity.ClassifyBottomEntity;

public class ClassifyPayment {
    ClassifyBottomEntity.PaymentBean payment;
    int position;
    int count;
    /**
     * The no-argument form leaves payment null and both ints at 0.
     */
    public ClassifyPayment() {
    }

    public ClassifyPayment(ClassifyBottomEntity.PaymentBean payment, int position, int count) {
        this.payment = payment;
        this.position = position;
        this.count = count;
    }

    public ClassifyBottomEntity.PaymentBean getPayment() {
        return payment;
    }

    public int getPosition() {
        return position;
    }

    public int getCount() {
        return count;
    }
}

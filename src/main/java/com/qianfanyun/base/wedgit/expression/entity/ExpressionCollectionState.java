/*
 * A serializable holder of one integer status with a plain getter and setter.
 */
package com.qianfanyun.base.wedgit.expression.entity;

public class ExpressionCollectionState implements java.io.Serializable {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

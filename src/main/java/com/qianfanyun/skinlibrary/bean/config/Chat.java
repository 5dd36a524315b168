/*
 * Carries one int flag, say_hi, which reads 0 when its key is absent.
 */
package com.qianfanyun.skinlibrary.bean.config;

public class Chat implements java.io.Serializable {

    private int say_hi;

    public int getSay_hi() {
        return say_hi;
    }

    public void setSay_hi(int say_hi) {
        this.say_hi = say_hi;
    }
}

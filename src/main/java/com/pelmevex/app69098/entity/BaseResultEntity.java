/*
 * Pairs a ret code with a text message; the text stays null until it is set.
 */
package com.pelmevex.app69098.entity;

public class BaseResultEntity {
    private int ret;
    private String text;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

/*
 * Holds a reply made of an int ret, a text string and a list of message items. The list stays null
 * until setData is called.
 */
package com.pelmevex.app69098.entity.my;

import java.util.List;

public class RequestPrivateMsgContentEntity {
    private int ret;
    private String text;
    private List<PrivateMsgContentEntity> data;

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

    public List<PrivateMsgContentEntity> getData() {
        return data;
    }

    public void setData(List<PrivateMsgContentEntity> data) {
        this.data = data;
    }

    /**
     * Has no fields, so each element of the list carries no data through this type.
     */
    public static class PrivateMsgContentEntity {
    }
}

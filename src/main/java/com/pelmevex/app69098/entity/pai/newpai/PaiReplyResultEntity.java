/*
 * Wraps one PaiReplyEntity as data together with an integer line; it serves as the reply field of
 * PaiReplyCallBackEntity.
 */
package com.pelmevex.app69098.entity.pai.newpai;

public class PaiReplyResultEntity {
    private PaiReplyEntity data;
    private int line;

    public PaiReplyEntity getData() {
        return data;
    }

    public void setData(PaiReplyEntity data) {
        this.data = data;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }
}

/*
 * Two-string holder for num and cover. num is text, not a number, so any counting needs parsing by
 * the reader.
 */
package com.pelmevex.app69098.entity.gift;

public class GiftDataEntity {
    private String num;
    private String cover;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}

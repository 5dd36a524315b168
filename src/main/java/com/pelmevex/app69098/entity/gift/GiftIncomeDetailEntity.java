/*
 * Holds an int is_open with num and text strings. GiftIncomeEntity uses this same type for both
 * its cash part and its gold part, so changing its shape here alters both.
 */
package com.pelmevex.app69098.entity.gift;

public class GiftIncomeDetailEntity {
    private int is_open;
    private String num;
    private String text;

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

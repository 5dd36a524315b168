package com.pelmevex.app69098.entity.my;

public class NoDataEntity {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

package com.pelmevex.app69098.e.model;

public class PositionEvent {
    private String tag;
    private int position;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

package com.pelmevex.app69098.entity.my;

import com.pelmevex.app69098.R;

public class NoDataEntity {
    private int type;
    private String text;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static int getImg(int type) {
        // Type 1: the user is on the blacklist; every other type shows the empty picture.
        return type == 1 ? R.mipmap.icon_pull_into_blacklist : R.mipmap.icon_empty;
    }
}

package com.pelmevex.app69098.data.emoji;

public class EmojiEntity {
    private int resId;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}

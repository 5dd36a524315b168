/*
 * Keeps a single emoji as a string, stored and returned exactly as set.
 */
package com.qianfanyun.base.entity.emoji;

import java.io.Serializable;

/**
 * One emoji as text.
 */
public class Emojicon implements Serializable {

    private String emojiStr;

    public String getEmojiStr() {
        return emojiStr;
    }

    public void setEmojiStr(String emojiStr) {
        this.emojiStr = emojiStr;
    }
}

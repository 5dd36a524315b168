/*
 * Holds one emoji: its drawable resource id, a type, its text and a path string. The
 * two-argument-plus constructor derives the path from the resource id.
 */
package com.pelmevex.app69098.emoji.entity;

public class EmojiEntity {
    private int resId;
    private int type;
    private String text;
    private String path;

    /**
     * With this constructor every field keeps its default, and path stays null until setPath is
     * called.
     */
    public EmojiEntity() {
    }

    public EmojiEntity(int resId, int type, String text) {
        this.resId = resId;
        this.type = type;
        this.text = text;
        // the picture's address for the panel's "res:///" + path (the delete key's too)
        this.path = String.valueOf(resId);
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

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

    public String getPath() {
        return path;
    }

    /**
     * setResId does not refresh path, so after changing the id the old path string remains until
     * this is called.
     */
    public void setPath(String path) {
        this.path = path;
    }
}

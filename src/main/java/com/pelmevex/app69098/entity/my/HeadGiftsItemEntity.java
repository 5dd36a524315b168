/*
 * Holds a text String and a pic String with plain accessors; both read null until their setters
 * run.
 */
package com.pelmevex.app69098.entity.my;

public class HeadGiftsItemEntity {
    private String text;
    private String pic;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}

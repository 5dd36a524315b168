/*
 * Holds share settings: a url and an image url fixed at construction, plus a mutable count, title,
 * index and type that start at 0 or null.
 */
package com.pelmevex.app69098.profile;

public class ShareParams {

    private int count;
    private String title;
    private String url;
    private String imageUrl;
    private int index;
    private int type;

    public ShareParams(String url, String imageUrl) {
        this.url = url;
        this.imageUrl = imageUrl;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getImageUrl() {
        // Concatenating with an empty string turns a null imageUrl into the four-character text
        // "null" rather than a null reference, so callers always get a String; getUrl does the
        // same for url.
        return "" + imageUrl;
    }

    public String getUrl() {
        // A null url comes back as the text "null", so a plain null check on the result never
        // catches a missing url.
        return "" + url;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

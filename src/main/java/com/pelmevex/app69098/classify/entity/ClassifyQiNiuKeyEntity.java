/*
 * Carries one url with an int width and height; the sizes read 0 when never set, so a caller using
 * them as a ratio must check for zero first.
 */
package com.pelmevex.app69098.classify.entity;

public class ClassifyQiNiuKeyEntity {
    private int height;
    private int width;
    private String url;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

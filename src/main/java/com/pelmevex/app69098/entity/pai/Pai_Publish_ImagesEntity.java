/*
 * Holds an image url with int h and w that read as 0 until set. If h was never set, computing w /
 * h in int arithmetic throws ArithmeticException.
 */
package com.pelmevex.app69098.entity.pai;

public class Pai_Publish_ImagesEntity {
    private String url;
    private int h;
    private int w;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }
}

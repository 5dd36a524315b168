package com.pelmevex.app69098.entity.pai;

public class Pai_Publish_ImagesEntity {
    private String url;
    private String h;
    private String w;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getH() {
        return h;
    }

    public void setH(String h) {
        this.h = h;
    }

    public String getW() {
        return w;
    }

    public void setW(String w) {
        this.w = w;
    }
}

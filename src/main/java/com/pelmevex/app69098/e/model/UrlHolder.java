package com.pelmevex.app69098.e.model;

public class UrlHolder {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

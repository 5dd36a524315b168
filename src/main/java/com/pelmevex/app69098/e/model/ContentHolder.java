package com.pelmevex.app69098.e.model;

public class ContentHolder {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

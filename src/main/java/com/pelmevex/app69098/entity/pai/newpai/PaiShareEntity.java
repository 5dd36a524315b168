/*
 * Holds four strings, content, url, image and title, with plain getters and setters and no checks.
 * Each one stays null until its setter is called.
 */
package com.pelmevex.app69098.entity.pai.newpai;

public class PaiShareEntity {
    private String content;
    private String url;
    private String image;
    private String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Holds five independent String values (title, url, desc, img, direct) behind plain getters and
 * setters, with no validation or derived state. A new instance returns null from every getter
 * until the matching setter has run.
 */
package com.pelmevex.app69098.entity.home;

public class HomeSubjectShareEntity {
    private String title;
    private String url;
    private String desc;
    private String img;
    private String direct;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }
}

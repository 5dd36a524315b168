/*
 * Carries three string parameters, content, img_url and direct, each null until set; since every
 * field is a String, the whole object can go through Java serialization.
 */
package com.pelmevex.app69098.entity.js;

import java.io.Serializable;

public class JsChatClassifyParams implements Serializable {
    private String content;
    private String img_url;
    private String direct;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }
}

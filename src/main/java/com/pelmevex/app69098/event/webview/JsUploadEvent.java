/*
 * Holds a tag, a name, an int type and a url through plain setters. The qfh5 JsUploadEvent
 * subclass keeps its callback name, status and data in name, type and url.
 */
package com.pelmevex.app69098.event.webview;

public class JsUploadEvent {
    private String tag;
    private String name;
    private int type;
    private String url;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

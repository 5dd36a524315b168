/*
 * Immutable pair of a title and a URL string, both set once by the constructor.
 */
package com.pelmevex.app69098.event.webview;

public class TitleUrl {
    private String title;
    private String url;

    public TitleUrl(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}

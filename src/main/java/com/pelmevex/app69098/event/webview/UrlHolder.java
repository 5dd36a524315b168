/*
 * Stores a name and a URL from the constructor, but only the URL has a getter.
 */
package com.pelmevex.app69098.event.webview;

public class UrlHolder {
    private String name;
    private String url;

    public UrlHolder(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

/*
 * Immutable set of share parameters: a URL, a name, an image URL and an integer type.
 */
package com.pelmevex.app69098.event.webview;

public class ShareParams {

    private String url;
    private String name;
    private String imageUrl;
    private int type;

    /**
     * Arguments come in the order name, url, imageUrl, type, which differs from the field order.
     */
    public ShareParams(String name, String url, String imageUrl, int type) {
        this.name = name;
        this.url = url;
        this.imageUrl = imageUrl;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getType() {
        return type;
    }
}

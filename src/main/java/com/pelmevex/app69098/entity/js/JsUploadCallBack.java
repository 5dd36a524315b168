/*
 * Holds the result of an upload: a key, a pixel width and height, and a thumbnail's url and key.
 * The constructor fills every field except url, which stays null until setUrl is called.
 */
package com.pelmevex.app69098.entity.js;

public class JsUploadCallBack {
    private String key;
    private String url;
    private int width;
    private int height;
    private String thumbnailUrl;
    private String thumbnailKey;

    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance needs all
     * five values up front; width and height are stored as given, with no check on their range.
     */
    public JsUploadCallBack(String key, int width, int height, String thumbnailUrl, String thumbnailKey) {
        this.key = key;
        this.width = width;
        this.height = height;
        this.thumbnailUrl = thumbnailUrl;
        this.thumbnailKey = thumbnailKey;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getThumbnailKey() {
        return thumbnailKey;
    }

    public void setThumbnailKey(String thumbnailKey) {
        this.thumbnailKey = thumbnailKey;
    }
}

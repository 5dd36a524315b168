/*
 * Describes an image message; fastjson fills it from a message's content JSON and writes it back.
 * The JSON keys come from the getter and setter names, so renaming one changes the stored format.
 */
package com.qianfan.qfim.db.dbhelper.model.im.content;

public class QfImageMessageContent implements java.io.Serializable {

    private String url;
    private String local_path;
    private String cover;
    /**
     * Width and height stay 0 when the JSON has no value for them.
     */
    private int width;
    private int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocal_path() {
        return local_path;
    }

    public void setLocal_path(String local_path) {
        this.local_path = local_path;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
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
}

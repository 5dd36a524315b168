/*
 * Describes a video message parsed from the content JSON by getContentObject. It holds remote url
 * and cover fields next to their local copies, with size as a long. JSON keys follow the getter
 * and setter names, so renaming one changes the stored format. Numbers missing from the JSON stay
 * 0.
 */
package com.qianfan.qfim.db.dbhelper.model.im.content;

public class QfVideoMessageContent implements java.io.Serializable {

    private String url;
    private String local_path;
    private String cover;
    /**
     * The local counterpart of cover, in the same way that local_path pairs with url.
     */
    private String local_cover;
    private int width;
    private int height;
    private float length;
    private long size;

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

    public String getLocal_cover() {
        return local_cover;
    }

    public void setLocal_cover(String local_cover) {
        this.local_cover = local_cover;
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

    public float getLength() {
        return length;
    }

    public void setLength(float length) {
        this.length = length;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}

/*
 * Holds one published post. The dateline, content, id and direct are Strings, images is a list of
 * PaiImageEntity items, imgstr is a String, tags is an untyped list, and video is a nested
 * VideoBean with a url and a width.
 */
package com.pelmevex.app69098.entity.my;

import java.util.List;

public class MyPublishPaiEntity {
    private String dateline;
    private List<PaiImageEntity> images;
    private String content;
    /**
     * Declared as List<?>, so elements come out as Object and callers must cast; no element other
     * than null can be added through getTags.
     */
    private List<?> tags;
    private String id;
    private String direct;
    private VideoBean video;
    /**
     * imgstr is stored apart from images; setting one does not update the other.
     */
    private String imgstr;

    public String getDateline() {
        return dateline;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public List<PaiImageEntity> getImages() {
        return images;
    }

    public void setImages(List<PaiImageEntity> images) {
        this.images = images;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<?> getTags() {
        return tags;
    }

    public void setTags(List<?> tags) {
        this.tags = tags;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public String getImgstr() {
        return imgstr;
    }

    public void setImgstr(String imgstr) {
        this.imgstr = imgstr;
    }

    public static class VideoBean {
        private String url;
        /**
         * width is the only size kept for the video; it is an int that reads 0 when unset, and url
         * is null until set.
         */
        private int width;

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
    }
}

/*
 * Mutable bean carrying a post title, page and total values, a type code, a timestamp and a video
 * path, each with its own setter. The timestamp is write-only here because it can be set, but this
 * class has no getter for it.
 */
package com.pelmevex.app69098.forum;

public class ForumPostSummary {

    private String title;

    private int page;

    private int total;

    /**
     * Plain int code; this class gives it no meaning or range check.
     */
    private int type;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private long timestamp;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    private String videoPath;

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

}

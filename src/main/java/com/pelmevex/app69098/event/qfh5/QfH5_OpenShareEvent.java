package com.pelmevex.app69098.event.qfh5;

public class QfH5_OpenShareEvent {
    private String tag;
    private String platform;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}

package com.pelmevex.app69098.e.model;

public class ProgressEvent {
    private String tag;
    private int progress;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}

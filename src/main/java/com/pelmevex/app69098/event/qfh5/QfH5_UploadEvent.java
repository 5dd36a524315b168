package com.pelmevex.app69098.event.qfh5;

public class QfH5_UploadEvent {
    private String webviewTag;
    private int type;
    private String callbackName;
    private String options;
    private String videoPath;

    public String getWebviewTag() {
        return webviewTag;
    }

    public void setWebviewTag(String webviewTag) {
        this.webviewTag = webviewTag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCallbackName() {
        return callbackName;
    }

    public void setCallbackName(String callbackName) {
        this.callbackName = callbackName;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}

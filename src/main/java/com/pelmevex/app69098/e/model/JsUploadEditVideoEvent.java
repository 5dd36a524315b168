package com.pelmevex.app69098.e.model;

public class JsUploadEditVideoEvent {
    private String tag;
    private int jsType;
    private String functionName;
    private String jsUploadOptions;
    private String videoPath;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getJsType() {
        return jsType;
    }

    public void setJsType(int jsType) {
        this.jsType = jsType;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getJsUploadOptions() {
        return jsUploadOptions;
    }

    public void setJsUploadOptions(String jsUploadOptions) {
        this.jsUploadOptions = jsUploadOptions;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}

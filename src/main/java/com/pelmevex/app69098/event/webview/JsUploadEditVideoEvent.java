/*
 * Groups an integer type, a function name, a tag, a video path and a JsUploadOptions object into
 * one value that cannot change once built. toString lists all five fields.
 */
package com.pelmevex.app69098.event.webview;

import com.pelmevex.app69098.entity.js.JsUploadOptions;

public class JsUploadEditVideoEvent {

    private int jsType;
    private String functionName;
    private String tag;
    private String videoPath;//视频路径
    private JsUploadOptions jsUploadOptions;

    /**
     * The no-argument form leaves every field null or 0, and no setter exists to fill them later.
     */
    public JsUploadEditVideoEvent() {
    }

    /**
     * Arguments arrive in the order type, function name, tag, options, path, so the path comes
     * last even though its field is declared before the options.
     */
    public JsUploadEditVideoEvent(int jsType, String functionName, String tag, JsUploadOptions jsUploadOptions, String videoPath) {
        this.jsType = jsType;
        this.functionName = functionName;
        this.tag = tag;
        this.jsUploadOptions = jsUploadOptions;
        this.videoPath = videoPath;
    }

    public JsUploadOptions getJsUploadOptions() {
        return jsUploadOptions;
    }

    public int getJsType() {
        return jsType;
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getTag() {
        return tag;
    }


    public String getVideoPath() {
        return videoPath;
    }

    @Override
    public String toString() {
        return "JsUploadEditVideoEvent{" +
                "jsType=" + jsType +
                ", functionName='" + functionName + '\'' +
                ", tag='" + tag + '\'' +
                ", videoPath='" + videoPath + '\'' +
                ", jsUploadOptions=" + jsUploadOptions +
                '}';
    }
}

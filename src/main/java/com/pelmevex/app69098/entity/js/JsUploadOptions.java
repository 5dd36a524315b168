/*
 * Groups four int upload settings, compressOption, picMaxSize, uploadType and videoMaxDuration,
 * each 0 until set.
 */
package com.pelmevex.app69098.entity.js;

import java.io.Serializable;

public class JsUploadOptions implements Serializable {
    /**
     * Units and allowed values of these ints are not checked here; any int, including zero or a
     * negative, is stored and returned as given.
     */
    private int compressOption;
    private int picMaxSize;
    private int uploadType;
    private int videoMaxDuration;

    public int getCompressOption() {
        return compressOption;
    }

    public void setCompressOption(int compressOption) {
        this.compressOption = compressOption;
    }

    public int getPicMaxSize() {
        return picMaxSize;
    }

    public void setPicMaxSize(int picMaxSize) {
        this.picMaxSize = picMaxSize;
    }

    public int getUploadType() {
        return uploadType;
    }

    public void setUploadType(int uploadType) {
        this.uploadType = uploadType;
    }

    public int getVideoMaxDuration() {
        return videoMaxDuration;
    }

    public void setVideoMaxDuration(int videoMaxDuration) {
        this.videoMaxDuration = videoMaxDuration;
    }
}

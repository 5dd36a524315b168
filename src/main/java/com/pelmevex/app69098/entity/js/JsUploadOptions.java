package com.pelmevex.app69098.entity.js;

import java.io.Serializable;

public class JsUploadOptions implements Serializable {
    private String compressOption;
    private String picMaxSize;
    private int uploadType;
    private int videoMaxDuration;

    public String getCompressOption() {
        return compressOption;
    }

    public void setCompressOption(String compressOption) {
        this.compressOption = compressOption;
    }

    public String getPicMaxSize() {
        return picMaxSize;
    }

    public void setPicMaxSize(String picMaxSize) {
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

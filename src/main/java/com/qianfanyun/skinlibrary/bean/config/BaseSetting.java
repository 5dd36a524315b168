package com.qianfanyun.skinlibrary.bean.config;

public class BaseSetting implements java.io.Serializable {

    private AppGuideImg app_guide_img;

    public AppGuideImg getApp_guide_img() {
        return app_guide_img;
    }

    public void setApp_guide_img(AppGuideImg app_guide_img) {
        this.app_guide_img = app_guide_img;
    }
}

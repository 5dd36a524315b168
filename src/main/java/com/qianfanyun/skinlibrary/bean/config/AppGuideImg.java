/*
 * Holds the start-up guide image names from the config; the array stays null when the JSON lacks
 * the key.
 */
package com.qianfanyun.skinlibrary.bean.config;

public class AppGuideImg implements java.io.Serializable {

    private String[] start_guide_normal;

    public String[] getStart_guide_normal() {
        return start_guide_normal;
    }

    public void setStart_guide_normal(String[] start_guide_normal) {
        this.start_guide_normal = start_guide_normal;
    }
}

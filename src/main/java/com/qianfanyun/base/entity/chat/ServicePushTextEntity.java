/*
 * Wraps a single content string, stored and returned unchanged.
 */
package com.qianfanyun.base.entity.chat;

public class ServicePushTextEntity implements java.io.Serializable {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

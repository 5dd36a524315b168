/*
 * Wraps a chat-permission reply as a result code, message text and ChatPermissionEntity payload;
 * no getter defaults anything, so text and data may be null.
 */
package com.pelmevex.app69098.entity.chat;

/**
 * 【Chat】获取该会话窗口对应的权限
 */
public class ChatPermissionsRequestEntity {
    private int ret;
    private String text;
    private ChatPermissionEntity data;

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setData(ChatPermissionEntity data) {
        this.data = data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public ChatPermissionEntity getData() {
        return data;
    }
}

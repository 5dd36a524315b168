/*
 * Holds the display name and address of a redirect for the assistant message; both are plain
 * strings with no null defaults, so either getter may return null.
 */
package com.pelmevex.app69098.entity.chat;

/**
 * 管理员设置的小秘书跳转地址
 */
public class ChatAdminDirectEntity {

    String redirect_name;// 显示在跳转小秘书消息上的名称
    String redirct_url; // 跳转的url

    public String getRedirect_name() {
        return redirect_name;
    }

    public void setRedirect_name(String redirect_name) {
        this.redirect_name = redirect_name;
    }

    public String getRedirct_url() {
        return redirct_url;
    }

    public void setRedirct_url(String redirct_url) {
        this.redirct_url = redirct_url;
    }
}

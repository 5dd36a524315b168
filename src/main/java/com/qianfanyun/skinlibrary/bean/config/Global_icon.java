/*
 * Wraps the config's chat settings; chat is null when the key is absent.
 */
package com.qianfanyun.skinlibrary.bean.config;

public class Global_icon implements java.io.Serializable {

    private Chat chat;

    public Chat getChat() {
        return chat;
    }

    public void setChat(Chat chat) {
        this.chat = chat;
    }
}

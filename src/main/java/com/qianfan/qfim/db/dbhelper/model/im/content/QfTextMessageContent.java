/*
 * Wraps a text message's raw content. getContentObject builds it fresh from the string, never from
 * JSON.
 */
package com.qianfan.qfim.db.dbhelper.model.im.content;

public class QfTextMessageContent implements java.io.Serializable {

    private String messageText;

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }
}

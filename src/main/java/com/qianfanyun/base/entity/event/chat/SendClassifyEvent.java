package com.qianfanyun.base.entity.event.chat;

import com.pelmevex.app69098.contact.ContactsPlaceholder;

/**
 * The send button of a classified ad shown in a chat: the chat sends the ad (ChatActivity hears it
 * as ContactsPlaceholder).
 */
public class SendClassifyEvent extends ContactsPlaceholder implements java.io.Serializable {

    private int classify_id;

    public int getClassify_id() {
        return classify_id;
    }

    public void setClassify_id(int classify_id) {
        this.classify_id = classify_id;
    }
}

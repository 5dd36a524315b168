/*
 * Mutable holder for a uid and a message id, together with a refresh flag and an int position;
 * every accessor reads or writes its field directly with no checks.
 */
package com.pelmevex.app69098.contact;

public class ChatMessageEvent {
    private String uid;
    private String messageId;
    private boolean refresh;
    private int position;

    /**
     * Sets refresh to true, so a newly built event starts flagged; position is not set here and
     * stays 0 until setPosition is called.
     */
    public ChatMessageEvent(String uid, String messageId) {
        this.uid = uid;
        this.messageId = messageId;
        this.refresh = true;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

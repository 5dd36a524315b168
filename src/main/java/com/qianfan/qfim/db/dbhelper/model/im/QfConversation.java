package com.qianfan.qfim.db.dbhelper.model.im;

import java.util.ArrayList;
import java.util.List;

/**
 * A conversation: its messages in time order.
 */
public class QfConversation {

    private String id;
    /** 1 one-to-one, 2 group. */
    private int type;
    private final List<QfMessage> messages = new ArrayList<>();

    public QfConversation(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public List<QfMessage> getMessageList() {
        return messages;
    }

    /**
     * Marks every message received by uid as read.
     */
    public void markAllMessageRead(int uid) {
        for (QfMessage message : messages) {
            if (message.getDirect() == 1 && message.getStatus() == 0) {
                message.setStatus(1);
            }
        }
    }
}

package com.pelmevex.app69098.easemob.manager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * State of the chat screen in front: which conversation is open (its messages need no
 * notification) and the members mentioned in the message being typed.
 */
public class ChatManagerHelper {
    private static final ChatManagerHelper INSTANCE = new ChatManagerHelper();
    private String currentConversation;
    private final Map<String, String> atUsers = new LinkedHashMap<>();

    public static ChatManagerHelper getInstance() {
        return INSTANCE;
    }

    public void setCurrentConversation(String conversationId) {
        this.currentConversation = conversationId;
    }

    public String getCurrentConversation() {
        return currentConversation;
    }

    public void insertAtUser(String uid, String name) {
        atUsers.put(uid, name);
    }

    public Map<String, String> getAtUsers() {
        return atUsers;
    }

    /** Leaves the conversation: forgets it and the mentions. */
    public void reset() {
        currentConversation = null;
        atUsers.clear();
    }
}

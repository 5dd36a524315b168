// Stand-in for the Hyphenate IM SDK (com.hyphenate): sends, stores and delivers messages inside
// this process; listeners of the logged-in recipient hear of each delivered message.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps every conversation in memory per user; sendMessage stores the sender's copy and each
 * recipient's copy and calls back before it returns, where the SDK sends over the network and
 * answers later.
 */
public class EMChatManager {
    private final EMClient client;
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    private Map<String, EMConversation> mine() {
        String user = client.getCurrentUser();
        return user == null ? new HashMap<String, EMConversation>() : client.store(user);
    }

    private static EMConversation.EMConversationType typeOf(EMMessage.ChatType chatType) {
        return chatType == EMMessage.ChatType.GroupChat ? EMConversation.EMConversationType.GroupChat
                : chatType == EMMessage.ChatType.ChatRoom ? EMConversation.EMConversationType.ChatRoom
                : EMConversation.EMConversationType.Chat;
    }

    private static EMConversation conversationIn(Map<String, EMConversation> store, String id,
            EMConversation.EMConversationType type) {
        synchronized (store) {
            EMConversation conversation = store.get(id);
            if (conversation == null) {
                conversation = new EMConversation(id, type);
                store.put(id, conversation);
            }
            return conversation;
        }
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        Map<String, EMConversation> store = mine();
        synchronized (store) {
            EMConversation conversation = store.get(id);
            if (conversation == null && createIfNotExists) {
                conversation = conversationIn(store, id, type);
            }
            return conversation;
        }
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type) {
        return getConversation(id, type, false);
    }

    public EMConversation getConversation(String id) {
        Map<String, EMConversation> store = mine();
        synchronized (store) {
            return store.get(id);
        }
    }

    /** Conversations that hold at least one message. */
    public Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> store = mine();
        Map<String, EMConversation> result = new HashMap<>();
        synchronized (store) {
            for (Map.Entry<String, EMConversation> entry : store.entrySet()) {
                if (entry.getValue().getAllMsgCount() > 0) {
                    result.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return result;
    }

    /**
     * Empty here, unlike the SDK, which loads stored conversations into memory; nothing is kept
     * beyond the process.
     */
    public void loadAllConversations() {
        // Everything is already in memory.
    }

    /**
     * The deleteMessages flag is ignored: the conversation and its messages leave memory together.
     */
    public boolean deleteConversation(String id, boolean deleteMessages) {
        Map<String, EMConversation> store = mine();
        synchronized (store) {
            return store.remove(id) != null;
        }
    }

    public EMMessage getMessage(String msgId) {
        Map<String, EMConversation> store = mine();
        synchronized (store) {
            for (EMConversation conversation : store.values()) {
                EMMessage message = conversation.find(msgId);
                if (message != null) {
                    return message;
                }
            }
        }
        return null;
    }

    public boolean updateMessage(EMMessage message) {
        EMMessage stored = getMessage(message.getMsgId());
        if (stored == null) {
            return false;
        }
        String id = message.getChatType() == EMMessage.ChatType.Chat ? message.getUserName() : message.getTo();
        conversationIn(mine(), id, typeOf(message.getChatType())).append(message);
        for (EMMessageListener listener : listeners) {
            listener.onMessageChanged(message, null);
        }
        return true;
    }

    /** Keeps a message in the logged-in user's store without sending it. */
    public void saveMessage(EMMessage message) {
        String id = message.getChatType() == EMMessage.ChatType.Chat ? message.getUserName() : message.getTo();
        conversationIn(mine(), id, typeOf(message.getChatType())).append(message);
    }

    public void sendMessage(EMMessage message) {
        String sender = client.getCurrentUser();
        if (sender == null) {
            message.status = EMMessage.Status.FAIL;
            if (message.getMessageStatusCallback() != null) {
                message.getMessageStatusCallback().onError(201, "not logged in");
            }
            return;
        }
        if (message.getFrom() == null) {
            message.setFrom(sender);
        }
        message.setDirection(EMMessage.Direct.SEND);
        message.setUnread(false);
        message.status = EMMessage.Status.SUCCESS;
        EMConversation.EMConversationType type = typeOf(message.getChatType());
        if (message.getType() != EMMessage.Type.CMD) {
            // as in Hyphenate, a command message is delivered but kept in no conversation
            conversationIn(client.store(sender), message.getTo(), type).append(message);
        }
        List<String> recipients = new ArrayList<>();
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            recipients.add(message.getTo());
        } else {
            EMGroup group = client.groupManager().getGroup(message.getTo());
            if (group != null) {
                recipients.addAll(group.getMembers());
            } else if (EMGroupManager.serverMembers != null) {
                recipients.addAll(EMGroupManager.serverMembers.apply(message.getTo()));
            }
            recipients.remove(sender);
        }
        for (String recipient : recipients) {
            if (recipient == null || client.contactManager().blocks(recipient, sender)) {
                continue;
            }
            EMMessage copy = message.copyForReceiver();
            // The sent and received copies of a message to oneself land in the same conversation,
            // so the received one gets its own id.
            if (recipient.equals(sender)) {
                copy.setMsgId(message.getMsgId() + "-r");
            }
            String id = message.getChatType() == EMMessage.ChatType.Chat ? sender : message.getTo();
            if (copy.getType() != EMMessage.Type.CMD) {
                conversationIn(client.store(recipient), id, type).append(copy);
            }
            // Listeners hear only a copy whose recipient is the logged-in user; as the sender is
            // that user unless the login changes mid-send, this happens only in a chat with
            // oneself, never for messages from others.
            if (recipient.equals(client.getCurrentUser())) {
                List<EMMessage> delivered = Collections.singletonList(copy);
                for (EMMessageListener listener : listeners) {
                    if (copy.getType() == EMMessage.Type.CMD) {
                        listener.onCmdMessageReceived(delivered);
                    } else {
                        listener.onMessageReceived(delivered);
                    }
                }
            }
        }
        if (message.getMessageStatusCallback() != null) {
            message.getMessageStatusCallback().onSuccess();
        }
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public void markAllConversationsAsRead() {
        for (EMConversation conversation : getAllConversations().values()) {
            conversation.markAllMessagesAsRead();
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Copies a message file (a path or URL on this machine) to localPath. */
    public void downloadFile(String remoteUrl, String localPath, Map<String, String> headers, EMCallBack callback) {
        // Request headers are ignored and progress is reported once, at 100, after the whole copy,
        // unlike the SDK, which downloads from its server.
        try {
            File target = new File(localPath);
            File source = new File(remoteUrl);
            if (source.getCanonicalPath().equals(target.getCanonicalPath()) && target.exists()) {
                callback.onProgress(100, null);
                callback.onSuccess();
                return;
            }
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            try (InputStream in = source.exists() ? new FileInputStream(source) : new URL(remoteUrl).openStream();
                 OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            callback.onProgress(100, null);
            callback.onSuccess();
        } catch (IOException e) {
            callback.onError(400, e.getMessage());
        }
    }
}

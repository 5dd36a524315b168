package com.pelmevex.app69098.easemob;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.wangjing.utilslibrary.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide IM helpers: the groups muted for push, chat notifications, the unread count and the
 * conversation list.
 */
public class ChatHelper {
    private static final ChatHelper INSTANCE = new ChatHelper();
    private final List<String> noPushGroups = new ArrayList<>();
    private final Notifier notifier = new Notifier();
    private final ConversationHelper conversationHelper = new ConversationHelper();

    public static ChatHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void setNoPushGroups(List<String> groups) {
        noPushGroups.clear();
        if (groups != null) {
            noPushGroups.addAll(groups);
        }
    }

    public synchronized boolean isNoPushGroup(String groupId) {
        return groupId != null && noPushGroups.contains(groupId);
    }

    /** Whether the group's conversation holds an unread announcement (its ext field). */
    public boolean hasGroupNotice(String groupId) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(groupId);
        return conversation != null && !TextUtils.isEmpty(conversation.getExtField())
                && conversation.getExtField().contains("group_notice");
    }

    public Notifier getNotifier() {
        return notifier;
    }

    public Notifier getMessageNotifier() {
        return notifier;
    }

    public ConversationHelper getConversationHelper() {
        return conversationHelper;
    }

    /** The chat notifications in the status bar and the unread total. */
    public static class Notifier {
        private int unreadCount;

        public int getUnreadCount() {
            return unreadCount;
        }

        /** Recounts the unread messages. */
        public void update() {
            unreadCount = EMClient.getInstance().chatManager().getUnreadMessageCount();
        }

        /** Removes the shown chat notifications. */
        public void reset() {
            NotificationManager manager = (NotificationManager) AppContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancelAll();
            }
            update();
        }
    }

    /** Keeps the conversations loaded. */
    public static class ConversationHelper {
        public void refresh() {
            EMClient.getInstance().chatManager().loadAllConversations();
        }
    }
}

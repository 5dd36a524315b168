package com.pelmevex.app69098.easemob;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.pelmevex.app69098.MainTabActivity;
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

    /**
     * Sends the main screen what ends the IM session: a login on another device ("conflict"), the
     * account removed ("account_removed") or frozen ("account_freeze").
     */
    private final EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(int error) {
            String extra;
            if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                extra = "conflict";
            } else if (error == EMError.USER_REMOVED) {
                extra = "account_removed";
            } else if (error == EMError.SERVER_SERVICE_RESTRICTED) {
                extra = "account_freeze";
            } else {
                return;
            }
            Context context = AppContext.getContext();
            context.startActivity(new Intent(context, MainTabActivity.class).putExtra(extra, true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    };

    public static ChatHelper getInstance() {
        return INSTANCE;
    }

    /** Listens to the IM connection for the whole run of the app. */
    public void init() {
        EMClient.getInstance().addConnectionListener(connectionListener);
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

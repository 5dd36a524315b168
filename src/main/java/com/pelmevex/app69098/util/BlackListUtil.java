/*
 * Keeps the blocked ids as one comma-joined preference string that is read and rewritten whole on
 * each change. Maps the numeric chat type used by the chat screens onto the IM SDK's conversation
 * and message kinds, and passes logout straight to the IM client. Every add and remove entry point
 * funnels into the two synchronized methods.
 */
package com.pelmevex.app69098.util;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The ids the user has blocked (kept on the device; the server keeps its own list), the IM
 * logout, and the IM chat kinds for ChatActivity's chat types (1 single, 2 group, 3 room).
 */
public class BlackListUtil {

    /**
     * Preference key holding the ids joined by commas, e.g. "7,12,30"; an empty value means no id
     * is blocked.
     */
    private static final String KEY = "black_list_ids";

    /**
     * Rebuilds the set on every call; LinkedHashSet drops duplicate ids while keeping their saved
     * order.
     */
    private static Set<String> load() {
        String saved = PreferenceHelper.getInstance().getString(KEY, "");
        Set<String> ids = new LinkedHashSet<>();
        if (!saved.isEmpty()) {
            ids.addAll(Arrays.asList(saved.split(",")));
        }
        return ids;
    }

    private static void save(Set<String> ids) {
        StringBuilder sb = new StringBuilder();
        for (String id : ids) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(id);
        }
        PreferenceHelper.getInstance().putString(KEY, sb.toString());
    }

    /**
     * Synchronized so two concurrent changes cannot both load the old list and have one save
     * overwrite the other's; adding an id already present leaves the stored text as it was.
     */
    public static synchronized void add(String id) {
        Set<String> ids = load();
        ids.add(id);
        save(ids);
    }

    public static synchronized void remove(String id) {
        Set<String> ids = load();
        ids.remove(id);
        save(ids);
    }

    public static void addToBlackList(String id) {
        add(id);
    }

    public static void removeFromBlackList(String id) {
        remove(id);
    }

    /**
     * The id becomes text by concatenation, so 42 becomes "42" and null becomes "null".
     */
    public static void addToBlacklist(Object id) {
        add("" + id);
    }

    public static void removeFromBlacklist(Object id) {
        remove("" + id);
    }

    public static void logout(boolean unbindToken, EMCallBack callback) {
        EMClient.getInstance().logout(unbindToken, callback);
    }

    /**
     * Only 2 and 3 are special; any other value, including 1 and 0, maps to a single chat, and
     * getChatType below uses the same mapping.
     */
    public static EMConversation.EMConversationType getConversationType(int chatType) {
        if (chatType == 2) {
            return EMConversation.EMConversationType.GroupChat;
        }
        return chatType == 3 ? EMConversation.EMConversationType.ChatRoom : EMConversation.EMConversationType.Chat;
    }

    public static EMMessage.ChatType getChatType(int chatType) {
        if (chatType == 2) {
            return EMMessage.ChatType.GroupChat;
        }
        return chatType == 3 ? EMMessage.ChatType.ChatRoom : EMMessage.ChatType.Chat;
    }
}

// Stand-in for the Hyphenate IM SDK (com.hyphenate): per-user push settings kept in this process.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMPushManager {
    private final EMClient client;
    private final Map<String, List<String>> noPushGroups = new HashMap<>();
    private final Map<String, String> nicknames = new HashMap<>();

    EMPushManager(EMClient client) {
        this.client = client;
    }

    private synchronized List<String> mine() {
        String user = String.valueOf(client.getCurrentUser());
        List<String> list = noPushGroups.get(user);
        if (list == null) {
            list = new ArrayList<>();
            noPushGroups.put(user, list);
        }
        return list;
    }

    public synchronized List<String> getNoPushGroups() {
        return new ArrayList<>(mine());
    }

    public synchronized void updatePushServiceForGroup(List<String> groupIds, boolean noPush) throws HyphenateException {
        if (client.getCurrentUser() == null) {
            throw new HyphenateException(201, "not logged in");
        }
        List<String> list = mine();
        for (String id : groupIds) {
            list.remove(id);
            if (noPush) {
                list.add(id);
            }
        }
    }

    /**
     * Only checks the login here; the SDK also fetches the push settings from the server.
     */
    public void getPushConfigsFromServer() throws HyphenateException {
        if (client.getCurrentUser() == null) {
            throw new HyphenateException(201, "not logged in");
        }
    }

    public synchronized boolean updatePushNickname(String nickname) {
        if (client.getCurrentUser() == null) {
            return false;
        }
        nicknames.put(client.getCurrentUser(), nickname);
        return true;
    }
}

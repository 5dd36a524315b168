// Stand-in for the Hyphenate IM SDK (com.hyphenate): per-user black lists kept in this process.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMContactManager {
    private final EMClient client;
    private final Map<String, List<String>> blackLists = new HashMap<>();

    EMContactManager(EMClient client) {
        this.client = client;
    }

    /**
     * The both flag is ignored in this stub, while the SDK passes it on to the server with the
     * request.
     */
    public synchronized void addUserToBlackList(String username, boolean both) throws HyphenateException {
        String user = client.getCurrentUser();
        if (user == null) {
            throw new HyphenateException(201, "not logged in");
        }
        List<String> list = blackLists.get(user);
        if (list == null) {
            list = new ArrayList<>();
            blackLists.put(user, list);
        }
        if (!list.contains(username)) {
            list.add(username);
        }
    }

    public synchronized List<String> getBlackListUsernames() {
        List<String> list = blackLists.get(client.getCurrentUser());
        return list == null ? new ArrayList<String>() : new ArrayList<>(list);
    }

    /** True when owner has put sender on the black list. */
    synchronized boolean blocks(String owner, String sender) {
        List<String> list = blackLists.get(owner);
        return list != null && list.contains(sender);
    }
}

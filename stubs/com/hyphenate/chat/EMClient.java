// Stand-in for the Hyphenate IM SDK (com.hyphenate): an IM client over a message store kept in
// this process. Accounts, conversations, groups and undelivered messages live as long as the
// process; a message sent to a user lands in that user's conversations.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMClientListener;
import com.hyphenate.EMConnectionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    /** user -> password given at the user's first login */
    private final Map<String, String> accounts = new HashMap<>();
    /** user -> (conversation id -> conversation) */
    private final Map<String, Map<String, EMConversation>> stores = new HashMap<>();
    private final List<EMClientListener> clientListeners = new ArrayList<>();
    /** The app adds its connection listener once, at its start: it lives as long as the process. */
    private static final List<EMConnectionListener> connectionListeners = new ArrayList<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMPushManager pushManager = new EMPushManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);
    private final EMCallManager callManager = new EMCallManager(this);
    private String currentUser;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "em-client");
        thread.setDaemon(true);
        return thread;
    });

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** As the SDK, the answer comes after the call returns, on the IM's own thread, in the order asked. */
    public void login(final String username, final String password, final EMCallBack callback) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                if (username == null || username.isEmpty()) {
                    callback.onError(101, "invalid user name");
                    return;
                }
                synchronized (EMClient.this) {
                    String known = accounts.get(username);
                    if (known != null && !known.equals(password)) {
                        callback.onError(202, "invalid password");
                        return;
                    }
                    accounts.put(username, password);
                    currentUser = username;
                }
                callback.onSuccess();
            }
        });
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        synchronized (this) {
            currentUser = null;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public int logout(boolean unbindToken) {
        logout(unbindToken, null);
        return 0;
    }

    public synchronized boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public synchronized boolean isConnected() {
        return currentUser != null;
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMCallManager callManager() {
        return callManager;
    }

    public synchronized void addClientListener(EMClientListener listener) {
        if (!clientListeners.contains(listener)) {
            clientListeners.add(listener);
        }
    }

    public synchronized void removeClientListener(EMClientListener listener) {
        clientListeners.remove(listener);
    }

    public synchronized void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public synchronized void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /**
     * The IM server ends this client's session with an EMError code (the account signed in on
     * another device, was removed or restricted). Only a test's own call, standing in for the
     * server, does this.
     */
    public void endSession(int error) {
        List<EMConnectionListener> listeners;
        synchronized (this) {
            if (currentUser == null) {
                return;
            }
            currentUser = null;
            listeners = new ArrayList<>(connectionListeners);
        }
        for (EMConnectionListener listener : listeners) {
            listener.onDisconnected(error);
        }
    }

    /** The conversations of one user, created on first use. */
    synchronized Map<String, EMConversation> store(String user) {
        Map<String, EMConversation> store = stores.get(user);
        if (store == null) {
            store = new LinkedHashMap<>();
            stores.put(user, store);
        }
        return store;
    }
}

// Stand-in for Umeng push (com.umeng.message), a cloud service: keeps its settings and aliases in
// this process; a message arrives only when a run calls deliver.
package com.umeng.message;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PushAgent {
    private static PushAgent instance;
    private final Map<String, String> aliases = new HashMap<>();
    private String resourcePackageName;
    private UmengMessageHandler messageHandler;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
    }

    public void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    /** A push message arrives (the cloud would send it): the app's handler gets it. */
    public void deliver(Context context, com.umeng.message.entity.UMessage message) {
        if (messageHandler != null) {
            messageHandler.dealWithNotificationMessage(context, message);
        }
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        synchronized (aliases) {
            aliases.put(type, alias);
        }
        callback.onMessage(true, null);
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        boolean removed;
        synchronized (aliases) {
            removed = alias.equals(aliases.get(type));
            if (removed) {
                aliases.remove(type);
            }
        }
        callback.onMessage(removed, removed ? null : "alias " + alias + " not set");
    }
}

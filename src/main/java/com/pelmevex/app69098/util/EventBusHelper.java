package com.pelmevex.app69098.util;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.event.LoginEvent;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusException;

/**
 * Registration on the app's event bus that tolerates repeats.
 */
public class EventBusHelper {

    private static final EventBusHelper INSTANCE = new EventBusHelper();

    public static EventBusHelper getInstance() {
        return INSTANCE;
    }

    private EventBus bus() {
        return MyApplication.getBus();
    }

    public void init() {
        bus();
    }

    public void register(Object subscriber) {
        if (!bus().isRegistered(subscriber)) {
            try {
                bus().register(subscriber);
            } catch (EventBusException e) {
                // a screen with no onEvent method has nothing to receive
            }
        }
    }

    public void unregister(Object subscriber) {
        if (bus().isRegistered(subscriber)) {
            bus().unregister(subscriber);
        }
    }

    public void update(Object subscriber) {
        register(subscriber);
    }

    public void resume(Object subscriber) {
        register(subscriber);
    }

    /**
     * Tells the login screens that the account flow has finished.
     */
    public void notifyFinish() {
        bus().post(new LoginEvent());
    }

    /**
     * No screen subscribes to a classified-publish event; the publish screen refreshes itself.
     */
    public void notifyPublishSuccess() {
    }
}

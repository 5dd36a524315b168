package com.pelmevex.app69098.util;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.event.LoginEvent;
import com.pelmevex.app69098.event.webview.LabelHolder;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusException;

/**
 * Registration on the app's event bus that tolerates repeats and screens with no onEvent method.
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
        try {
            if (!bus().isRegistered(subscriber)) {
                bus().register(subscriber);
            }
        } catch (EventBusException e) {
            // nothing to deliver to a subscriber without onEvent methods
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
     * A classified ad was sent: the identity pick that led to its form (SelectUserStatusAtivity)
     * closes.
     */
    public void notifyPublishSuccess() {
        bus().post(new LabelHolder("publish_success"));
    }
}

package com.pelmevex.app69098;

import android.app.Activity;
import android.os.SystemClock;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.pelmevex.app69098.activity.Chat.adapter.VoicePlayer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * App-wide chat state: the voice message playing now, the chat screens open, the screen in
 * front and how long the session has been in front.
 */
public class GlobalState {

    private static final GlobalState INSTANCE = new GlobalState();

    public boolean voicePlaying;
    public VoicePlayer voicePlayer;
    private final List<Object> listeners = new CopyOnWriteArrayList<>();
    private final SessionTimer sessionTimer = new SessionTimer();
    private Activity currentActivity;

    /**
     * Time in front since the last start.
     */
    public static class SessionTimer {
        private long startedAt;

        public void start() {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public static GlobalState getInstance() {
        return INSTANCE;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    /**
     * Forgets the screen if it is still the one in front.
     */
    public void clearCurrentActivity(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public SessionTimer getSessionTimer() {
        return sessionTimer;
    }

    /**
     * Ends the chat session: stops any voice, forgets the screens and logs out of the IM.
     */
    public void clearSession(boolean unbindToken, EMCallBack callback) {
        if (voicePlaying && voicePlayer != null) {
            voicePlayer.stop();
        }
        voicePlaying = false;
        voicePlayer = null;
        listeners.clear();
        currentActivity = null;
        EMClient.getInstance().logout(unbindToken, callback);
    }

    public void addListener(Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Object listener) {
        listeners.remove(listener);
    }
}

// Stand-in for the Hyphenate IM SDK (com.hyphenate): voice and video calls, which need audio and
// camera devices; this one keeps the call state only, and a called user never answers.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

public class EMCallManager {
    private final EMClient client;
    private String activeCall;
    private String incomingCall;

    EMCallManager(EMClient client) {
        this.client = client;
    }

    private synchronized void dial(String username) throws HyphenateException {
        if (client.getCurrentUser() == null) {
            throw new HyphenateException(201, "not logged in");
        }
        if (activeCall != null) {
            throw new HyphenateException(803, "a call is already active");
        }
        activeCall = username;
    }

    public void makeVoiceCall(String username) throws HyphenateException {
        dial(username);
    }

    public void makeVideoCall(String username) throws HyphenateException {
        dial(username);
    }

    public synchronized void answerCall() throws HyphenateException {
        if (incomingCall == null) {
            throw new HyphenateException(802, "no incoming call");
        }
        activeCall = incomingCall;
        incomingCall = null;
    }

    public synchronized void endCall() throws HyphenateException {
        if (activeCall == null && incomingCall == null) {
            throw new HyphenateException(802, "no active call");
        }
        activeCall = null;
        incomingCall = null;
    }
}

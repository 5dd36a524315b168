/*
 * Stands in for StreamingManager of Qiniu's Pili streaming SDK (PLDroidMediaStreaming), which isn't
 * served on Maven Central: a plain stand-in with no encoder and no RTMP push, it keeps the state.
 */
package com.qiniu.pili.droid.streaming;

import android.content.Context;

public class StreamingManager {

    private StreamingProfile profile;
    private boolean streaming;

    public StreamingManager(Context context) {
    }

    public boolean prepare(StreamingProfile profile) {
        this.profile = profile;
        return true;
    }

    public void setStreamingSessionListener(StreamingSessionListener listener) {
    }

    public boolean startStreaming() {
        streaming = profile != null && profile.getPublishUrl() != null;
        return streaming;
    }

    public boolean stopStreaming() {
        boolean was = streaming;
        streaming = false;
        return was;
    }

    public void destroy() {
        streaming = false;
        profile = null;
    }
}

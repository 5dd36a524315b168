/*
 * Stands in for StreamingSessionListener of Qiniu's Pili streaming SDK: the two events the app
 * handles.
 */
package com.qiniu.pili.droid.streaming;

public interface StreamingSessionListener {
    boolean onRecordAudioFailedHandled(int code);

    boolean onRestartStreamingHandled(int code);
}

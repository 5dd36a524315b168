/*
 * Restarts the live room whenever a restart-streaming event arrives, and ignores audio-recording
 * failures.
 */
package com.pelmevex.app69098.activity.live

internal class RestartStreamingListener : LiveStreamStateListener {
    override fun onRecordAudioFailedHandled(errorCode: Int) {}
    override fun onRestartStreamingHandled(errorCode: Int) {
        LiveRoomHelper.restart()
    }
}

/*
 * A live stream state listener that ignores both audio-recording and restart-streaming events.
 */
package com.pelmevex.app69098.activity.live

internal class NoOpStreamingListener : LiveStreamStateListener {
    override fun onRecordAudioFailedHandled(errorCode: Int) {}
    override fun onRestartStreamingHandled(errorCode: Int) {}
}

package com.pelmevex.app69098.activity.live

/**
 * The streaming engine's events that LiveRoomHelper passes on to the screen.
 */
interface LiveStreamStateListener {
    fun onRecordAudioFailedHandled(errorCode: Int)
    fun onRestartStreamingHandled(errorCode: Int)
}

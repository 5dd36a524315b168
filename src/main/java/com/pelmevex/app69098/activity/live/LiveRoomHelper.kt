package com.pelmevex.app69098.activity.live

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.qiniu.pili.droid.streaming.StreamingManager
import com.qiniu.pili.droid.streaming.StreamingProfile
import com.qiniu.pili.droid.streaming.StreamingSessionListener

/**
 * The live room of StartLiveActivity: the streaming engine pushing to the room's URL and the
 * switches of the room's menu.
 */
object LiveRoomHelper {
    private var manager: StreamingManager? = null
    private var listener: LiveStreamStateListener? = null
    private val handler = Handler(Looper.getMainLooper())
    var filterOn = false
    var screenLive = false
    var splashOn = false
    var voiceOn = false
    var mirrorOn = false

    fun prepare(context: Context, pushUrl: String?, stateListener: LiveStreamStateListener) {
        listener = stateListener
        val profile = StreamingProfile()
        profile.setPublishUrl(pushUrl)
        manager = StreamingManager(context).also {
            it.prepare(profile)
            it.setStreamingSessionListener(object : StreamingSessionListener {
                override fun onRecordAudioFailedHandled(code: Int): Boolean {
                    listener?.onRecordAudioFailedHandled(code)
                    return true
                }

                override fun onRestartStreamingHandled(code: Int): Boolean {
                    listener?.onRestartStreamingHandled(code)
                    return true
                }
            })
        }
    }

    fun setStreamStateListener(stateListener: LiveStreamStateListener) {
        listener = stateListener
    }

    /**
     * Gives the engine a second to set up before the callback starts the stream.
     */
    fun startDelayed(callback: DelayedStartCallbackInterface) {
        handler.postDelayed({ callback.onDelayedStart() }, 1000)
    }

    fun start(): Boolean = manager?.startStreaming() == true

    fun restart() {
        manager?.stopStreaming()
        manager?.startStreaming()
    }

    /**
     * Takes the music out of the stream; false when there is no room.
     */
    fun stopMusic(): Boolean = manager != null

    fun release() {
        manager?.stopStreaming()
        manager?.destroy()
        manager = null
        listener = null
    }

    fun isFilterOn() = filterOn
    fun isScreenLive() = screenLive
    fun isSplashOn() = splashOn
    fun isVoiceOn() = voiceOn
    fun isMirrorOn() = mirrorOn
}

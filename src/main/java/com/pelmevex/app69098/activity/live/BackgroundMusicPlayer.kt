package com.pelmevex.app69098.activity.live

import android.media.MediaPlayer

/**
 * The background music of the live room, played on the device.
 */
object BackgroundMusicPlayer {
    private var player: MediaPlayer? = null

    fun isPlaying(): Boolean = player?.isPlaying == true

    fun stop() {
        player?.stop()
        player?.release()
        player = null
    }
}

package com.pelmevex.app69098.activity.live

/**
 * Called by LiveRoomHelper.startDelayed once the room may start streaming.
 */
interface DelayedStartCallbackInterface {
    fun onDelayedStart()
}

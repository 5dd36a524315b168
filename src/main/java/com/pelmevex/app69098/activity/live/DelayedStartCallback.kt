/*
 * When the delayed start fires, it sends empty message 100 to the activity's handler, unless the
 * delay was canceled.
 */
package com.pelmevex.app69098.activity.live

internal class DelayedStartCallback(private val activity: StartLiveActivity) : DelayedStartCallbackInterface {
    override fun onDelayedStart() {
        if (!activity.isDelayCanceled) {
            activity.handler.sendEmptyMessage(100)
        }
    }



}

/*
 * Handles a click by resetting and then restarting the activity's chat controller. If there is no
 * controller, the click does nothing.
 */
package com.pelmevex.app69098.activity.live

import android.view.View

internal class ChatControllerClickListener(private val activity: StartLiveActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val controller = activity.chatController
        if (controller != null) {
            controller.reset()
            controller.start()
        }
    }


}

/*
 * Closes a two-button dialog, then acts on its type string. "location" opens the system settings.
 * "closelive" and "living" both mark the live as closing and stop it, and differ only in the flag
 * passed to stopLive.
 */
package com.pelmevex.app69098.activity.live

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog

internal class LiveDialogClickListener(private val dialog: Custom2btnDialog, private val type: String, private val activity: StartLiveActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        when (type) {
            "location" -> activity.startActivity(Intent(Settings.ACTION_SETTINGS))
            "closelive" -> {
                activity.isLiveClosing = true
                activity.stopLive(false)
            }
            "living" -> {
                activity.isLiveClosing = true
                activity.stopLive(true)
            }
        }
    }

}

/*
 * Closes a two-button dialog and acts on its type. "music" stops background playback and the live
 * room's music. It clears the activity's music state only if the live room stop succeeds. "living"
 * finishes the activity, and other types only dismiss.
 */
package com.pelmevex.app69098.activity.live

import android.view.View
import android.widget.Toast
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog

internal class MusicDialogClickListener(private val dialog: Custom2btnDialog, private val type: String, private val activity: StartLiveActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        if (type == "music") {
            BackgroundMusicPlayer.stop()
            if (LiveRoomHelper.stopMusic()) {
                activity.isMusicOn = false
                activity.isMusicStopped = true
                activity.getBinding().musicLayout.visibility = View.GONE
                activity.getBinding().musicTitleLayout.visibility = View.GONE
                activity.musicPath = null
                activity.musicTitle = null
            } else {
                Toast.makeText(activity.mContext, "关闭音乐失败", Toast.LENGTH_SHORT).show()
            }
        } else if (type == "living") {
            activity.finish()
        }
    }


}

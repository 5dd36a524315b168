/*
 * Handles the server reply to ending a live stream. Unless the stream is restarting, success
 * releases the live room and stops background music that is playing. It then opens
 * LiveFinishActivity with avatar, duration, hot and watch text, gift and live counts, and finishes
 * this screen. Any other return code only releases the room and finishes. Failures are ignored, so
 * the screen stays open.
 */
package com.pelmevex.app69098.activity.live

import android.content.Intent
import android.os.Bundle
import com.pelmevex.app69098.entity.live.LiveEntity
import com.pelmevex.app69098.entity.BaseResponseEntity
import com.pelmevex.app69098.callback.HttpCallback
import retrofit2.Call

internal class LiveFinishCallback(private val isRestart: Boolean, private val activity: StartLiveActivity) : HttpCallback<BaseResponseEntity<LiveEntity?>?>() {
    override fun onSuc(returnBean: BaseResponseEntity<LiveEntity?>?) {
        if (!isRestart) {
            try {
                activity.isFinishRequested = true
                LiveRoomHelper.release()
                val mPlayer = BackgroundMusicPlayer
                if (mPlayer.isPlaying()) {
                    mPlayer.stop()
                }
                val bundle = Bundle()
                bundle.putString("avatar", activity.liveBean?.data?.user?.avatar)
                bundle.putString("duration", activity.duration)
                bundle.putString("hot", activity.getBinding().liveInfoLayout.hotLayout.hotText.text.toString())
                bundle.putString("look", activity.getBinding().liveInfoLayout.watchCountText.text.toString().replace("观看", ""))
                // A missing gift count is sent as "0".
                bundle.putString("gift", returnBean?.data?.gift_num ?: "0")
                bundle.putString("num", returnBean?.data?.live_num.toString())
                val intent = Intent(activity, LiveFinishActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                activity.finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onFail(call: Call<BaseResponseEntity<LiveEntity?>?>?, t: Throwable?, type: Int) {}
    override fun onOtherRet(returnBean: BaseResponseEntity<LiveEntity?>?, ret: Int) {
        if (!isRestart) {
            LiveRoomHelper.release()
            activity.finish()
        }
    }

    override fun onAfter() {}


}

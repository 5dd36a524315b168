/*
 * Handles the reply to a start-live request by passing the response data, which may be null, to
 * handleLiveData with a false flag. Other return codes and failures do nothing in onOtherRet or
 * onFail. The UI is restored in onAfter.
 */
package com.pelmevex.app69098.activity.live

import com.pelmevex.app69098.entity.live.LiveEntity
import com.pelmevex.app69098.entity.BaseResponseEntity
import com.pelmevex.app69098.callback.HttpCallback
import retrofit2.Call

internal class StartLiveRequestCallback(private val activity: StartLiveActivity) : HttpCallback<BaseResponseEntity<LiveEntity?>?>() {
    override fun onSuc(returnBean: BaseResponseEntity<LiveEntity?>?) {
        activity.handleLiveData(returnBean?.data, false)
    }

    override fun onOtherRet(returnBean: BaseResponseEntity<LiveEntity?>?, ret: Int) {}
    override fun onFail(call: Call<BaseResponseEntity<LiveEntity?>?>?, t: Throwable?, type: Int) {}
    /**
     * Dismisses the loading dialog if there is one. Then re-enables the start and second buttons
     * in both the first and second start layouts.
     */
    override fun onAfter() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog?.dismiss()
        }
        activity.getBinding().firstStartLayout.startButton.isEnabled = true
        activity.getBinding().secondStartLayout.startButton.isEnabled = true
        activity.getBinding().firstStartLayout.secondButton.isEnabled = true
        activity.getBinding().secondStartLayout.secondButton.isEnabled = true
    }


}

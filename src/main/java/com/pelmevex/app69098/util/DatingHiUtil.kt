/*
 * Wraps three server calls of the dating ("pai") feature and reacts to their answers: fetching the
 * list of hi responses, checking whether the user must change their dating name, and sending a hi.
 * Each request is built through HttpClient, enqueued, and handled in an HttpCallback. The hi list
 * hands its outcome back to the caller through a lambda with a status code, while the name check
 * and the hi act directly on the current top activity. The name check and its dialog share the
 * "needChangeMeetName" preference: once the user taps either dialog button, the flag becomes false
 * and later checks return early.
 */
package com.pelmevex.app69098.util

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.pelmevex.app69098.api.PaiService
import com.pelmevex.app69098.api.UserService
import com.pelmevex.app69098.callback.HttpCallback
import com.pelmevex.app69098.util.HiMessageHelper
import com.pelmevex.app69098.R
import com.pelmevex.app69098.activity.My.EditDatingNameActivity
import com.pelmevex.app69098.activity.My.PayForMakeFriendsActivity
import com.pelmevex.app69098.entity.home.NameInfoEntity
import com.pelmevex.app69098.entity.pai.PaiHiEntity
import com.pelmevex.app69098.wedgit.dialog.PayConfirmDialog
import com.qianfan.qfim.core.callback.MessageCallback
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage
import com.pelmevex.app69098.entity.BaseResponseEntity
import com.pelmevex.app69098.entity.pai.PaiChatEntity
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog
import com.wangjing.utilslibrary.AppContext
import com.pelmevex.app69098.util.StringUtils
import com.pelmevex.app69098.base.http.HttpClient
import com.wangjing.utilslibrary.PreferenceHelper
import retrofit2.Call
import com.pelmevex.app69098.util.SettingManager

/**
 * @FileName: com.pelmevex.app69098.util
 * @Description: pai中hi相关
 */
object DatingHiUtil {

    /**
     * 获取打招呼回应列表
     */
    fun requestHiList(mUid: Int, successResult: ((BaseResponseEntity<List<PaiHiEntity.PaiHiData>>)?, Int) -> Unit) {
        // The caller learns the outcome only through successResult, with status 0 for success, 1
        // for another ret code and 2 for a failure carrying a null response.
        HttpClient.getInstance()
                .create(PaiService::class.java)
                .getHiList(mUid)
                .enqueue(PaiHiCallback(successResult))
    }

    /**
     * 改过名还是未改名
     */
    fun checkNameChange() {
        // Only dating mode 1 checks names; any other mode returns before any request is made.
        if (SettingManager.getInstance().getDatingMode() != 1) {
            return
        }
        //缓存没改改名
        if (!PreferenceHelper.getInstance().getBoolean("needChangeMeetName", true)) {
            return
        }
        // Taken before the request, so the dialog attaches to the activity that was on top when
        // the check started.
        val activity = AppContext.getTopActivity()
        val call: Call<BaseResponseEntity<NameInfoEntity>>? = HttpClient.getInstance().create(UserService::class.java).getNameInfo()
        // The ?. skips the request entirely when no call was created.
        call?.enqueue(NameInfoCallback(activity))
    }

    /**
     * 打招呼
     */
    fun sayHi(uid: Int, notifytext_id: Int) {
        // The same activity later hosts the pay dialog, starts the pay page and shows the toast.
        val activity = AppContext.getTopActivity()
        HttpClient.getInstance()
                .create(PaiService::class.java)
                .sayHi(uid, notifytext_id, 1)
                .enqueue(object : HttpCallback<BaseResponseEntity<PaiChatEntity.PaiChatData>>() {
                    override fun onSuc(response: BaseResponseEntity<PaiChatEntity.PaiChatData>?) {
                        // A missing response or missing data becomes an empty string, so no pay
                        // dialog appears.
                        val sayHiAlert = response?.data?.say_hi_alert ?: ""
                        if (!StringUtils.isEmpty(sayHiAlert)) {
                            // Confirming the dialog opens PayForMakeFriendsActivity from the
                            // captured activity.
                            PayConfirmDialog(activity, 3, sayHiAlert) {
                                activity.startActivity(Intent(activity, PayForMakeFriendsActivity::class.java))
                            }.show()
                        }

                        // Outside mode 1, the returned data is also sent as an IM message when its
                        // message text is non-empty; the result of that send is ignored.
                        if (SettingManager.getInstance().getDatingMode() != 1) {
                            response?.data?.let {
                                if (it.message.isNullOrEmpty()) {
                                    return@let
                                }
                                HiMessageHelper.sendHiMessage(it, object : MessageCallback {
                                    override fun onFailure(message: QfMessage, error_code: Int, error_msg: String) {
                                    }

                                    override fun onSuccess(message: QfMessage) {
                                    }
                                })
                            }
                        }
                        // Shown on every successful reply, whether or not the alert or the message
                        // branch ran.
                        Toast.makeText(activity, activity.getString(R.string.sayhi_success), Toast.LENGTH_SHORT).show()
                    }

                    // Failures and other ret codes end silently, with no toast or dialog.
                    override fun onFail(call: Call<BaseResponseEntity<PaiChatEntity.PaiChatData>>?, t: Throwable?, httpCode: Int) {
                    }

                    override fun onOtherRet(response: BaseResponseEntity<PaiChatEntity.PaiChatData>?, ret: Int) {
                    }

                    override fun onAfter() {
                    }
                })
    }


    /**
     * pai改名
     */
    private class NameInfoCallback(val activity: Activity) : HttpCallback<BaseResponseEntity<NameInfoEntity>>() {

        override fun onSuc(response: BaseResponseEntity<NameInfoEntity>?) {
            // Only need_change equal to 1 opens the dialog; any other value leaves the flag true,
            // so the next check asks the server again.
            if (response != null && response.data != null && response.data?.need_change == 1) {
                val dialog = Custom2btnDialog(activity)
                dialog.showInfo(activity.getString(R.string.attention), activity.getString(R.string.change_desc), activity.getString(R.string.go_change), activity.getString(R.string.countinue_use))

                // Both buttons clear the flag and dismiss the dialog; confirm also opens the name
                // editor.
                dialog.getConfirmButton().setOnClickListener { view: View ->
                    goToEditName(dialog, activity, response, view)
                }
                dialog.getCancelButton().setOnClickListener { view: View ->
                    onContinueClick(dialog, view)
                }
            }
        }

        override fun onFail(call: Call<BaseResponseEntity<NameInfoEntity>>?, t: Throwable?, httpCode: Int) {
        }

        override fun onOtherRet(response: BaseResponseEntity<NameInfoEntity>?, ret: Int) {
        }

        override fun onAfter() {
        }

        companion object {
            private fun goToEditName(dialog: Custom2btnDialog, activity: Activity, response: BaseResponseEntity<NameInfoEntity>?, view: View) {
                // The flag is cleared before navigating, so the prompt is not repeated even if the
                // user leaves the editor without renaming.
                PreferenceHelper.getInstance().putBoolean("needChangeMeetName", false)
                dialog.dismiss()
                val intent = Intent(activity, EditDatingNameActivity::class.java)
                val name: String? = response?.data?.nickname
                intent.putExtra("name", name)
                // The server's list goes to the editor as the "list" extra, next to the current
                // nickname as "name"; null data gives null extras.
                val list: ArrayList<String>? = response?.data?.list as ArrayList<String>?
                intent.putStringArrayListExtra("list", list)
                activity.startActivity(intent)

            }

            private fun onContinueClick(dialog: Custom2btnDialog, view: View) {
                PreferenceHelper.getInstance().putBoolean("needChangeMeetName", false)
                dialog.dismiss()
            }

        }
    }

    /**
     * Turns the three HttpCallback outcomes into the status codes used by requestHiList.
     */
    private class PaiHiCallback(private val successResult: (BaseResponseEntity<List<PaiHiEntity.PaiHiData>>?, Int) -> Unit) : HttpCallback<BaseResponseEntity<List<PaiHiEntity.PaiHiData>>>() {

        override fun onSuc(response: BaseResponseEntity<List<PaiHiEntity.PaiHiData>>?) {
            successResult(response, 0)
        }

        override fun onOtherRet(response: BaseResponseEntity<List<PaiHiEntity.PaiHiData>>?, ret: Int) {
            successResult(response, 1)
        }

        override fun onFail(call: Call<BaseResponseEntity<List<PaiHiEntity.PaiHiData>>>?, t: Throwable?, httpCode: Int) {
            // The response is null here, so callers must not read data when the status is 2.
            successResult(null, 2)
        }

        override fun onAfter() {
        }

    }

}

/*
 * Lets the user edit a nickname and send it to the server. The name can be typed into the field or
 * picked from a list of suggestions passed in the launching intent. A text watcher keeps nameValid
 * and the save button's state in step with a 2 to 12 character rule. Tapping save, or choosing
 * save in the back dialog, goes through updateName. Its callback posts a UserInfoEvent carrying
 * the new nickname on the app bus and closes the screen.
 */
package com.pelmevex.app69098.activity.My

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import com.pelmevex.app69098.MyApplication
import com.pelmevex.app69098.R
import com.pelmevex.app69098.activity.adapter.EditDatingNameAdapter
import com.pelmevex.app69098.databinding.ActivityEditDatingnameBinding
import com.pelmevex.app69098.entity.my.BasicInfoEntity
import com.pelmevex.app69098.wedgit.AutoLineFeedLayoutManager
import com.qianfanyun.base.base.BaseActivity
import com.pelmevex.app69098.entity.BaseResponseEntity
import com.wangjing.utilslibrary.FastClickUtil

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog

import com.pelmevex.app69098.callback.HttpCallback

import com.pelmevex.app69098.api.UserService

import com.pelmevex.app69098.base.http.HttpClient

import retrofit2.Call

import com.pelmevex.app69098.event.UserInfoEvent

class EditDatingNameActivity : BaseActivity() {
    /**
     * The first read inflates the layout, runs initExtraViews and sets it as the content view, so
     * the first access in init builds the screen.
     */
    val binding by lazy { ActivityEditDatingnameBinding.inflate(layoutInflater).apply { initExtraViews();setContentView(root) } }
    /**
     * True when the current text passes the length check; onBackPressed uses it to decide whether
     * to ask about saving.
     */
    private var nameValid: Boolean = false
    private lateinit var mAdapter: EditDatingNameAdapter

    override fun setAppTheme() {
    }

    override fun init(savedInstanceState: Bundle?) {
        // The watcher is not attached yet, so this initial name updates neither nameValid nor the
        // save button.
        binding.etNickname.setText(intent?.getStringExtra("name") ?: "")
        binding.rvNickname.layoutManager = AutoLineFeedLayoutManager()
        // setText fires the text watcher synchronously, which recomputes nameValid from the new
        // length, so the true set here only stands if the suggestion is 2 to 12 characters.
        mAdapter = EditDatingNameAdapter(this) {
            nameValid = true
            binding.etNickname.setText(it)
        }
        binding.rvNickname.adapter = mAdapter

        binding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // For example, "A" shows the lower-limit toast and disables save, 13 characters
                // show the upper-limit toast, and "Bob" enables save; an empty field restores the
                // hint without a toast.
                if (s?.isNotEmpty() == true) {
                    if (s.length < 2) {
                        nameValid = false
                        Toast.makeText(mContext, resources.getString(R.string.low_limit), Toast.LENGTH_SHORT).show()
                        canEnabled(false)
                    } else if (s.length > 12) {
                        nameValid = false
                        Toast.makeText(mContext, resources.getString(R.string.most_limit), Toast.LENGTH_SHORT).show()
                        canEnabled(false)
                    } else {
                        nameValid = true
                        canEnabled(true)
                    }
                } else {
                    nameValid = false
                    binding.etNickname.hint = resources.getString(R.string.set_dating_nickname)
                    canEnabled(false)
                }
            }
        })
        binding.rlBack.setOnClickListener(this::onBackClick)
        binding.tvSave.setOnClickListener(this::onSaveClick)
        binding.tvCopy.setOnClickListener(this::onCopyClick)
        // Suggestions come from the "list" string array extra; without it the list stays empty.
        intent?.getStringArrayListExtra("list")?.let { mAdapter.setData(it) }
    }

    fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        // Only a valid name brings up the prompt; an invalid or empty edit is dropped silently on
        // leaving.
        if (nameValid) {
            val dialog = Custom2btnDialog(this)
            dialog.showInfo(
                resources.getString(R.string.dialog_nearby_hint_hint),
                resources.getString(R.string.dating_nickname_save),
                resources.getString(R.string.save),
                resources.getString(R.string.cancel)
            )

            dialog.getConfirmButton().setOnClickListener {
                onSaveDialogConfirm(dialog, it)
            }

            dialog.getCancelButton().setOnClickListener {
                onDiscardDialogConfirm(dialog, it)
            }
        } else {
            finish()
        }
    }

    fun onSaveClick(view: View) {
        updateName()
    }

    fun onCopyClick(view: View) {
        // The field text is copied as plain text even when it fails the length check.
        val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("username", "${binding.etNickname.text}")
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(mContext, resources.getString(R.string.dating_nickname_copy), Toast.LENGTH_SHORT).show()
    }

    fun onSaveDialogConfirm(dialog: Custom2btnDialog, view: View) {
        dialog.dismiss()
        updateName()
    }

    fun onDiscardDialogConfirm(dialog: Custom2btnDialog, view: View) {
        dialog.dismiss()
        finish()
    }

    fun canEnabled(canClick: Boolean) {
        if (canClick) {
            binding.tvSave.isEnabled = true
            binding.tvSave.setTextColor(Color.parseColor("#666666"))
        } else {
            binding.tvSave.isEnabled = false
            // The disabled colour is the same grey with an alpha prefix, so it shows faded.
            binding.tvSave.setTextColor(Color.parseColor("#80666666"))
        }
    }

    fun updateName() {
        // Taps that FastClickUtil reports as too fast are ignored, so a double tap does not send
        // two requests.
        if (FastClickUtil.isFastClick()) return
        val nickname = binding.etNickname.text.toString()
        // The callback keeps the nickname that was sent rather than reading the field when the
        // reply arrives, so the posted event matches the request.
        HttpClient.getInstance().create(UserService::class.java).updateNickname(nickname)?.enqueue(NicknameUpdateCallback(nickname, this))
    }

    /**
     * Holds the activity until the request finishes, and uses it to hide the loading view and to
     * finish.
     */
    class NicknameUpdateCallback(
        private val nickname: String,
        private val activity: EditDatingNameActivity
    ) : HttpCallback<BaseResponseEntity<Any>>() {

        override fun onAfter() {
            activity.mLoadingView.dismissLoadingView()
        }

        override fun onSuc(response: BaseResponseEntity<Any>?) {
            val userInfoEvent = UserInfoEvent()
            // Subscribers on the app bus receive type 23 with info.nickname set to the saved name.
            userInfoEvent.type = 23
            if (userInfoEvent.info == null) {
                userInfoEvent.info = BasicInfoEntity()
            }
            userInfoEvent.info.nickname = nickname
            MyApplication.getBus().post(userInfoEvent)
            activity.finish()
        }

        /**
         * On a non-success ret or a failed request nothing happens, so the screen stays open with
         * the entered text.
         */
        override fun onOtherRet(response: BaseResponseEntity<Any>?, ret: Int) {

        }

        override fun onFail(call: Call<BaseResponseEntity<Any>>?, t: Throwable?, httpCode: Int) {

        }
    }
}

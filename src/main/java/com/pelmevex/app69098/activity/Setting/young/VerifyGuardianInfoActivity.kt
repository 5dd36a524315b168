/*
 * Gate before a young-mode password reset: the typed name and ID number must equal the
 * guardian_name and guardian_idcard values that GuardianInfoActivity saved in the default MMKV
 * store. On a match it opens ResetYoungModePasswordActivity and closes itself; otherwise the error
 * label appears. Text watchers tie the submit button's clickable state to both fields being
 * non-empty. The keyboard opens on the name field shortly after start.
 */
package com.pelmevex.app69098.activity.Setting.young

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.pelmevex.app69098.databinding.ActivityVerifyGuardianInfoBinding
import com.qianfanyun.base.base.BaseBindingActivity
import com.qianfanyun.base.base.kt.BaseViewModel
import com.tencent.mmkv.MMKV
import com.wangjing.utilslibrary.KeyboardUtils

class VerifyGuardianInfoActivity : BaseBindingActivity<ActivityVerifyGuardianInfoBinding, BaseViewModel>() {
    override fun setAppTheme() {
    }

    private fun initView() {
        binding.apply {
            cLeft.setOnClickListener {
                finish()
            }
            tbToolbar.setContentInsetsAbsolute(0, 0)
            slBtnSubmit.setOnClickListener {
                val name = etName.text.toString()
                val idcard = etIdCard.text.toString()
                // The match is exact and case-sensitive. When nothing was saved, getString returns
                // the null default, and a typed string never equals null, so no input passes
                // without saved guardian data.
                if (name == MMKV.defaultMMKV().getString("guardian_name", null)
                    && idcard == MMKV.defaultMMKV().getString(
                        "guardian_idcard",
                        null
                    )
                ) {
                    // Finishing after startActivity removes this screen from the back stack, so
                    // verification is needed again on the next attempt.
                    startActivity(Intent(mContext, ResetYoungModePasswordActivity::class.java))
                    finish()
                }else {
                    tvError.visibility = View.VISIBLE
                }
            }
            etName.addTextChangedListener(InputWatcher(this))
            etIdCard.addTextChangedListener(InputWatcher2(this))
            etName.postDelayed({
                KeyboardUtils.showKeyboard(etName)
            }, 200)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
    }

    /**
     * Both watchers apply the same check to the pair of fields, so an edit in either one refreshes
     * the button's clickable state.
     */
    class InputWatcher(private val binding: ActivityVerifyGuardianInfoBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            binding.slBtnSubmit.isClickable = binding.etName.text.isNotEmpty() && binding.etIdCard.text.isNotEmpty()
        }
    }

    class InputWatcher2(private val binding: ActivityVerifyGuardianInfoBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            binding.slBtnSubmit.isClickable = binding.etName.text.isNotEmpty() && binding.etIdCard.text.isNotEmpty()
        }
    }
}

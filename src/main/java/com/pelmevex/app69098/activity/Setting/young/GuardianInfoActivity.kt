/*
 * Collects a guardian's name and ID number to switch on young mode. On submit, only the ID format
 * is checked. When it passes, the name, the ID and the young-mode flags go into the default MMKV
 * store, the in-memory Variable flag is set, and the app restarts into BaseFunctionActivity on a
 * cleared task. Two text watchers keep the submit button's clickable state in step with whether
 * both fields hold text. The name field gets the keyboard shortly after start.
 */
package com.pelmevex.app69098.activity.Setting.young

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.pelmevex.app69098.activity.basefunction.BaseFunctionActivity
import com.pelmevex.app69098.databinding.ActivityGuardianInfoBinding
import com.qianfanyun.base.base.BaseBindingActivity
import com.qianfanyun.base.base.kt.BaseViewModel
import com.tencent.mmkv.MMKV
import com.wangjing.utilslibrary.KeyboardUtils
import com.wangjing.utilslibrary.RegexUtils
import com.pelmevex.app69098.util.Variable

class  GuardianInfoActivity : BaseBindingActivity<ActivityGuardianInfoBinding, BaseViewModel>() {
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
                // Only the ID number is validated, against the library's 18-character ID pattern;
                // the name is saved as typed.
                val legal = RegexUtils.isIDCard18(idcard)
                if (legal) {
                    MMKV.defaultMMKV().putBoolean("is_open_young_mode", true)
                    MMKV.defaultMMKV().putString("guardian_name", name)
                    MMKV.defaultMMKV().putString("guardian_idcard", idcard)
                    // Both the MMKV flag and the in-memory Variable flag are set, so code reading
                    // either one sees the mode as on.
                    MMKV.defaultMMKV().encode("useBaseFunctionMode", true)
                    Variable.useBaseFunctionMode = true
                    startActivity(
                        Intent(mContext, BaseFunctionActivity::class.java).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        ))
                    showToast("已开启")
                } else {
                    tvError.visibility = View.VISIBLE
                    tvError.text = "身份证格式不正确"
                }
            }
            etName.addTextChangedListener(InputWatcher(this))
            etIdCard.addTextChangedListener(InputWatcher2(this))
            // The keyboard request is deferred 200 ms so it runs after the screen has been laid
            // out.
            etName.postDelayed({
                KeyboardUtils.showKeyboard(etName)
            }, 200)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
    }

    /**
     * After each edit this recomputes from both fields, whichever one changed. Submit becomes
     * clickable when both fields hold text and unclickable otherwise.
     */
    class InputWatcher(private val binding: ActivityGuardianInfoBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            binding.slBtnSubmit.isClickable = binding.etName.text.isNotEmpty() && binding.etIdCard.text.isNotEmpty()
        }
    }

    /**
     * Applies the same rule on the ID field, so edits there also refresh the button.
     */
    class InputWatcher2(private val binding: ActivityGuardianInfoBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            binding.slBtnSubmit.isClickable = binding.etName.text.isNotEmpty() && binding.etIdCard.text.isNotEmpty()
        }
    }
}

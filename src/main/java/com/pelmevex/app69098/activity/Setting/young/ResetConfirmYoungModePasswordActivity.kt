/*
 * Confirms a new young-mode password after guardian verification: the typed code must equal the
 * "password" extra from ResetYoungModePasswordActivity. A match overwrites the stored password in
 * MMKV and closes the screen, leaving the young-mode flags untouched. A mismatch clears the keypad
 * and shows the error label.
 */
package com.pelmevex.app69098.activity.Setting.young

import android.os.Bundle
import android.view.View
import com.pelmevex.app69098.databinding.ActivityResetConfirmYoungPasswordBinding
import com.pelmevex.app69098.util.YoungModeUtil
import com.qianfanyun.base.base.BaseBindingActivity
import com.qianfanyun.base.base.kt.BaseViewModel
import com.tencent.mmkv.MMKV
import com.pelmevex.app69098.util.WrongAnimations

class ResetConfirmYoungModePasswordActivity :
    BaseBindingActivity<ActivityResetConfirmYoungPasswordBinding, BaseViewModel>() {

    override fun setAppTheme() {
    }
    private fun initView() {
        binding.apply {
            cLeft.setOnClickListener {
                finish()
            }
            tbToolbar.setContentInsetsAbsolute(0, 0)
            kb.setOnInputPasswordSuccess {
                // A missing extra reads as null and matches no typed code, so no entry can pass.
                if (it == intent.getStringExtra("password")){
                    MMKV.defaultMMKV().putString("young_mode_password",intent.getStringExtra("password"))
                    YoungModeUtil.onPasswordSaved()
                    finish()
                }else{
                    kb.clearPasswordText()
                    tvWrong.visibility = View.VISIBLE
                    WrongAnimations.play(tvWrong)
                }
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
    }
}

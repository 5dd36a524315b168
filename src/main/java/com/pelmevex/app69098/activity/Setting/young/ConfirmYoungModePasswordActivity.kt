/*
 * Second step of turning on young mode: the code typed on the keypad must equal the "password"
 * extra passed by SetYoungModePasswordActivity. A match stores the password and the young-mode
 * flags in the default MMKV store, then relaunches into BaseFunctionActivity. A mismatch clears
 * the keypad and shows and animates the error text.
 */
package com.pelmevex.app69098.activity.Setting.young

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pelmevex.app69098.activity.basefunction.BaseFunctionActivity
import com.pelmevex.app69098.databinding.ActivityConfirmYoungPasswordBinding
import com.pelmevex.app69098.util.YoungModeUtil
import com.qianfanyun.base.base.BaseBindingActivity
import com.qianfanyun.base.base.kt.BaseViewModel
import com.tencent.mmkv.MMKV
import com.pelmevex.app69098.util.Variable
import com.pelmevex.app69098.util.WrongAnimations

class ConfirmYoungModePasswordActivity :
    BaseBindingActivity<ActivityConfirmYoungPasswordBinding, BaseViewModel>() {
    override fun setAppTheme() {
    }

    private fun initView() {
        binding.apply {
            cLeft.setOnClickListener {
                finish()
            }
            tbToolbar.setContentInsetsAbsolute(0, 0)
            kb.setOnInputPasswordSuccess {
                // Example: the extra is "1234" and the user types "1243", so the else branch runs;
                // typing "1234" saves and switches on. A missing extra reads as null and never
                // equals the typed code.
                if (it == intent.getStringExtra("password")) {
                    MMKV.defaultMMKV().putString("young_mode_password", intent.getStringExtra("password"))
                    YoungModeUtil.onPasswordSaved()
                    finish()
                    // These writes still run after finish(), because finish only schedules the
                    // activity's end.
                    MMKV.defaultMMKV().putBoolean("is_open_young_mode", true)
                    MMKV.defaultMMKV().encode("useBaseFunctionMode",true)
                    Variable.useBaseFunctionMode = true
                    // NEW_TASK together with CLEAR_TASK drops every activity in the current task,
                    // so back cannot return to the settings screens.
                    startActivity(
                        Intent(mContext, BaseFunctionActivity::class.java).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                    )
                } else {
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

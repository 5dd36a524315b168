/*
 * First step of resetting the young-mode password: the code entered on the keypad is forwarded
 * unchanged as the "password" extra to ResetConfirmYoungModePasswordActivity. That screen does the
 * comparison and the saving.
 */
package com.pelmevex.app69098.activity.Setting.young

import android.content.Intent
import android.os.Bundle
import com.pelmevex.app69098.databinding.ActivityResetYoungPasswordBinding
import com.qianfanyun.base.base.BaseBindingActivity
import com.qianfanyun.base.base.kt.BaseViewModel

class ResetYoungModePasswordActivity :
    BaseBindingActivity<ActivityResetYoungPasswordBinding, BaseViewModel>() {
    override fun setAppTheme() {
    }
    private fun initView() {
        binding.apply {
            cLeft.setOnClickListener {
                finish()
            }
            tbToolbar.setContentInsetsAbsolute(0, 0)
            kb.setOnInputPasswordSuccess {
                // This screen is finished before the next one starts, so going back from the
                // confirm step does not return here.
                finish()
                startActivity(
                    Intent(mContext, ResetConfirmYoungModePasswordActivity::class.java)
                        .putExtra("password", it)
                )
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
    }
}

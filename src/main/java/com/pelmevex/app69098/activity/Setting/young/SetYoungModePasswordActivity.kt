/*
 * First step of setting the young-mode password: the keypad entry is passed as the "password"
 * extra to ConfirmYoungModePasswordActivity. That screen checks a second entry against it and
 * turns the mode on.
 */
package com.pelmevex.app69098.activity.Setting.young

import android.content.Intent
import android.os.Bundle
import com.pelmevex.app69098.databinding.ActivitySetYoungPasswordBinding
import com.qianfanyun.base.base.BaseBindingActivity
import com.qianfanyun.base.base.kt.BaseViewModel

class SetYoungModePasswordActivity :
    BaseBindingActivity<ActivitySetYoungPasswordBinding, BaseViewModel>() {
    override fun setAppTheme() {
    }

    private fun initView() {
        binding.apply {
            cLeft.setOnClickListener {
                finish()
            }
            tbToolbar.setContentInsetsAbsolute(0, 0)
            kb.setOnInputPasswordSuccess {
                // This screen is finished before the confirm screen launches, so going back from
                // there does not return to this one.
                finish()
                startActivity(
                    Intent(mContext, ConfirmYoungModePasswordActivity::class.java)
                        .putExtra("password", it)
                )
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
    }
}

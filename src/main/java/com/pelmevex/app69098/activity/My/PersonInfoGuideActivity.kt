/*
 * Shows a personal info guide screen that closes when the close icon is tapped. When
 * AppConstants.APP_ID is 1566, it swaps in a different guide string.
 */
package com.pelmevex.app69098.activity.My

import android.os.Bundle
import android.view.View

import com.pelmevex.app69098.R
import com.pelmevex.app69098.databinding.ActivityPersonInfoGuideBinding
import com.qianfanyun.base.base.BaseActivity

import com.pelmevex.app69098.callback.AppConstants

class PersonInfoGuideActivity : BaseActivity() {
    val binding by lazy { ActivityPersonInfoGuideBinding.inflate(layoutInflater).apply { initExtraViews();setContentView(root) } }

    override fun setAppTheme() {

    }

    override fun init(savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener(this::onCloseClick)
        if (AppConstants.APP_ID == 1566) {  // one app variant shows its own guide text
            binding.tvGuide.setText(R.string.person_info_guide_suqian)
        }
    }

    fun onCloseClick(view: View) {
        // Closing only finishes the activity; no result is returned to the caller.
        finish()
    }
}

/*
 * Lets the user type, edit or clear a summary and sends the result to a DataCallback<String> kept
 * in the companion. navToActivity has to set callBack, isEdit and summary before the screen
 * starts, because initView reads them. Confirm sends the trimmed text and clear sends an empty
 * string; both hide the keyboard and finish.
 */
package com.pelmevex.app69098.newforum.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.pelmevex.app69098.databinding.ActivitySummaryBinding
import com.qianfanyun.base.base.BaseActivity
import com.pelmevex.app69098.util.StringUtils
import com.wangjing.utilslibrary.KeyboardUtils
import com.pelmevex.app69098.callback.DataCallback

class SummaryActivity : BaseActivity() {


    // 通过反射加载布局并设置为页面内容
    private val viewBinding: ActivitySummaryBinding by lazy {
        val binding = ActivitySummaryBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySummaryBinding
        initExtraViews()
        setContentView(binding.root)
        binding
    }

    private fun initListeners() {
        viewBinding.back.setOnClickListener {
            onBackPressed()
        }
        viewBinding.confirm.setOnClickListener {
            val text = "${viewBinding.summaryInput.text}".trim()
            // Only non-empty text under 16 characters is rejected. For example, "abc" (3) shows
            // the toast, while "" is accepted and sent as an empty summary, the same as clear.
            // Text of 16 or more characters is sent.
            if (text.isNotEmpty()&&text.length<16) {
                val toast = Toast.makeText(mContext, "摘要不得少于16个字", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            } else {
                KeyboardUtils.hideKeyboard(this)
                callBack?.getData(text)
                finish()
            }
        }
        viewBinding.clear.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            callBack?.getData("")
            finish()
        }
    }

    private fun initView() {
        if (isEdit) {
            viewBinding.summaryInput.setText(summary)
        }
        // The clear button shows whenever a summary was passed in, whether or not isEdit is set.
        if (StringUtils.isEmpty(summary)){
            viewBinding.clear.visibility=View.GONE
        }else{
            viewBinding.clear.visibility=View.VISIBLE
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initListeners()
    }

    override fun setAppTheme() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only on a real finish; a destroy for recreation keeps the callback so the new
        // instance can still deliver.
        if (isFinishing) {
            callBack = null
        }
    }

    companion object Instance {
        /**
         * Holds the caller's callback in static scope until onDestroy clears it.
         */
        var callBack: DataCallback<String>? = null
        var isEdit = false
        var summary = ""

        @JvmStatic
        fun navToActivity(
            context: Context,
            isEdit: Boolean,
            summary: String,
            callback: DataCallback<String>?
        ) {
            val intent = Intent(context, SummaryActivity::class.java)
            // Set before startActivity so the values are ready when init runs.
            this.callBack = callback
            Instance.isEdit = isEdit
            Instance.summary = summary
            context.startActivity(intent)
        }
    }
}

/*
 * Shows an account line and a QR code image, both read from SettingManager. A long press on the
 * image opens a QrDialog for the same URL. The dialog is created once in init and reused for every
 * long press.
 */
package com.pelmevex.app69098.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.pelmevex.app69098.R
import com.pelmevex.app69098.databinding.ActivityMatchmakerBinding
import com.pelmevex.app69098.wedgit.dialog.QrDialog
import com.qianfanyun.base.base.BaseActivity
import com.wangjing.imageloader.DisplayOptions
import com.wangjing.imageloader.ImageLoader
import com.pelmevex.app69098.util.SettingManager

class MatchmakerActivity : BaseActivity() {
    private var dialog: QrDialog? = null

    // Inflates the binding through its static inflate method and sets it as the content view
    val binding: ActivityMatchmakerBinding by lazy {
        val binding = ActivityMatchmakerBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityMatchmakerBinding
        initExtraViews()
        setContentView(binding.root)
        binding
    }

    override fun init(savedInstanceState: Bundle?) {
        // Joins the wx_account string resource, a full-width colon and the stored account into one
        // label.
        binding.tvWxAccount.text = "${resources.getString(R.string.wx_account)}：${SettingManager.getInstance().getWxAccount()}"
        val url = SettingManager.getInstance().getWxQrCodeUrl()
        // The same colour serves as placeholder and error image, so a failed load leaves the
        // placeholder colour showing.
        ImageLoader.loadImage(binding.ivCodeMatchmaker, url, DisplayOptions.builder().placeholder(R.color.color_e3e3e3).error(R.color.color_e3e3e3).build())
        dialog = QrDialog(mContext)
        binding.btnFinish.setOnClickListener { finish() }
        binding.ivCodeMatchmaker.setOnLongClickListener {
            dialog?.show(url)
            // Returning true consumes the long press.
            true
        }
    }

    override fun setAppTheme() {

    }
}

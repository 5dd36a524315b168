/*
 * Shows an ended room's summary from the intent's extras. It loads the avatar image, copies
 * duration, look, hot, gift and num into their TextViews, and wires a close button that finishes
 * the screen.
 */
package com.pelmevex.app69098.activity.live

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.pelmevex.app69098.R
import com.qianfanyun.base.base.BaseActivity
import com.wangjing.imageloader.ImageLoader

/**
 * The summary of the live room that just ended, from the extras LiveFinishCallback puts.
 */
class LiveFinishActivity : BaseActivity() {
    override fun init(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_live_finish)
        ImageLoader.loadImage(findViewById<ImageView>(R.id.iv_live_finish_avatar), intent.getStringExtra("avatar") ?: "")
        val views = mapOf("duration" to R.id.tv_live_finish_duration, "look" to R.id.tv_live_finish_look,
                "hot" to R.id.tv_live_finish_hot, "gift" to R.id.tv_live_finish_gift, "num" to R.id.tv_live_finish_num)
        // Each value is read with getStringExtra, so an extra that is missing or was put as a
        // non-string type leaves its TextView empty.
        for ((key, id) in views) {
            findViewById<TextView>(id).text = intent.getStringExtra(key)
        }
        findViewById<TextView>(R.id.tv_live_finish_close).setOnClickListener { finish() }
    }

    override fun setAppTheme() {
        setStatusBarIconDark(false)
    }
}

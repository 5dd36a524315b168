/*
 * Shows the debug menu and routes each tapped row to a screen. Four rows open
 * DebugDetailInfoActivity with a "type" extra of 1 to 4, and the others open the X5 settings, file
 * explorer and crash list screens. The lazy binding inflates the layout and sets it as the content
 * view on first use.
 */
package com.pelmevex.app69098.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.pelmevex.app69098.R
import com.pelmevex.app69098.activity.Setting.help.X5SettingActivity
import com.pelmevex.app69098.databinding.ActivityDebuginfoBinding
import com.pelmevex.app69098.util.crash.CrashListActivity
import com.qianfanyun.base.base.BaseActivity
import com.yc.monitorfilelib.FileExplorerActivity

class DebugInfoActivity : BaseActivity() {
    // Inflates the binding through its static inflate method and sets it as the content view
    val binding: ActivityDebuginfoBinding by lazy {
        val binding = ActivityDebuginfoBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityDebuginfoBinding
        initExtraViews()
        setContentView(binding.root)
        binding
    }

    override fun init(savedInstanceState: Bundle?) {
        setSlideBack()
        // This is the first access to binding, which is what sets the content view.
        binding.toolbar.setContentInsetsAbsolute(0, 0)
    }

    override fun setAppTheme() {

    }

    /**
     * The values sent must match the when branches in DebugDetailInfoActivity.init: 1 basic, 2
     * device, 3 push, 4 location. A null view or an unknown id starts nothing.
     */
    fun viewClick(v: View?) {
        when (v?.id) {
            R.id.rl_finish_debuginfo -> finish()
            R.id.rl_base_debuginfo -> {
                this.startActivity(Intent(this, DebugDetailInfoActivity::class.java).putExtra("type", 1))
            }
            R.id.rl_device_debuginfo -> {
                this.startActivity(Intent(this, DebugDetailInfoActivity::class.java).putExtra("type", 2))
            }
            R.id.rl_push_debuginfo -> {
                this.startActivity(Intent(this, DebugDetailInfoActivity::class.java).putExtra("type", 3))
            }
            R.id.rl_baidu_lbs_debuginfo -> {
                this.startActivity(Intent(this, DebugDetailInfoActivity::class.java).putExtra("type", 4))
            }
            R.id.rl_x5_setting -> {
                this.startActivity(Intent(this, X5SettingActivity::class.java))
            }
            R.id.rl_file_setting -> {
                this.startActivity(Intent(this, FileExplorerActivity::class.java))
            }
            R.id.rl_error_log -> {
                this.startActivity(Intent(this, CrashListActivity::class.java))
            }
        }
    }
}

/*
 * Shows a two-tab pager of charm rankings for one user. init reads the uid extra, builds one
 * DatingCharmFragment per tab with a type argument and that uid, and hands the fragments and tab
 * titles to DatingCharmPagerAdapter. The binding is lazy, so its first access in init inflates the
 * layout and sets it as the content view before the pager and tab strip are wired.
 */
package com.pelmevex.app69098.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelmevex.app69098.R
import com.pelmevex.app69098.activity.adapter.DatingCharmPagerAdapter
import com.pelmevex.app69098.databinding.ActivityDatingcharmBinding
import com.pelmevex.app69098.fragment.DatingCharmFragment
import com.qianfanyun.base.base.BaseActivity

/**
 * 魅力值列表
 */
class DatingCharmListActivity : BaseActivity() {

    /**
     * Stays "0" when the launching intent has no uid extra, and is passed unchanged to both
     * fragments.
     */
    var uid: String = "0"

    val binding: ActivityDatingcharmBinding by lazy {
        ActivityDatingcharmBinding.inflate(layoutInflater).apply {
            initExtraViews()
            setContentView(root)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        uid = intent?.getStringExtra("uid") ?: "0"
        // Titles pair with fragments by index: index 0 is the week title with type 0, and index 1
        // is the total title with type 1.
        val datas = arrayOf(resources.getString(R.string.week_rank), resources.getString(R.string.total_rank))
        val fragments = ArrayList<Fragment>()
        fragments.add(DatingCharmFragment().apply {
            arguments = Bundle().apply {
                putInt("type", 0)
                putString("uid", uid)
            }
        })
        fragments.add(DatingCharmFragment().apply {
            arguments = Bundle().apply {
                putInt("type", 1)
                putString("uid", uid)
            }
        })
        val myViewPagerAdapter = DatingCharmPagerAdapter(this.supportFragmentManager, fragments, datas)
        binding.viewpager.adapter = myViewPagerAdapter
        binding.tabLayout.setViewPager(binding.viewpager)
        binding.rlFinish.setOnClickListener {
            finish()
        }
    }

    override fun setAppTheme() {
    }
}

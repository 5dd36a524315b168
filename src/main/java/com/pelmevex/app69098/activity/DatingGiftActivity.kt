/*
 * Shows a two-tab pager of gift lists using DatingGiftFragment instances that differ only in their
 * type argument, and reuses DatingCharmPagerAdapter for paging and titles. Reading binding in init
 * inflates the layout and sets the content view, so the view pager and tab strip exist before they
 * are wired.
 */
package com.pelmevex.app69098.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelmevex.app69098.R
import com.pelmevex.app69098.activity.adapter.DatingCharmPagerAdapter
import com.pelmevex.app69098.databinding.ActivityDatinggiftBinding
import com.pelmevex.app69098.fragment.DatingGiftFragment
import com.qianfanyun.base.base.BaseActivity

/***
 * 魅力中心礼物
 */
class DatingGiftActivity : BaseActivity() {

    val binding: ActivityDatinggiftBinding by lazy {
        ActivityDatinggiftBinding.inflate(layoutInflater).apply {
            initExtraViews()
            setContentView(root)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // The received title sits at index 0 with type 0, and the sent title at index 1 with type
        // 1. No uid is passed here, unlike the ranking screens.
        val datas = arrayOf(resources.getString(R.string.me_receive), resources.getString(R.string.me_send))
        val fragments = arrayListOf<Fragment>()
        fragments.add(DatingGiftFragment().apply {
            arguments = Bundle().apply {
                putInt("type", 0)
            }
        })
        fragments.add(DatingGiftFragment().apply {
            arguments = Bundle().apply {
                putInt("type", 1)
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

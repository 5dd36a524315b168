/*
 * Shows weekly and total popularity rankings for a uid in two tabs, plus a bottom bar with one
 * user's rank, avatar and name. Each DatingGiftPopularityFragment gets a type and the uid, and its
 * user-send listener routes data to setCon. The confirm button opens LoginActivity when no user is
 * logged in and otherwise closes the screen. Reading binding in init inflates the layout and sets
 * it as the content view before any view is touched.
 */
package com.pelmevex.app69098.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelmevex.app69098.R
import com.pelmevex.app69098.activity.adapter.DatingCharmPagerAdapter
import com.pelmevex.app69098.databinding.ActivityDatinggiftpopuBinding
import com.pelmevex.app69098.entity.UserSend
import com.pelmevex.app69098.fragment.DatingGiftPopularityFragment
import com.qianfanyun.base.base.BaseActivity
import com.wangjing.imageloader.DisplayOptions
import com.wangjing.imageloader.ImageLoader
import com.wangjing.dbhelper.manager.UserManager

class DatingGiftPopularityActivity : BaseActivity() {

    var uid: String = "0"

    val binding: ActivityDatinggiftpopuBinding by lazy {
        ActivityDatinggiftpopuBinding.inflate(layoutInflater).apply {
            initExtraViews()
            setContentView(root)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        uid = intent?.getStringExtra("uid") ?: "0"
        binding.tvTitle.text = resources.getString(R.string.popularity_list)
        binding.tabLayout.setTextBold(1)
        binding.tabLayout.setTextsize(16f)
        binding.tabLayout.setTextUnselectSize(16)
        val datas = arrayOf(resources.getString(R.string.week_rank), resources.getString(R.string.total_rank))
        val fragments = ArrayList<Fragment>()
        fragments.add(DatingGiftPopularityFragment().apply {
            arguments = Bundle().apply {
                putInt("type", 0)
                putString("uid", uid)
            }
        }.apply {
            // Both tabs write to the same bottom bar, so the last fragment to call back decides
            // what it shows.
            setOnUserSendListener { data ->
                setCon(data)
            }
        })
        fragments.add(DatingGiftPopularityFragment().apply {
            arguments = Bundle().apply {
                putInt("type", 1)
                putString("uid", uid)
            }
        }.apply {
            setOnUserSendListener { data ->
                setCon(data)
            }
        })
        val myViewPagerAdapter = DatingCharmPagerAdapter(this.supportFragmentManager, fragments, datas)
        binding.viewpager.adapter = myViewPagerAdapter
        binding.tabLayout.setViewPager(binding.viewpager)
        binding.rlFinish.setOnClickListener {
            finish()
        }
        // 未登录时跳转登录页，否则关闭页面
        binding.btnConfirm.setOnClickListener {
            if (!UserManager.getInstance().isLogin()) {
                val intent = Intent(mContext, LoginActivity::class.java)
                startActivity(intent)
            } else {
                finish()
            }
        }
    }

    /**
     * Fills the bottom bar from a fragment's UserSend. With null data the rank reads "0", the
     * avatar is requested with an empty path, and the name text is set to null, which a TextView
     * shows as empty. The default avatar image serves as both placeholder and error image.
     */
    fun setCon(data: UserSend?) {
        binding.tvRankBottom.text = data?.rank ?: "0"
        ImageLoader.loadImage(binding.ivavatarBottomDatingpopu, data?.avatar
                ?: "", DisplayOptions.Companion.builder()
                .placeholder(R.mipmap.icon_default_avatar)
                .error(R.mipmap.icon_default_avatar)
                .build())
        binding.tvNameBottom.text = data?.username
    }

    override fun setAppTheme() {
    }
}

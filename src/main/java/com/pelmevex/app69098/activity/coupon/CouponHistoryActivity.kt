package com.pelmevex.app69098.activity.coupon

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.pelmevex.app69098.fragment.coupon.CouponHistoryFragment
import com.qianfanyun.base.base.BaseActivity

/**
 * The used and expired coupons (extra "type", the coupon type of the list it came from, 0 if none).
 */
class CouponHistoryActivity : BaseActivity() {

    override fun init(savedInstanceState: Bundle?) {
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(container.id, CouponHistoryFragment(intent.getIntExtra("type", 0)))
                .commit()
        }
    }

    override fun setAppTheme() {
    }
}

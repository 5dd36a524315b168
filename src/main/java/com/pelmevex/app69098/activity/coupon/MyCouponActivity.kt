/*
 * Hosts AllCouponFragment in a frame built in code and passes the intent's "type" extra on as the
 * fragment's "type" argument, using 0 when the extra is absent.
 */
package com.pelmevex.app69098.activity.coupon

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.pelmevex.app69098.fragment.coupon.AllCouponFragment
import com.qianfanyun.base.base.BaseActivity

/**
 * The user's coupons (AllCouponFragment; extra "type", the coupon type to list, 0 for all).
 */
class MyCouponActivity : BaseActivity() {

    override fun init(savedInstanceState: Bundle?) {
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        // Adds the fragment only on a fresh start, because after recreation the fragment manager
        // restores the fragment itself and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = AllCouponFragment()
            fragment.arguments = Bundle().apply { putInt("type", intent.getIntExtra("type", 0)) }
            supportFragmentManager.beginTransaction().add(container.id, fragment).commit()
        }
    }

    override fun setAppTheme() {
    }
}

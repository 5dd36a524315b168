/*
 * Lazy binding factory for the live start screen. It calls the generated static inflate method by
 * reflection and runs the activity's extra view setup. Then it sets the binding's root as the
 * content view and returns the binding.
 */
package com.pelmevex.app69098.activity.live

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.pelmevex.app69098.databinding.ActivityStartliveBinding
import com.qianfanyun.base.base.BaseActivity

internal class StartLiveBindingInflater(private val activity: BaseActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        val binding = ActivityStartliveBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as ActivityStartliveBinding
        activity.initExtraViews()
        activity.setContentView(binding.getRoot())
        return binding
    }
}

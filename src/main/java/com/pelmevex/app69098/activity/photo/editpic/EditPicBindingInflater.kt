/*
 * Lazy binding factory for the picture editor. It calls the generated static inflate method by
 * reflection and runs the activity's extra view setup. Then it sets the binding's root as the
 * content view and returns the binding.
 */
package com.pelmevex.app69098.activity.photo.editpic

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.pelmevex.app69098.databinding.ActivityEditPicBinding
import com.qianfanyun.base.base.BaseActivity

internal class EditPicBindingInflater(private val activity: BaseActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        val binding = ActivityEditPicBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as ActivityEditPicBinding
        activity.initExtraViews()
        activity.setContentView(binding.getRoot())
        return binding
    }
}

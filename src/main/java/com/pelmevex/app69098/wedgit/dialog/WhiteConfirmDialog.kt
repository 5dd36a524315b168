/*
 * Bottom sheet confirmation showing the signed-in user's avatar, name, formatted phone and an
 * app-name title, with cancel and ok buttons for callers to wire up. The binding is inflated
 * lazily on first access, which also sets the content view. Text given to setContent is applied
 * only in onStart, so it has to be set before the dialog is shown.
 */
package com.pelmevex.app69098.wedgit.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.pelmevex.app69098.R
import com.pelmevex.app69098.databinding.DialogWhiteConfirmBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qianfanyun.base.util.ImageLoaderUtil
import com.pelmevex.app69098.wedgit.Button.VariableStateButton
import com.pelmevex.app69098.util.DensityUtil
import com.wangjing.utilslibrary.ResourceUtils
import com.pelmevex.app69098.util.StringUtils
import com.wangjing.dbhelper.manager.UserManager

class WhiteConfirmDialog(context: Context) : BottomSheetDialog(context) {
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    private val peekHeight: Int = DensityUtil.dp2px(context, 375f)
    private val activity: Activity

    val binding: DialogWhiteConfirmBinding by lazy {
        DialogWhiteConfirmBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    init {
        // Needs an Activity context; any other Context fails this cast with ClassCastException.
        activity = context as Activity
        setupViews()
    }

    private fun setupViews() {
        ImageLoaderUtil.INSTANCE.loadImage(binding.imvAvatar, UserManager.getInstance().faceurl)
        binding.tvUserName.text = UserManager.getInstance().username
        binding.tvPhone.text = StringUtils.formatPhone(UserManager.getInstance().phone)
        binding.tvUserInfoTitle.text = ResourceUtils.getString(R.string.app_name) + "用户信息"
        // Relies on binding having been read above, since that call installed the content view and
        // with it the design_bottom_sheet container.
        val bottomSheet = delegate.findViewById<View?>(R.id.design_bottom_sheet) as FrameLayout
        bottomSheet.setBackgroundColor(context.resources.getColor(R.color.transparent))
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // Only touches outside the sheet are kept from dismissing it; other ways of cancelling are
        // not changed here.
        setCanceledOnTouchOutside(false)
    }

    fun getBtnCancel(): VariableStateButton = binding.btnCancel

    fun getBtnOk(): VariableStateButton = binding.btnOk

    private var h5Name: String = ""
    private var description: String = ""

    fun setContent(h5Name: String, des: String) {
        this.h5Name = h5Name
        description = des
    }

    // Stretch the dialog window to the full display width
    override fun onContentChanged() {
        super.onContentChanged()
        val display = activity.windowManager.defaultDisplay
        val p = window?.attributes
        p?.width = display.width
        window?.attributes = p
    }

    override fun onStart() {
        super.onStart()
        // 375 dp in pixels, e.g. 750 px at density 2, is the height shown while the sheet is
        // collapsed.
        bottomSheetBehavior?.peekHeight = peekHeight
        binding.tvH5Name.text = h5Name
        binding.tvDes.text = description
    }
}

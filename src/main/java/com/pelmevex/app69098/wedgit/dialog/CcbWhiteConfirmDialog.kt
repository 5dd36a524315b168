/*
 * Shows the signed-in user's avatar, name, formatted phone and an app-name title in a bottom
 * sheet, with a privacy toggle and a link to a bundled agreement page. Reading the lazy binding
 * inflates the layout and sets it as the content view, and only then can the sheet container be
 * found and its behavior captured. Callers get the two buttons and the privacy flag from this
 * class. Text passed to setContent is copied onto the views only in onStart, so it must be set
 * before the dialog is shown.
 */
package com.pelmevex.app69098.wedgit.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.pelmevex.app69098.R
import com.pelmevex.app69098.databinding.DialogCcbWhiteConfirmBinding
import com.pelmevex.app69098.webviewlibrary.SystemWebviewActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qianfanyun.base.util.ImageLoaderUtil
import com.pelmevex.app69098.wedgit.Button.VariableStateButton
import com.pelmevex.app69098.util.DensityUtil
import com.wangjing.utilslibrary.ResourceUtils
import com.pelmevex.app69098.util.StringUtils
import com.wangjing.dbhelper.manager.UserManager

class CcbWhiteConfirmDialog(context: Context) : BottomSheetDialog(context) {
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    private val peekHeight: Int = DensityUtil.dp2px(context, 375f)
    private val activity: Activity
    private var privacyChecked: Boolean = false

    val binding: DialogCcbWhiteConfirmBinding by lazy {
        DialogCcbWhiteConfirmBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    init {
        // The cast throws ClassCastException for a non-Activity context; the Activity is later
        // used for its window manager.
        activity = context as Activity
        setupViews()
    }

    private fun setupViews() {
        ImageLoaderUtil.INSTANCE.loadImage(binding.imvAvatar, UserManager.getInstance().faceurl)
        binding.tvUserName.text = UserManager.getInstance().username
        binding.tvPhone.text = StringUtils.formatPhone(UserManager.getInstance().phone)
        binding.tvUserInfoTitle.text = ResourceUtils.getString(R.string.app_name) + "用户信息"
        // This lookup works only because reading binding above already called setContentView,
        // which creates the design_bottom_sheet container.
        val bottomSheet = delegate.findViewById<View?>(R.id.design_bottom_sheet) as FrameLayout
        bottomSheet.setBackgroundColor(context.resources.getColor(R.color.transparent))
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        setCanceledOnTouchOutside(false)
        binding.imvPrivacy.setOnClickListener { onPrivacyClick(it) }
        binding.tvAgreement.setOnClickListener { onAgreementClick(it) }
    }

    private fun onPrivacyClick(view: View) {
        if (privacyChecked) {
            binding.imvPrivacy.setImageResource(R.mipmap.ic_privacy_noselected)
        } else {
            binding.imvPrivacy.setImageResource(R.mipmap.ic_privacy_selected)
        }
        // The flag flips after the icon is chosen, so the icon shows the new state: a false flag
        // gets the selected icon and becomes true.
        privacyChecked = !privacyChecked
    }

    private fun onAgreementClick(view: View) {
        SystemWebviewActivity.jump(context, "file:///android_asset/ccbagreement.html", "", false, false, true, 0, false, "")
    }

    fun getBtnCancel(): VariableStateButton = binding.btnCancel
    fun getBtnOk(): VariableStateButton = binding.btnOk
    fun isPrivacyChecked() = privacyChecked
    /**
     * Sets only the flag; the privacy icon keeps whatever it last showed.
     */
    fun setPrivacyChecked(checked: Boolean) {
        privacyChecked = checked
    }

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
        // The 375 dp was converted to pixels at construction, e.g. 1125 px at density 3, and is
        // the collapsed height of the sheet.
        bottomSheetBehavior?.peekHeight = peekHeight
        binding.tvH5Name.text = h5Name
        binding.tvDes.text = description
    }
}

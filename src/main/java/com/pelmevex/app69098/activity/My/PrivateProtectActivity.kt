/*
 * Shows a privacy-settings screen with five parts: a back button, an entry to
 * PersonInfoGuideActivity, two toggles that store "do not save history" flags in the default MMKV,
 * a list of four runtime permissions with their current grant state, and a button that withdraws
 * privacy-policy consent and exits the app. The framework calls init, which wires each part in
 * turn. Every part reaches its views through the lazy binding, so the layout becomes the content
 * view the first time init touches binding.
 */
package com.pelmevex.app69098.activity.My

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.app69098.R
import com.pelmevex.app69098.databinding.ActivityPrivateProtectBinding
import com.pelmevex.app69098.entity.my.PrivatePermissionEntity
import com.pelmevex.app69098.wedgit.ToggleButton
import com.qianfanyun.base.BaseView
import com.qianfanyun.base.base.BaseActivity
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog
import com.qianfanyun.qfui.recycleview.divider.SimpleDivider
import com.tencent.mmkv.MMKV
import com.wangjing.utilslibrary.AppUtils
import com.pelmevex.app69098.util.SettingManager
import com.qianfanyun.base.util.PermissionSettingUtil
import com.wangjing.utilslibrary.PreferenceHelper

class PrivateProtectActivity : BaseActivity() {

    // Inflated on first access; also installs the layout as the content view
    val binding: ActivityPrivateProtectBinding by lazy {
        // The binding's static inflate(LayoutInflater) is looked up and called by reflection, so
        // the cast is the only type check on the result.
        val inflated = ActivityPrivateProtectBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityPrivateProtectBinding
        // initExtraViews runs before the inflated root becomes the content view.
        initExtraViews()
        setContentView(inflated.root)
        inflated
    }

    override fun setAppTheme() {}

    override fun init(savedInstanceState: Bundle?) {
        setSlideBack()
        // This is the first access to binding, so it inflates the layout and calls setContentView.
        // All later accesses reuse that same instance.
        binding.backButton.setOnClickListener {
            finish()
        }
        initPersonInfoButton()
        initWithdrawButton()
        initToggles()
        initPermissionList()
    }

    /**
     * 个人信息指引入口
     */
    fun initPersonInfoButton() {
        binding.personInfoButton.setOnClickListener {
            startActivity(Intent(this, PersonInfoGuideActivity::class.java))
        }
    }

    /**
     * 不保存搜索历史/浏览历史
     */
    fun initToggles() {
        // Each toggle starts from its stored flag, which is false when the key has never been
        // written. Its listener then writes every change back under the same key.
        binding.searchHistoryToggle.setToggle(MMKV.defaultMMKV()?.getBoolean("not_save_search_history", false)!!)
        binding.searchHistoryToggle.setOnToggleChanged(object : ToggleButton.ToggleChangeListener() { override fun onToggle(on: Boolean) = setNotSaveSearchHistory(on) })
        binding.readHistoryToggle.setToggle(MMKV.defaultMMKV()?.getBoolean("not_save_read_history", false)!!)
        binding.readHistoryToggle.setOnToggleChanged(object : ToggleButton.ToggleChangeListener() { override fun onToggle(on: Boolean) = setNotSaveReadHistory(on) })
    }

    /**
     * 应用权限
     */
    fun initPermissionList() {
        // The title puts the app's name, taken from resources, inside escaped double quotes.
        binding.permissionTitle.text = "允许\"${getString(R.string.app_name)}\""
        val list = arrayListOf<PrivatePermissionEntity>()
        list.add(PrivatePermissionEntity("存储空间信息", "帮助你管理发布、保存、修改信息等功能，关闭后，将不能访问、读取相册、存储空间内的信息", Manifest.permission.READ_EXTERNAL_STORAGE))
        list.add(PrivatePermissionEntity("音视频信息（摄像头）", "帮助你管理、授权通过录制、拍摄等方式收集音视频信息，关闭后，将不能采集音视频信息", Manifest.permission.CAMERA))
        list.add(PrivatePermissionEntity("音视频信息（麦克风）", "帮助你管理、授权麦克风用于发布音视频等功能，关闭后将不能采集语音信息", Manifest.permission.RECORD_AUDIO))
        list.add(PrivatePermissionEntity("精确位置信息", "关闭后，将不再手机你的GPS等精确位置信息，仅通过IP等定位大致的位置以保障基本的业务功能和用于安全风控", Manifest.permission.ACCESS_FINE_LOCATION))
        binding.permissionList.layoutManager = LinearLayoutManager(mContext)
        // The adapter gets this activity so that it can check permissions and open the settings
        // page.
        binding.permissionList.adapter = PermissionAdapter(this, list)
        binding.permissionList.addItemDecoration(SimpleDivider(Color.parseColor("#e6e6e6"), 1, 0, 0))
    }

    /**
     * 撤回个人信息保护政策同意
     */
    fun initWithdrawButton() {
        binding.withdrawButton.setOnClickListener {
            val dialog = Custom2btnDialog(this)
            dialog.showInfo("撤回个人信息保护政策同意，您将安全退出App，我们将停止在当前设备收集您的个人信息。", "撤回并退出", "取消")
            dialog.getNegativeBtn()
                .setOnClickListener {
                    dialog.dismiss()
                }
            // Only the confirm button is red. The cancel button just closes the dialog and changes
            // nothing.
            dialog.getPositiveBtn().setTextColor(Color.RED)
            dialog.getPositiveBtn().setOnClickListener {
                dialog.dismiss()
                // Consent is cleared both in the stored preference and in the in-memory
                // SettingManager flag before exit, so the stored and in-memory values agree.
                PreferenceHelper.getInstance().putBoolean("checkIsAgreePrivacyPolicy", false)
                SettingManager.isAgreePrivacyPolicy = false
                AppUtils.exitApp()
            }
        }
    }

    /**
     * 设置是否保存搜索历史
     */
    private fun setNotSaveSearchHistory(boolean: Boolean) {
        // Both branches store the argument as given: true when the toggle is on, false when it is
        // off.
        if (boolean) {
            MMKV.defaultMMKV()?.putBoolean("not_save_search_history", true)
        } else {
            MMKV.defaultMMKV()?.putBoolean("not_save_search_history", false)
        }
    }

    /**
     * 设置是否保存浏览历史
     */
    private fun setNotSaveReadHistory(notSave: Boolean) {
        // This mirrors setNotSaveSearchHistory, using the read-history key.
        if (notSave) {
            MMKV.defaultMMKV()?.putBoolean("not_save_read_history", true)
        } else {
            MMKV.defaultMMKV()?.putBoolean("not_save_read_history", false)
        }
    }

    /**
     * Binds each PrivatePermissionEntity to a row built from item_private_permission. The row
     * count equals the list size, which is four here.
     */
    class PermissionAdapter(val activity: Activity, val list: List<PrivatePermissionEntity>) : RecyclerView.Adapter<BaseView>() {
        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: BaseView, position: Int) {
            val entity = list[position]
            holder.setText(R.id.tv_name, entity.name)
            holder.setText(R.id.tv_des, entity.des)

            // The grant state is read on every bind. For example, if CAMERA is granted the row
            // shows the opened label; otherwise it shows the go-to-settings label.
            val isCheck = ContextCompat.checkSelfPermission(activity, entity.permission) == PackageManager.PERMISSION_GRANTED
            if (isCheck) {
                holder.setText(R.id.tv_right, "已开启")
            } else {
                holder.setText(R.id.tv_right, "去设置")
            }

            // Every row, granted or not, calls PermissionSettingUtil.toSettings with the same
            // argument 1, whatever its permission is.
            holder.itemView.setOnClickListener {
                PermissionSettingUtil.toSettings(activity, 1)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseView {
            // attachToRoot is false because the RecyclerView adds the row view to the parent
            // itself.
            return BaseView(LayoutInflater.from(activity).inflate(R.layout.item_private_permission, parent, false))
        }

    }

}

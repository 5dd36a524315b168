/*
 * Shows one category of diagnostic rows, chosen by the "type" extra, in a vertical RecyclerView
 * through DebugDetailInfoAdapter. For types 1 to 3, init fills the shared list synchronously and
 * hands it over once. For type 4 it hands over an empty list, and the permission or location
 * callbacks later append rows and call setData again. The first access to binding also sets the
 * content view.
 */
package com.pelmevex.app69098.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.app69098.util.LocationCallback
import com.pelmevex.app69098.util.LocationManager
import com.pelmevex.app69098.MyApplication
import com.pelmevex.app69098.R
import com.pelmevex.app69098.activity.adapter.DebugDetailInfoAdapter
import com.pelmevex.app69098.databinding.ActivityDebuginfoDetailBinding
import com.pelmevex.app69098.entity.DebugBean
import com.pelmevex.app69098.util.ChannelUtil
import com.pelmevex.app69098.util.PermissionUtil
import com.pelmevex.app69098.util.PermissionUtil.PermissionCallback
import com.qianfanyun.base.base.BaseActivity
import com.qianfanyun.base.entity.LocationResultEntity
import com.qianfanyun.base.util.AndroidUtils
import com.qianfanyun.base.util.UmengUtil
import com.pelmevex.app69098.util.DensityUtil
import com.wangjing.utilslibrary.NotificationUtil
import com.wangjing.utilslibrary.ResourceUtils
import kotlin.properties.Delegates
import com.pelmevex.app69098.base.retrofit.HostManager

class DebugDetailInfoActivity : BaseActivity() {
    var type: Int by Delegates.notNull() //1：基础 2：设备 3：推送 4：百度定位
    var infoAdapter: DebugDetailInfoAdapter? = null
    /**
     * Shared by init and the callbacks. Rows are only appended, so each later setData passes the
     * whole accumulated list.
     */
    var list = mutableListOf<DebugBean>()

    // Inflates the binding through its static inflate method and sets it as the content view
    val binding: ActivityDebuginfoDetailBinding by lazy {
        val binding = ActivityDebuginfoDetailBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityDebuginfoDetailBinding
        initExtraViews()
        setContentView(binding.root)
        binding
    }

    override fun init(savedInstanceState: Bundle?) {
        setSlideBack()

        binding.toolbar.setContentInsetsAbsolute(0, 0)

        binding.recyclerView.layoutManager = (LinearLayoutManager(this).also {
            it.orientation = RecyclerView.VERTICAL
        })

        infoAdapter = DebugDetailInfoAdapter(this)
        binding.recyclerView.adapter = infoAdapter

        // A missing extra falls back to 1. Any value outside 1 to 4 matches no branch, so the
        // layout's title stays and an empty list is shown.
        type = intent.getIntExtra("type", 1)
        when (type) {
            1 -> {
                binding.tvTitle.text = "基础信息"
                list.add(DebugBean("内部版本号:", ResourceUtils.getString(R.string.inner_version)))
                list.add(DebugBean("外部版本号:", ResourceUtils.getString(R.string.versionName)))
                list.add(DebugBean("渠道号:", ChannelUtil.getChannel()))
                list.add(DebugBean("当前host地址:", HostManager.HOST))
                list.add(DebugBean("当前聊天服务:", "千信"))
                // 0, 1 and 2 of the cloud_content_open integer resource each get their own label,
                // and every other value shows "All".
                list.add(DebugBean("当前穿山甲集成:", when (resources.getInteger(R.integer.cloud_content_open)) {
                    0 -> "无"
                    1 -> "云小说"
                    2 -> "云视频-云内容"
                    else -> "All"
                }))
            }
            2 -> {
                binding.tvTitle.text = "设备信息"
                list.add(DebugBean("安卓版本:", "${Build.VERSION.SDK_INT}"))
                list.add(DebugBean("操作系统:", AndroidUtils.getOsName()))
                list.add(DebugBean("手机厂商名称:", AndroidUtils.getManufacturer()))
                list.add(DebugBean("是否支持64位：", "${DensityUtil.is64Bit()}"))
                list.add(DebugBean("设备号：", MyApplication.getDeviceId_2()))
                list.add(DebugBean("UMID：", UmengUtil.getUmid()))
            }
            3 -> {
                binding.tvTitle.text = "友盟信息"
                // The token is added twice: as a labelled row with the flag true, then as an
                // empty-label row carrying the token as its fourth argument.
                list.add(DebugBean("友盟的DeviceToken:", UmengUtil.getDeviceToken(), true))
                list.add(DebugBean("", "", false, UmengUtil.getDeviceToken()))

                // Status is 1 only when MyApplication.pushStatus is true and system notifications
                // are enabled. For example, pushStatus true with notifications off gives 0, and
                // the row shows the closed text plus the error.
                val pushStatus = if (MyApplication.pushStatus && NotificationUtil.isNotificationEnabled(mContext)) 1 else 0
                // With notifications off, the permission message is prefixed to pushErrStr so both
                // causes show in one row.
                val pushErrStr = if (NotificationUtil.isNotificationEnabled(mContext)) MyApplication.pushErrStr else {
                    "手机系统通知权限未开启" + "  ${MyApplication.pushErrStr}"
                }
                list.add(DebugBean("设备推送开启状态:", if (0 != pushStatus) "开启" else "关闭 ==>$pushErrStr"))

                // TextUtils.isEmpty treats null and "" alike. A null thirdPushTokenErr is rendered
                // as the text "null" by the template.
                if (TextUtils.isEmpty(MyApplication.thirdPushToken)) {
                    list.add(DebugBean("设备对厂商推送的支持情况:", "${MyApplication.thirdPushTokenErr}"))
                } else {
                    list.add(DebugBean("设备对厂商推送的支持情况:", "支持"))
                    list.add(DebugBean("厂商推送平台的token:", MyApplication.thirdPushToken, true))
                    list.add(DebugBean("", "", false, MyApplication.thirdPushToken))
                }
            }
            4 -> {
                checkLocationPermission()
            }
        }
        infoAdapter?.setData(list)
    }

    fun checkLocationPermission() {
        PermissionUtil.requestLocationPermission(this, "", object : PermissionCallback {
            override fun hasPermission() {
                startBaiduLocation()
            }

            override fun noPermission() {
                showNoLocationPermission()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun startBaiduLocation() {
        binding.tvTitle.text = "百度定位"
        LocationManager.getInstance().startLocation(mContext, object : LocationCallback {
            // Each success appends two more rows instead of replacing earlier ones. A null
            // resultEntity yields "null" in the texts.
            override fun locationSuccess(resultEntity: LocationResultEntity?) {
                if (list != null) {
                    list.add(DebugBean("经纬度:", "经度Longitude=>${resultEntity?.longitude}\n纬度Latitude=>${resultEntity?.latitude}", true))
                    list.add(DebugBean("地址Address", "${resultEntity?.address}", true))
                }
                if (infoAdapter != null) {
                    infoAdapter?.setData(list)
                }
            }

            // Nothing is added, so the screen keeps the title and an empty list.
            override fun locationError(errorMessage: String?) {

            }

        }, true)
    }

    fun showNoLocationPermission() {
        binding.tvTitle.text = "百度定位"
        // A single row with an empty value. The title is set here because init sets none for type
        // 4.
        list.add(DebugBean("没有定位权限，请先打开定位权限~~", ""))
        if (infoAdapter != null) {
            infoAdapter?.setData(list)
        }
    }

    override fun setAppTheme() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Only the close row is handled. Any other id, or a null view, does nothing.
     */
    fun viewClick(v: View?) {
        when (v?.id) {
            R.id.rl_finish_debuginfo_detail -> finish()
        }
    }

}

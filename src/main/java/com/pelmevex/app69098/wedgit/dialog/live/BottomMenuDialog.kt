/*
 * Shows the live-room bottom-sheet menu. Each item's click goes through onClick, which may block
 * it with a toast and may repaint the item's icon and text colour, and otherwise passes the tapped
 * view id to the callback given to setMenuClickListener. Item colours are taken from
 * LiveRoomHelper flags and the liveCamera preference, and the host can repaint items through the
 * update and orientation methods. Construction inflates the layout and wires the sheet and
 * listeners, and onStart reapplies the peek height each time the sheet starts.
 */
package com.pelmevex.app69098.wedgit.dialog.live

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import com.pelmevex.app69098.R
import com.pelmevex.app69098.databinding.DialogLiveBottomMenuBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelmevex.app69098.util.DensityUtil
import com.pelmevex.app69098.activity.live.LiveRoomHelper
import com.wangjing.utilslibrary.PreferenceHelper

class BottomMenuDialog(context: Context) : BottomSheetDialog(context), View.OnClickListener {
    // Inflated on first access and set as the dialog's content view
    private val binding by lazy {
        DialogLiveBottomMenuBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * The context must be an Activity, or this cast throws during construction. This field is
     * declared before the init block, so it is already set when findViews triggers setContentView
     * and onContentChanged reads it.
     */
    private val activity = context as Activity
    /**
     * 210 dp converted to pixels once, then applied in onStart.
     */
    private val sheetPeekHeight =  DensityUtil.dp2px(context,210F)
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout?>? = null
    /**
     * Must be assigned through setMenuClickListener before any item that forwards is tapped, or
     * reading this lateinit property throws.
     */
    lateinit var onMenuListener: (Int)->Unit
    init {
        findViews()
    }

    private fun findViews() {
        //切换镜头
        binding.llSwitchCameraBottomMenu.setOnClickListener(this)
        // The binding was already accessed above, so setContentView has run and BottomSheetDialog
        // has created its design_bottom_sheet container; moving this lookup before the first
        // binding access would make the !! below throw.
        val bottomSheet = delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // Clearing the container background lets the layout's own background and shape show
        // through.
        bottomSheet!!.setBackgroundColor(context.resources.getColor(R.color.transparent))
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        setCanceledOnTouchOutside(true)
        //屏幕切换
        binding.llScreenBottomMenu.setOnClickListener(this)
        //启动页
        binding.llSplashBottomMenu.setOnClickListener(this)
        //封面
        binding.llFengmianBottomMenu.setOnClickListener(this)
        binding.llVoiceCameraBottomMenu.setOnClickListener(this)
        binding.llFilterCameraBottomMenu.setOnClickListener(this)
        binding.llMirrorLiveCameraBottomMenu.setOnClickListener(this)
        binding.llScreenLiveCameraBottomMenu.setOnClickListener(this)

        // The filter item starts out painted from the current helper flag; the splash and voice
        // items are only repainted on their first tap.
        if (LiveRoomHelper.isFilterOn()) {
            binding.tvFilterCameraBottomMenu.setTextColor(Color.parseColor("#F93952"))
            binding.ivFilterCameraBottomMenu.setImageResource(R.mipmap.ic_filter_on);
        } else {
            binding.tvFilterCameraBottomMenu.setTextColor(Color.parseColor("#222222"))
            binding.ivFilterCameraBottomMenu.setImageResource(R.mipmap.ic_filter_off);
        }


    }

    /**
     * Despite its name, this repaints the mirror item: true gives the default colour and off icon,
     * false the highlight colour and on icon, so passing the flag before it toggles paints the
     * state it is about to take.
     */
    fun updateScreenItemState(isOpen:Boolean){
        if (isOpen) {
            binding.tvMirrorLiveCameraBottomMenu.setTextColor(Color.parseColor("#222222"))
            binding.ivMirrorLiveCameraBottomMenu.setImageResource(R.mipmap.ic_screen_live);
        } else {
            binding.tvMirrorLiveCameraBottomMenu.setTextColor(Color.parseColor("#F93952"))
            binding.ivMirrorLiveCameraBottomMenu.setImageResource(R.mipmap.ic_screen_live_on);
        }
    }

    /**
     * Despite its name, this repaints the screen-live item straight from
     * LiveRoomHelper.isScreenLive(), without inverting it.
     */
    fun updateMirrorItemState(){
        if (LiveRoomHelper.isScreenLive()) {// true 为开启
            binding.tvScreenLiveCameraBottomMenu.setTextColor(Color.parseColor("#F93952"))
            binding.ivScreenLiveCameraBottomMenu.setImageResource(R.mipmap.ic_screen_live_on);
        } else {
            binding.tvScreenLiveCameraBottomMenu.setTextColor(Color.parseColor("#222222"))
            binding.ivScreenLiveCameraBottomMenu.setImageResource(R.mipmap.ic_screen_live);
        }
    }

    /**
     * Any value other than 1, including 0, shows the portrait label.
     */
    fun setScreenOrientationText(screen: Int){
        if (screen==1){//横屏
            binding.tvScreenBottomMenu.text = "横屏"
        }else{
            binding.tvScreenBottomMenu.text = "竖屏"
        }
    }

    fun setMenuClickListener(onMenuClickListener:(Int)->Unit){
        this.onMenuListener = onMenuClickListener
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_switch_camera_bottom_menu -> {//切换摄像头
                // While screen live is active, the camera switch and orientation items stop at a
                // toast and the callback is not invoked.
                if(LiveRoomHelper.isScreenLive()){
                    Toast.makeText(activity, "屏幕直播中暂不支持切换", Toast.LENGTH_SHORT).show()
                    return
                }
                onMenuListener.invoke(R.id.ll_switch_camera_bottom_menu)
            }
            R.id.ll_screen_bottom_menu ->{//横竖屏切换
                if(LiveRoomHelper.isScreenLive()){
                    Toast.makeText(activity, "屏幕直播中暂不支持切换", Toast.LENGTH_SHORT).show()
                    return
                }
                onMenuListener.invoke(R.id.ll_screen_bottom_menu)
            }
            R.id.ll_splash_bottom_menu ->{//启动页
                // Toggle items are painted with the opposite of the current flag before the
                // callback runs; for example, with splash on, the item turns grey with the off
                // icon, and then the listener is told.
                if (LiveRoomHelper.isSplashOn()) {
                    binding.tvSplashBottomMenu.setTextColor(Color.parseColor("#222222"))
                    binding.ivSplashBottomMenu.setImageResource(R.mipmap.ic_splash_off);
                } else {
                    binding.tvSplashBottomMenu.setTextColor(Color.parseColor("#F93952"))
                    binding.ivSplashBottomMenu.setImageResource(R.mipmap.ic_splash_on);
                }
                onMenuListener.invoke(R.id.ll_splash_bottom_menu)
            }
            R.id.ll_fengmian_bottom_menu ->{//封面
                onMenuListener.invoke(R.id.ll_fengmian_bottom_menu)
            }
            R.id.ll_voice_camera_bottom_menu ->{//直播变声
                if (LiveRoomHelper.isVoiceOn()) {
                    binding.tvVoiceCameraBottomMenu.setTextColor(Color.parseColor("#222222"))
                    binding.ivVoiceCameraBottomMenu.setImageResource(R.mipmap.ic_no_speed);
                } else {
                    binding.tvVoiceCameraBottomMenu.setTextColor(Color.parseColor("#F93952"))
                    binding.ivVoiceCameraBottomMenu.setImageResource(R.mipmap.ic_has_speed);
                }
                onMenuListener.invoke(R.id.ll_voice_camera_bottom_menu)
            }
            R.id.ll_filter_camera_bottom_menu ->{//滤镜
                if (LiveRoomHelper.isFilterOn()) {
                    //滤镜关闭
                    binding.tvFilterCameraBottomMenu.setTextColor(Color.parseColor("#222222"))
                    binding.ivFilterCameraBottomMenu.setImageResource(R.mipmap.ic_filter_off);
                } else {
                    binding.tvFilterCameraBottomMenu.setTextColor(Color.parseColor("#F93952"))
                    binding.ivFilterCameraBottomMenu.setImageResource(R.mipmap.ic_filter_on);
                }
                onMenuListener.invoke(R.id.ll_filter_camera_bottom_menu)
            }
            R.id.ll_mirror_live_camera_bottom_menu ->{//前后镜像
                // Mirroring is offered only when the stored liveCamera preference is 1; a missing
                // key reads as 0 and falls through to the toast without notifying the listener.
                val liveCamera = PreferenceHelper.getInstance().getInt("liveCamera", 0);
                if (liveCamera==1) {
                    updateScreenItemState(LiveRoomHelper.isMirrorOn())
                    onMenuListener.invoke(R.id.ll_mirror_live_camera_bottom_menu)
                }else{
                    Toast.makeText(activity, "后置摄像头暂未开放镜像功能", Toast.LENGTH_SHORT).show()
                }
            }
            // Forwarded unconditionally; its colours are set only when the host calls
            // updateMirrorItemState.
            R.id.ll_screen_live_camera_bottom_menu ->{
                onMenuListener.invoke(R.id.ll_screen_live_camera_bottom_menu)
            }
        }

    }


    /**
     * Runs when the content view is set and widens the dialog window to the full display width in
     * pixels.
     */
    override fun onContentChanged() {
        super.onContentChanged()
        val defaultDisplay = activity.windowManager.defaultDisplay
        val attributes = window?.attributes
        attributes?.width = defaultDisplay.width
        window?.attributes = attributes
    }
    override fun onStart() {
        super.onStart()
        bottomSheetBehavior?.peekHeight = sheetPeekHeight
    }
}

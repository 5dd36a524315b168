/*
 * Runs the host's side of a live room. A start tap disables every start-panel button, shows a
 * progress dialog and asks LiveService for a room with the current orientation. handleLiveData
 * then prepares LiveRoomHelper with the returned push URL and schedules the delayed start.
 * startStreaming swaps the start panels for the live info panel and stamps startTime, from which
 * duration is measured. Menu choices flip LiveRoomHelper flags or a stored camera preference.
 */
package com.pelmevex.app69098.activity.live

import android.app.ProgressDialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.pelmevex.app69098.R
import com.pelmevex.app69098.api.LiveService
import com.pelmevex.app69098.base.http.HttpClient
import com.pelmevex.app69098.databinding.ActivityStartliveBinding
import com.pelmevex.app69098.entity.live.LiveEntity
import com.pelmevex.app69098.wedgit.dialog.live.BottomMenuDialog
import com.qianfanyun.base.base.BaseActivity
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog
import com.wangjing.utilslibrary.PreferenceHelper

/**
 * The host's live room: the start buttons open the room on the server, the stream starts after
 * LiveRoomHelper's delay, back asks before ending the room and LiveFinishCallback opens the summary.
 */
class StartLiveActivity : BaseActivity(), View.OnClickListener {
    /**
     * Built lazily by StartLiveBindingInflater. getBinding casts the result, so that initializer
     * has to yield an ActivityStartliveBinding.
     */
    private val binding by lazy(StartLiveBindingInflater(this))
    fun getBinding(): ActivityStartliveBinding {
        return binding as ActivityStartliveBinding
    }

    // Message 100 starts the stream.
    val handler = Handler(Looper.getMainLooper()) {
        if (it.what == 100) {
            startStreaming()
        }
        // Returning true marks every message as handled, so messages other than 100 are dropped
        // silently.
        true
    }
    var liveBean: LiveEntity? = null
    var loadingDialog: ProgressDialog? = null
    var chatController: Animation? = null
    /**
     * Within this class only onDestroy sets isDelayCanceled, and only onBackPressed and onDestroy
     * read isLiveClosing and isFinishRequested. All of these fields are public, so the callback
     * objects built with this activity can reach them.
     */
    var isDelayCanceled = false
    var isLiveClosing = false
    var isFinishRequested = false
    var isMusicOn = false
    var isMusicStopped = false
    var musicPath: String? = null
    var musicTitle: String? = null
    /**
     * Set in startStreaming, so duration is meaningful only after the stream has started.
     */
    private var startTime = 0L
    // 1 landscape, 0 portrait
    private var screen = 0
    /**
     * Created on the first tap of a settings button and reused afterwards, so its state carries
     * over between openings.
     */
    private var menuDialog: BottomMenuDialog? = null

    /** How long the room has streamed, as HH:mm:ss. */
    val duration: String
        get() {
            // Worked example: 3,725,000 ms since start gives 3725 s, and 3725/3600 = 1, 3725/60 %
            // 60 = 2 and 3725 % 60 = 5, which prints 01:02:05. Hours are not wrapped, so 100 hours
            // prints as 100.
            val seconds = (System.currentTimeMillis() - startTime) / 1000
            return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        }

    override fun init(savedInstanceState: Bundle?) {
        // Both start panels, portrait and landscape, get the same texts and this activity as click
        // listener. onClick tells the buttons apart by view id, so either panel's start button
        // calls startLive.
        for (layout in arrayOf(getBinding().firstStartLayout, getBinding().secondStartLayout)) {
            layout.startButton.text = "开始直播"
            layout.startButton.setOnClickListener(this)
            layout.secondButton.text = "设置"
            layout.secondButton.setOnClickListener(this)
        }
        // The screen starts in portrait with only the first start panel visible; startStreaming
        // reveals the live info panel, and nothing here shows the music rows.
        getBinding().secondStartLayout.root.visibility = View.GONE
        getBinding().liveInfoLayout.root.visibility = View.GONE
        getBinding().musicLayout.visibility = View.GONE
        getBinding().musicTitleLayout.visibility = View.GONE
        getBinding().musicTitleLayout.setOnClickListener {
            val dialog = Custom2btnDialog(this)
            // Confirming closes the music through MusicDialogClickListener, which receives the key
            // "music", the dialog and this activity.
            dialog.getConfirmButton().setOnClickListener(MusicDialogClickListener(dialog, "music", this))
            dialog.showInfo("确定关闭背景音乐吗？", "确定", "取消")
        }
        getBinding().liveInfoLayout.hotLayout.root.setOnClickListener(ChatControllerClickListener(this))
    }

    override fun onClick(v: View) {
        if (v.id == R.id.start_button) {
            startLive()
        } else if (v.id == R.id.second_button) {
            // The listener and the orientation text are set on every opening, so the dialog always
            // shows the current screen value.
            val dialog = menuDialog ?: BottomMenuDialog(this).also { menuDialog = it }
            dialog.setMenuClickListener { onMenuClick(it) }
            dialog.setScreenOrientationText(screen)
            dialog.show()
        }
    }

    private fun onMenuClick(id: Int) {
        when (id) {
            // Flips the stored camera value, so 1 - 0 = 1 and 1 - 1 = 0, with 0 used when nothing
            // is stored yet.
            R.id.ll_switch_camera_bottom_menu -> PreferenceHelper.getInstance().putInt("liveCamera",
                    1 - PreferenceHelper.getInstance().getInt("liveCamera", 0))
            R.id.ll_screen_bottom_menu -> {
                // Uses the same 0/1 flip. Landscape hides the first start panel and shows the
                // second, and portrait does the reverse.
                screen = 1 - screen
                requestedOrientation = if (screen == 1) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                getBinding().firstStartLayout.root.visibility = if (screen == 1) View.GONE else View.VISIBLE
                getBinding().secondStartLayout.root.visibility = if (screen == 1) View.VISIBLE else View.GONE
                menuDialog?.setScreenOrientationText(screen)
            }
            R.id.ll_splash_bottom_menu -> LiveRoomHelper.splashOn = !LiveRoomHelper.splashOn
            R.id.ll_voice_camera_bottom_menu -> LiveRoomHelper.voiceOn = !LiveRoomHelper.voiceOn
            R.id.ll_filter_camera_bottom_menu -> LiveRoomHelper.filterOn = !LiveRoomHelper.filterOn
            R.id.ll_mirror_live_camera_bottom_menu -> LiveRoomHelper.mirrorOn = !LiveRoomHelper.mirrorOn
            R.id.ll_screen_live_camera_bottom_menu -> {
                // Only this toggle asks the dialog to refresh its mirror item; the other toggles
                // change a flag and refresh nothing.
                LiveRoomHelper.screenLive = !LiveRoomHelper.screenLive
                menuDialog?.updateMirrorItemState()
            }
        }
    }

    private fun startLive() {
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog(mContext)
            loadingDialog?.setMessage("正在开启直播...")
        }
        loadingDialog?.show()
        // All four panel buttons are disabled so a second tap cannot send a second start request,
        // and this class never enables them again.
        getBinding().firstStartLayout.startButton.isEnabled = false
        getBinding().secondStartLayout.startButton.isEnabled = false
        getBinding().firstStartLayout.secondButton.isEnabled = false
        getBinding().secondStartLayout.secondButton.isEnabled = false
        HttpClient.getInstance().create(LiveService::class.java).startLive(screen).enqueue(StartLiveRequestCallback(this))
    }

    fun handleLiveData(data: LiveEntity?, isRestart: Boolean) {
        // A null entity or null data ends the call before anything changes, so liveBean keeps its
        // previous value.
        val room = data?.data ?: return
        liveBean = data
        // prepare replaces the helper's manager and listener on every call, restarts included.
        LiveRoomHelper.prepare(this, room.push_url, RestartStreamingListener())
        // On a restart the watch and hot counts already on screen are kept; only a first start
        // writes them.
        if (!isRestart) {
            getBinding().liveInfoLayout.watchCountText.text = "${room.look_num}观看"
            getBinding().liveInfoLayout.hotLayout.hotText.text = "${room.hot}"
        }
        // The helper waits one second on the main looper and then calls DelayedStartCallback,
        // which holds this activity and so can read isDelayCanceled.
        LiveRoomHelper.startDelayed(DelayedStartCallback(this))
    }

    private fun startStreaming() {
        LiveRoomHelper.start()
        // Stamped after start returns, so duration counts from the stream start rather than from
        // the server's reply.
        startTime = System.currentTimeMillis()
        getBinding().firstStartLayout.root.visibility = View.GONE
        getBinding().secondStartLayout.root.visibility = View.GONE
        getBinding().liveInfoLayout.root.visibility = View.VISIBLE
        // Tapping the hot count replays its pulse.
        chatController = ScaleAnimation(1f, 1.2f, 1f, 1.2f).also { it.duration = 300 }
        // The pulse grows the view to 1.2 times its size over 300 ms. No pivot is given, so it
        // scales from the view's top-left corner.
        getBinding().liveInfoLayout.hotLayout.root.animation = chatController
    }

    /**
     * Ends the room on the server; the answer goes to LiveFinishCallback.
     */
    fun stopLive(isRestart: Boolean) {
        // The no-op listener goes in first, so engine events that arrive while the finish request
        // is running reach no screen code.
        LiveRoomHelper.setStreamStateListener(NoOpStreamingListener())
        // With no room, live_id 0 is sent.
        HttpClient.getInstance().create(LiveService::class.java).finishLive(liveBean?.data?.live_id ?: 0)
                .enqueue(LiveFinishCallback(isRestart, this))
    }

    override fun onBackPressed() {
        // Before a room exists, back behaves normally. While the room is closing, back does
        // nothing. Otherwise back asks first, and confirmation goes to LiveDialogClickListener
        // with the key "closelive".
        if (liveBean == null) {
            super.onBackPressed()
        } else if (!isLiveClosing) {
            val dialog = Custom2btnDialog(this)
            dialog.getConfirmButton().setOnClickListener(LiveDialogClickListener(dialog, "closelive", this))
            dialog.showInfo("确定结束直播吗？", "结束", "取消")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Set first because the one-second post lives on LiveRoomHelper's handler, which the next
        // line does not touch, so the callback can still fire and must see this flag.
        isDelayCanceled = true
        // Clears any pending message 100, so startStreaming cannot run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        // When isFinishRequested is set the helper is left untouched here; otherwise the stream is
        // stopped, the engine destroyed and the listener dropped.
        if (!isFinishRequested) {
            LiveRoomHelper.release()
        }
    }

    override fun setAppTheme() {
        setStatusBarIconDark(false)
    }
}

/*
 * Edits a picture given by path in a single image view that switches between doodle, clip and
 * mosaic modes. Tab clicks go through onModeClick, which toggles an already active mode off.
 * updateModeViews then redraws tabs and option panels from the view's mode. Finishing saves the
 * edited bitmap, closes the screen and hands the saved path to the callback in
 * EditPicCallbacks.Holder, which is cleared on destroy.
 */
package com.pelmevex.app69098.activity.photo.editpic

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.pelmevex.app69098.R
import com.pelmevex.app69098.activity.photo.editpic.core.DoodleMaskCallbacks
import com.pelmevex.app69098.activity.photo.editpic.core.IMGMode
import com.pelmevex.app69098.activity.photo.editpic.core.MskStyleMode
import com.pelmevex.app69098.databinding.ActivityEditPicBinding
import com.qianfanyun.base.base.BaseActivity
import com.qianfanyun.base.util.ImageUtils
import com.wangjing.utilslibrary.LogUtil
import java.io.File
import com.pelmevex.app69098.callback.AppConstants
import com.pelmevex.app69098.util.BitmapFileSaver
import com.pelmevex.app69098.util.ImageLoader

class EditPicActivity : BaseActivity(), View.OnClickListener {
    /**
     * EditPicBindingInflater builds this on first access and also sets the content view. So the
     * first getBinding call in init is what attaches the layout.
     */
    private val binding by lazy(EditPicBindingInflater(this))
    fun getBinding(): ActivityEditPicBinding {
        return binding as ActivityEditPicBinding
    }

    /**
     * Read from the "path" intent extra in init. It is null if the extra is absent.
     */
    var originPath: String? = null
    override fun init(savedInstanceState: Bundle?) {
        originPath = intent.getStringExtra("path")
        getBinding().doodleTab.setOnClickListener(this)
        getBinding().clipTab.setOnClickListener(this)
        getBinding().mosaicTab.setOnClickListener(this)
        getBinding().undoButton.setOnClickListener(this)
        getBinding().mosaicStyleOne.setSelected(true)
        // Swaps the mosaic back icon and the undo button between enabled and disabled images, as
        // the view reports whether each can undo.
        getBinding().imgView.setDoodleMaskListener(object : DoodleMaskCallbacks.MaskStateListener {
            override fun onBackStateChanged(canCancel: Boolean) {
                if (!canCancel) {
                    getBinding().mosaicBackIcon.setImageResource(R.mipmap.msk_back)
                } else {
                    getBinding().mosaicBackIcon.setImageResource(R.mipmap.msk_back_enable)
                }
            }

            override fun onCancelStateChanged(canCancel: Boolean) {
                if (!canCancel) {
                    getBinding().undoButton.setImageResource(R.mipmap.edip_pic_cancel)
                } else {
                    getBinding().undoButton.setImageResource(R.mipmap.edip_pic_cancel_enable)
                }
            }
        })
        // Decoded with the 1024 by 1024 limits from the companion object before being shown.
        val bitmap = ImageLoader.decodeSampledBitmap(originPath, MAX_WIDTH, MAX_HEIGHT)
        getBinding().imgView.setImageBitmap(bitmap)
        getBinding().imgView.setPenColor(Color.WHITE)
        // Each colour change reads the picker's checked colour, not the callback's arguments, and
        // applies it to the pen.
        getBinding().colorPicker.setOnCheckedChangeListener {
                group, checkedId -> getBinding().imgView.setPenColor(getBinding().colorPicker.getCheckColor())
            LogUtil.d("" + getBinding().colorPicker.getCheckColor() + "颜色")
        }
    }

    /**
     * Clears both tab selections and hides both option panels, then turns on only the pair that
     * matches the view's mode. Clip and none leave everything hidden here, because the clip panel
     * is handled in onModeClick.
     */
    fun updateModeViews() {
        // 设置默认情况下的模式和状态
        getBinding().mosaicTab.isSelected = false // 马赛克
        getBinding().doodleTab.isSelected = false // 画笔
        getBinding().doodlePanel.visibility = View.GONE // 画笔二级
        getBinding().mosaicPanel.visibility = View.GONE // 马赛克二级
        when (getBinding().imgView.getMode()) {
            IMGMode.DOODLE -> {
                getBinding().doodleTab.isSelected = true // 画笔
                getBinding().doodlePanel.visibility = View.VISIBLE // 画笔二级
            }
            IMGMode.MOSAIC -> {
                getBinding().mosaicTab.isSelected = true // 马赛克
                getBinding().mosaicPanel.visibility = View.VISIBLE // 马赛克二级
            }
            else -> {}
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.tuya) {
            onModeClick(IMGMode.DOODLE)
        }
        if (id == R.id.tv_club) {
            //涂鸦和裁剪只能同时存在一个
            onModeClick(IMGMode.NONE)
            // Setting none first means this call never sees clip as the current mode, so it always
            // ends in clip instead of toggling clip off. For example, from clip it goes to none,
            // then back to clip.
            onModeClick(IMGMode.CLIP)
        }
        if (id == R.id.tv_mask) {
            onModeClick(IMGMode.MOSAIC)
        }
        if (id == R.id.btn_undo) {
            // Undo works only in the doodle or mosaic mode. In clip or none the button does
            // nothing.
            val mode = getBinding().imgView.getMode()
            if (mode == IMGMode.DOODLE) {
                getBinding().imgView.undoDoodle()
            } else if (mode == IMGMode.MOSAIC) {
                getBinding().imgView.undoMosaic()
            }
        }
        // Cancel and finish both close the clip panel, bring back the tool panel and leave clip
        // mode. They differ only in calling cancelClip or finishClip.
        if (id == R.id.iv_club_cancel) {
            getBinding().imgView.cancelClip()
            getBinding().clipPanel.visibility = View.GONE
            getBinding().toolPanel.visibility = View.VISIBLE
            onModeClick(IMGMode.NONE)
        }
        if (id == R.id.iv_club_finish) {
            getBinding().imgView.finishClip()
            getBinding().clipPanel.visibility = View.GONE
            getBinding().toolPanel.visibility = View.VISIBLE
            onModeClick(IMGMode.NONE)
        }
        if (id == R.id.tv_original) {
            getBinding().imgView.resetClip()
        }
        if (id == R.id.iv_rotate) {
            getBinding().imgView.rotate()
        }
        if (id == R.id.tv_msk_back) {
            // Unlike the undo button, this undoes mosaic strokes whatever the current mode is.
            getBinding().imgView.undoMosaic()
        }
        if (id == R.id.tv_msk_style_one) {
            //普通式
            getBinding().mosaicStyleOne.isSelected = true
            getBinding().mosaicStyleTwo.isSelected = false
            // Choosing a style also switches the view into mosaic mode.
            getBinding().imgView.setModeAndStyle(IMGMode.MOSAIC, MskStyleMode.COMMONMSK)
        }
        if (id == R.id.tv_msk_style_two) {
            //模糊式
            getBinding().mosaicStyleOne.isSelected = false
            getBinding().mosaicStyleTwo.isSelected = true
            getBinding().imgView.setModeAndStyle(IMGMode.MOSAIC, MskStyleMode.BLUR)
        }
        if (id == R.id.iv_finish_activty) {
            onBackPressed()
        }
        if (id == R.id.tv_last_finish) {
            // The file is named by the current time in milliseconds, as <millis>.jpg under
            // AppConstants.IMAGES_DIR.
            ImageUtils.processImage(BitmapFileSaver.saveToFile(
                getBinding().imgView.getEditedBitmap(),
                File(AppConstants.IMAGES_DIR + System.currentTimeMillis() + ".jpg"), 100, true
            ), object : ImageUtils.SaveCallback {
                // Leaves the screen before delivering the path. A callback must already be set in
                // the holder, since this screen clears it in onDestroy.
                override fun onSuccess(path: String) {
                    onBackPressed()
                    val callback = EditPicCallbacks.Holder.getCallback()
                    callback!!.getData(path)
                }

                override fun onError(message: String) {
                    Toast.makeText(mContext, "保存编辑图片失败", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared callback so the holder drops it once this screen is gone.
        EditPicCallbacks.Holder.setCallback(null)
    }

    /**
     * Requesting the mode that is already active turns editing off. For example, clicking doodle
     * while doodle is active gives none. Entering clip also swaps the tool panel for the clip
     * panel.
     */
    fun onModeClick(mode: IMGMode) {
        var mode = mode
        if (getBinding().imgView.getMode() === mode) {
            mode = IMGMode.NONE
        }
        getBinding().imgView.setMode(mode)
        updateModeViews()
        if (mode === IMGMode.CLIP) {
            getBinding().clipPanel.visibility = View.VISIBLE
            getBinding().toolPanel.visibility = View.GONE
        }
    }

    override fun setAppTheme() {
        setStatusBarIconDark(false)
    }

    companion object {
        /**
         * Width and height limits passed to the bitmap decoder in init.
         */
        const val MAX_WIDTH = 1024
        const val MAX_HEIGHT = 1024
    }
}

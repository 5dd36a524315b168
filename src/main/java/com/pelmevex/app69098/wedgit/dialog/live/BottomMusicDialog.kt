/*
 * Shows a bottom sheet with two seek bars, a music bar and a pitch bar. Each bar reports a change
 * only when the user lifts a finger, passing its view id, progress and max to the callback given
 * to setProgressChangeListener. The host can read both positions, push music progress and its
 * range in, or reset both bars. On each start the sheet opens fully expanded with the same 210 dp
 * peek height as the menu dialog.
 */
package com.pelmevex.app69098.wedgit.dialog.live

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import android.widget.SeekBar
import com.pelmevex.app69098.R
import com.pelmevex.app69098.databinding.DialogLiveBottomMusicBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelmevex.app69098.util.DensityUtil

class BottomMusicDialog(context: Context) : BottomSheetDialog(context) {
    // Inflated on first access and set as the dialog's content view
    private val binding by lazy {
        DialogLiveBottomMusicBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val activity = context as Activity
    private val sheetPeekHeight = DensityUtil.dp2px(context, 210F)
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout?>? = null
    /**
     * Receives the seek bar's view id, progress and max; it must be set before any drag ends,
     * because this lateinit property throws if read unassigned.
     */
    lateinit var proChange: (Int, Int, Int) -> Unit
    init {
        findViews()
    }

    private fun findViews() {
        binding.seekBarMDialogLiveBottomMusic.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // Reporting only when the drag ends means the callback fires once per gesture, not on
            // every intermediate progress step.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                proChange.invoke(R.id.seekBarM_dialog_live_bottom_music,seekBar.progress,seekBar.max)
            }

        })
        // The binding was accessed by the listener setup above, so setContentView has already
        // created this container for the lookup.
        val bottomSheet = delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet!!.setBackgroundColor(context.resources.getColor(R.color.transparent))
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        setCanceledOnTouchOutside(true)
        binding.seekBarPDialogLiveBottomMusic.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                proChange.invoke(R.id.seekBarP_dialog_live_bottom_music,seekBar.progress,seekBar.max)
            }

        })
    }

    fun getMusicProgress(): Int {
        return binding.seekBarMDialogLiveBottomMusic.progress
    }

    fun getPitchProgress(): Int {
        return binding.seekBarPDialogLiveBottomMusic .progress
    }

    fun setProgressChangeListener(progressChange:(Int,Int,Int)->Unit){
        this.proChange = progressChange
    }

    /**
     * The max is set before the progress because a SeekBar clamps progress to its current max. For
     * example, with the old max at 100, setting pro 150 first would store 100, and then raising
     * max to 300 would leave it there.
     */
    fun setMusicProgress(pro:Int,max:Int){
        binding.seekBarMDialogLiveBottomMusic.max = (max)
        binding.seekBarMDialogLiveBottomMusic .progress = (pro);
    }

    /**
     * Sets the music bar to 0 and the pitch bar to 50. Setting progress in code does not reach
     * proChange, which is called only from onStopTrackingTouch.
     */
    fun resetProgress() {
        binding.seekBarMDialogLiveBottomMusic .progress = 0
        binding.seekBarPDialogLiveBottomMusic .progress = 50
    }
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
        // Expanding on every start opens the whole sheet rather than stopping at the peek height.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED;
    }
}

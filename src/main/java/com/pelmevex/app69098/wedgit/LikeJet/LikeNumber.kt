/*
 * Draws an integer as a row of digit images placed left to right, using the bitmap for each
 * decimal digit instead of text. The ten bitmaps are decoded once when the view is built.
 * onMeasure sizes the view to the digits' total width and tallest height, and onDraw places each
 * digit after the widths of the ones before it. setNumber stores the value and triggers both a new
 * measure and a redraw.
 */
package com.pelmevex.app69098.wedgit.LikeJet

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.pelmevex.app69098.R

class LikeNumber(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : AppCompatImageView(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Read by both onMeasure and onDraw through its decimal string; it changes only through
     * setNumber.
     */
    private var number: Int = 0
    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 数字位图数组
    private var digitBitmaps: Array<Bitmap?> = arrayOfNulls(10)
    /**
     * The array position equals the digit, so digitBitmaps[d] ends up holding the decoded image
     * for digit d. The init block relies on this when it fills entry index from resource index.
     */
    private var digitResIds: Array<Int> = arrayOf(
        R.mipmap.icon_like_num_0,
        R.mipmap.icon_like_num_1,
        R.mipmap.icon_like_num_2,
        R.mipmap.icon_like_num_3,
        R.mipmap.icon_like_num_4,
        R.mipmap.icon_like_num_5,
        R.mipmap.icon_like_num_6,
        R.mipmap.icon_like_num_7,
        R.mipmap.icon_like_num_8,
        R.mipmap.icon_like_num_9
    )

    init {
        digitResIds.forEachIndexed { index, resId ->
            digitBitmaps[index] = BitmapFactory.decodeResource(context.resources, resId)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val numberString = number.toString()

        // Each digit's x position is the sum of the widths of the digits before it. For 105 with
        // images 20, 24 and 22 px wide, '1' goes at 0, '0' at 20 and '5' at 44. Every digit sits
        // at y = 0.
        for ((index, digitChar) in numberString.withIndex()) {
            val digit = digitChar.toString().toInt()
            val bitmap = digitBitmaps[digit]

            // 计算渲染位置
            var xOffset = 0f
            for (i in 1..index) {
                xOffset += digitBitmaps[numberString[i - 1].toString().toInt()]!!.width.toFloat()
            }

            // 渲染数字图片
            bitmap?.let {
                canvas.drawBitmap(it, xOffset, 0f, paint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val numberString = number.toString()
        var width = 0
        var height = 0

        // The measured width is the sum of the digit widths and the height is the tallest digit.
        // Three 20×30 px digits give 60×30, which replaces whatever super.onMeasure set.
        for (i in numberString.indices) {
            val digit = numberString[i].toString().toInt()
            val bitmap = digitBitmaps[digit]
            bitmap?.let {
                width += it.width
                height = maxOf(height, it.height)
            }
        }

        setMeasuredDimension(width, height)
    }
    // 设置显示的数字
    fun setNumber(num: Int) {
        // invalidate alone would not resize the view. requestLayout is needed because a different
        // digit count or different digits change the measured width.
        number = num
        invalidate()
        requestLayout()
    }
}

/*
 * An ImageView that, when its scale type is MATRIX, builds the image matrix itself each time
 * layout gives it a new frame, scaling the picture to the view's width.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * With ScaleType.MATRIX, fills the width and keeps the picture's top or bottom edge in view.
 */
public class AlignedImageView extends ImageView {

    public enum AlignType {
        TOP, BOTTOM
    }

    private AlignType alignType = AlignType.TOP;

    public AlignedImageView(Context context) {
        super(context);
    }

    public AlignedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAlignType(AlignType type) {
        // requestLayout brings a new layout pass, whose setFrame rebuilds the matrix.
        alignType = type;
        requestLayout();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        Drawable d = getDrawable();
        if (getScaleType() == ScaleType.MATRIX && d != null && d.getIntrinsicWidth() > 0) {
            // Scale is view width over drawable width. For BOTTOM the picture moves by the view
            // height minus the scaled height: a 1080x600 view with a 540x800 picture gives scale
            // 2, height 1600 and a shift of -1000, so the bottom edges meet. TOP keeps a shift of
            // 0.
            float scale = (r - l) / (float) d.getIntrinsicWidth();
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            if (alignType == AlignType.BOTTOM) {
                matrix.postTranslate(0, (b - t) - d.getIntrinsicHeight() * scale);
            }
            setImageMatrix(matrix);
        }
        return super.setFrame(l, t, r, b);
    }
}

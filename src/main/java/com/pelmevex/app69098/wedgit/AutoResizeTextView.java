/*
 * Shrinks this single-line label's font after every layout until its text fits the width inside
 * the padding. Each fit starts again from the size the view had when it was built, and steps down
 * one pixel at a time to a floor of 9sp.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A one-line label whose text shrinks (down to 9sp) to fit its width.
 */
public class AutoResizeTextView extends TextView {

    /**
     * Text size in pixels, read once at construction. Every fit starts from it, so a label that
     * was shrunk can grow back when its text gets shorter.
     */
    private float maxSize;

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        maxSize = getTextSize();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fit(right - left);
    }

    private void fit(int width) {
        int available = width - getPaddingLeft() - getPaddingRight();
        if (available <= 0 || getText() == null) {
            return;
        }
        // The floor is 9sp converted to pixels for this display; at 2 pixels per sp it is 18px.
        float min = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, getResources().getDisplayMetrics());
        float size = maxSize;
        getPaint().setTextSize(size);
        // Measures with the view's own paint at each trial size. Text that still does not fit at
        // the floor stops there and overflows.
        while (size > min && getPaint().measureText(getText().toString()) > available) {
            size -= 1;
            getPaint().setTextSize(size);
        }
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}

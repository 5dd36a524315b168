/*
 * Reports when its height shrinks or grows by more than a fifth of the display height, which
 * onSizeChanged takes as the soft keyboard opening or closing.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Tells when the soft keyboard opens or closes (the layout shrinks or grows by more than a
 * fifth of the screen).
 */
public class KeyBoardChangeRelativeLayout extends RelativeLayout {

    public interface OnKeyBoardChangeListener {
        void onKeyBoardShow();

        void onKeyBoardHide();
    }

    private OnKeyBoardChangeListener listener;

    public KeyBoardChangeRelativeLayout(Context context) {
        super(context);
    }

    public KeyBoardChangeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnKeyBoardChangeListener(OnKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A fifth of the display, e.g. 384 pixels on a 1920-pixel screen.
        int limit = getResources().getDisplayMetrics().heightPixels / 5;
        // An old height of 0 is the first layout, not a keyboard change.
        if (listener == null || oldh == 0) {
            return;
        }
        // Shrinking from 1800 to 1000, 800 pixels, passes 384 and counts as the keyboard showing.
        if (oldh - h > limit) {
            listener.onKeyBoardShow();
        } else if (h - oldh > limit) {
            listener.onKeyBoardHide();
        }
    }
}

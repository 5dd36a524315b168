/*
 * A hidden, padded red-on-pink message strip; showWarning sets the text, shows it and schedules
 * the single hide task three seconds later.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A warning strip over a form: shows a message for three seconds, then hides.
 */
public class WarningView extends TextView {

    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public WarningView(Context context) {
        this(context, null);
    }

    public WarningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFFFE9E6);
        setTextColor(0xFFF2503D);
        setTextSize(13);
        setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setVisibility(GONE);
    }

    public void showWarning(String message) {
        setText(message);
        setVisibility(VISIBLE);
        // Dropping the pending hide first makes each call restart the timer: calls at 0 s and 2 s
        // keep the strip up until 5 s.
        removeCallbacks(hide);
        postDelayed(hide, 3000);
    }
}

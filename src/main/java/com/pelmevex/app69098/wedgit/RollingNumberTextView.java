/*
 * Shows a numeric string followed by a postfix. It can also animate between two parsed values over
 * 800 ms with a ValueAnimator, showing the exact target string when the value reaches the end.
 */
package com.pelmevex.app69098.wedgit;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A number that counts up (or down) from an old value to a new one, with a unit after it.
 */
public class RollingNumberTextView extends TextView {

    private String postfix = "";

    public RollingNumberTextView(Context context) {
        super(context);
    }

    public RollingNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPostfixString(String postfix) {
        // A null postfix becomes empty, so the text never ends in "null".
        this.postfix = postfix == null ? "" : postfix;
    }

    public void setNumberString(String number) {
        setText(number + postfix);
    }

    public void rollNumberString(String from, final String to) {
        float start;
        final float end;
        try {
            start = Float.parseFloat(from);
            end = Float.parseFloat(to);
        } catch (Exception e) {
            setNumberString(to);
            return;
        }
        // A target without a decimal point rolls through rounded integers. Otherwise frames show
        // two decimals, so 3.456 appears as "3.46".
        final boolean whole = !to.contains(".");
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(800);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                setText((whole ? String.valueOf(Math.round(value)) : String.format("%.2f", value)) + postfix);
                // When the animated value equals end, the exact target string replaces the
                // formatted one, so "10.5" ends as "10.5" rather than "10.50".
                if (value == end) {
                    setNumberString(to);
                }
            }
        });
        animator.start();
    }
}

/*
 * Shows a count as centred white 10sp text on a rounded red GradientDrawable with 4dp side
 * padding; setCount formats the number and hides the badge when there is nothing to count.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A round red count badge ("99+" above 99; hidden at 0).
 */
public class MsgView extends TextView {

    private final GradientDrawable background = new GradientDrawable();

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(10);
        background.setColor(0xFFFF0000);
        // A 100 px radius rounds both ends fully for any badge up to 200 px tall.
        background.setCornerRadius(100);
        setBackground(background);
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Recolours the shared rounded drawable rather than letting the base class swap in a flat
        // colour, so the badge keeps its shape.
        background.setColor(color);
        setBackground(background);
    }

    public void setCount(int count) {
        // Example: 150 shows "99+" and 7 shows "7"; 0 or a negative count hides the badge with
        // GONE, so it takes no space.
        setText(count > 99 ? "99+" : String.valueOf(count));
        setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public void setMessageCount(int count) {
        setCount(count);
    }
}

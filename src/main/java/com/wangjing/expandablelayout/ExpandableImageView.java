/*
 * Flips a single collapsed flag on each click and sets the line limit from it, so the flag and the
 * limit move together.
 */
package com.wangjing.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A description shown collapsed to {@link #COLLAPSED_LINES} lines; a tap expands or collapses it.
 */
public class ExpandableImageView extends TextView {

    public static final int COLLAPSED_LINES = 3;
    /**
     * True at start, matching the limit set in the constructor.
     */
    private boolean collapsed = true;

    public ExpandableImageView(Context context) {
        this(context, null);
    }

    public ExpandableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                collapsed = !collapsed;
                // Integer.MAX_VALUE lifts the line limit while expanded.
                setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
            }
        });
    }
}

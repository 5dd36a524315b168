package com.qianfanyun.qfui.rlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * TextView of the skin's rounded widget set.
 */
public class RTextView extends android.widget.TextView {

    public RTextView(Context context) {
        super(context);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

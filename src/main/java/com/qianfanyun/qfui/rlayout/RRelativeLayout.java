/*
 * Builds a plain RelativeLayout; both constructors pass straight to the superclass, so XML
 * attributes get the standard handling.
 */
package com.qianfanyun.qfui.rlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * RelativeLayout of the skin's rounded widget set.
 */
public class RRelativeLayout extends android.widget.RelativeLayout {

    public RRelativeLayout(Context context) {
        super(context);
    }

    public RRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

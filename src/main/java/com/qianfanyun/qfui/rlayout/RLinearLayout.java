/*
 * Builds a plain LinearLayout; both constructors pass straight to the superclass, so XML
 * attributes get the standard handling.
 */
package com.qianfanyun.qfui.rlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * LinearLayout of the skin's rounded widget set.
 */
public class RLinearLayout extends android.widget.LinearLayout {

    public RLinearLayout(Context context) {
        super(context);
    }

    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

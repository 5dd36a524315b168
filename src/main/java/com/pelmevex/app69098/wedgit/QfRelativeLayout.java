/*
 * A RelativeLayout subclass with only the code and XML constructors, so it lays out children
 * exactly like its parent class.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class QfRelativeLayout extends RelativeLayout {

    public QfRelativeLayout(Context context) {
        super(context);
    }

    public QfRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

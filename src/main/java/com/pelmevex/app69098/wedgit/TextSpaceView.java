package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A label with its letters spread apart.
 */
public class TextSpaceView extends TextView {

    public TextSpaceView(Context context) {
        this(context, null);
    }

    public TextSpaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLetterSpacing(0.1f);
    }

    /**
     * The space between letters, in text-size units (as TextView letter spacing, em).
     */
    public void setSpacing(float spacing) {
        setLetterSpacing(spacing / 10f);
    }
}

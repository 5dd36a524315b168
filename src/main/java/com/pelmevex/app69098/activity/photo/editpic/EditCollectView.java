package com.pelmevex.app69098.activity.photo.editpic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The page of the picture editor that holds the picture being edited and its drawn layers.
 */
public class EditCollectView extends FrameLayout {

    public EditCollectView(Context context) {
        super(context);
    }

    public EditCollectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The badge row under a radar user (same as UserLevelLayout).
 */
public class UserLevelRadarLayout extends UserLevelLayout {

    public UserLevelRadarLayout(Context context) {
        super(context);
    }

    public UserLevelRadarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

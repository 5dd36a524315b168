/*
 * The cycling pager with no behaviour beyond CyclePaiViewPager; both constructors pass straight
 * through.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The home header's cycling banner pager.
 */
public class CycleViewPager extends CyclePaiViewPager {

    public CycleViewPager(Context context) {
        super(context);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * A NestedScrollView subclass that only adds the two usual constructors, so it behaves as the
 * support-library NestedScrollView.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class CusNestedScrollView extends NestedScrollView {

    public CusNestedScrollView(Context context) {
        super(context);
    }

    public CusNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

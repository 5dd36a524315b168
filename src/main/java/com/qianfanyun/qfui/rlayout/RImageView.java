package com.qianfanyun.qfui.rlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Image view of the skin's rounded widget set; images load through Fresco.
 */
public class RImageView extends SimpleDraweeView {

    public RImageView(Context context) {
        super(context);
    }

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

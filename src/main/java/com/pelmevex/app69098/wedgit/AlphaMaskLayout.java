/*
 * A translucent black layer, gone by default, that showMask fades in and hideMask fades out over
 * 200 ms.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A dark veil over the content while a pop-up is open; it fades in and out.
 */
public class AlphaMaskLayout extends FrameLayout {

    public AlphaMaskLayout(Context context) {
        this(context, null);
    }

    public AlphaMaskLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x66000000);
        setVisibility(GONE);
    }

    public void showMask() {
        // Alpha is reset to 0 before the layer becomes visible, so each show starts from
        // transparent.
        setAlpha(0f);
        setVisibility(VISIBLE);
        animate().alpha(1f).setDuration(200).start();
    }

    public void hideMask() {
        animate().alpha(0f).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                // Runs only after the fade ends, so the fade out stays visible.
                setVisibility(GONE);
            }
        }).start();
    }
}

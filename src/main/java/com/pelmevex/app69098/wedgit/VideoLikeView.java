/*
 * Shows an image that, on each startAnim, grows from 0.6 to 1.2 scale, rises and fades over 700
 * ms, then hides until the next call.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The heart that pops up where a video was double-tapped, then floats up and fades.
 */
public class VideoLikeView extends ImageView {

    public VideoLikeView(Context context) {
        this(context, null);
    }

    public VideoLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(android.R.drawable.btn_star_big_on);
        // INVISIBLE rather than GONE keeps the view laid out, so getHeight has a value when the
        // animation uses it to set the rise.
        setVisibility(INVISIBLE);
    }

    public void startAnim() {
        // Cancelling and resetting first lets a new double-tap restart from scale 0.6 and full
        // opacity, even mid-flight.
        animate().cancel();
        setTranslationY(0);
        setVisibility(VISIBLE);
        setAlpha(1f);
        setScaleX(0.6f);
        setScaleY(0.6f);
        animate().scaleX(1.2f).scaleY(1.2f).translationYBy(-getHeight() / 2f).alpha(0f).setDuration(700)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        setVisibility(INVISIBLE);
                        setTranslationY(0);
                    }
                }).start();
    }
}

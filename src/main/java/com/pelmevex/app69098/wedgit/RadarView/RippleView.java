/*
 * Draws two filled circles that grow from the centre and fade out, half a cycle apart. Each draw
 * schedules the next one 30 ms later, so the view animates for as long as it is drawn.
 */
package com.pelmevex.app69098.wedgit.RadarView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rings spreading out from the centre, round and round.
 */
public class RippleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float phase;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF33AAFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < 2; i++) {
            // The second ring is offset by 0.5. At phase 0.5 the rings sit at 0.5 and 0 of the
            // radius, with alpha 60 and 120.
            float f = (phase + i * 0.5f) % 1f;
            paint.setAlpha((int) (120 * (1 - f)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r * f, paint);
        }
        phase = (phase + 0.01f) % 1f;
        // At 0.01 per frame a cycle takes 100 frames, about 3 s at 30 ms per frame.
        postInvalidateDelayed(30);
    }
}

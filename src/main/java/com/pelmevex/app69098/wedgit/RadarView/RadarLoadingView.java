/*
 * Draws three concentric rings and, while loading, a radius line that rotates by re-posting a
 * Runnable on the view's own message queue. startLoading and stopLoading return early when the
 * loading flag already has the wanted value, so a listener hears each start and stop once per real
 * change. onDraw reads angle and loading, which the Runnable and these two methods write.
 */
package com.pelmevex.app69098.wedgit.RadarView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circles with a sweeping line that turns while loading.
 */
public class RadarLoadingView extends View {

    public interface OnLoadingStateChangedListener {
        void onLoadingStart();

        void onLoadingStop();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float angle;
    private boolean loading;
    private OnLoadingStateChangedListener listener;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // Steps 6 degrees per tick. At 30 ms a tick, one full turn takes 60 ticks, about 1.8
            // s, and the modulo keeps angle within 0 to 354.
            angle = (angle + 6) % 360;
            invalidate();
            // Re-posts itself only while loading, so clearing the flag ends the loop even for a
            // tick that is already running.
            if (loading) {
                postDelayed(this, 30);
            }
        }
    };

    public RadarLoadingView(Context context) {
        this(context, null);
    }

    public RadarLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(0x5533AAFF);
    }

    public void setOnLoadingStateChangedListener(OnLoadingStateChangedListener listener) {
        this.listener = listener;
    }

    public void startLoading() {
        if (loading) {
            return;
        }
        loading = true;
        post(turn);
        if (listener != null) {
            listener.onLoadingStart();
        }
    }

    public void stopLoading() {
        if (!loading) {
            return;
        }
        loading = false;
        removeCallbacks(turn);
        // One more draw with loading false removes the sweep line at once.
        invalidate();
        if (listener != null) {
            listener.onLoadingStop();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is the smaller half-side so the rings fit. On a 200 x 100 view r is 50,
        // giving rings of about 16.7, 33.3 and 50.
        float r = Math.min(cx, cy);
        for (int i = 1; i <= 3; i++) {
            canvas.drawCircle(cx, cy, r * i / 3, paint);
        }
        if (loading) {
            double rad = Math.toRadians(angle);
            // Angle 0 points right, and because screen y grows downward, a rising angle turns the
            // line clockwise.
            canvas.drawLine(cx, cy, (float) (cx + r * Math.cos(rad)), (float) (cy + r * Math.sin(rad)), paint);
        }
    }
}

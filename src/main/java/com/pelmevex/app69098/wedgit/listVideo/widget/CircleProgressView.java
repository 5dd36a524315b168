/*
 * Draws a faint full ring with a white arc over it. The arc starts at the top and its sweep is
 * proportional to the clamped progress. setProgress stores the value and requests a redraw.
 */
package com.pelmevex.app69098.wedgit.listVideo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise with the progress (0..1).
 */
public class CircleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(float progress) {
        // Values outside 0..1 are clamped; for example, 1.4 becomes 1 and -0.2 becomes 0.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = paint.getStrokeWidth();
        // The oval is inset by a full stroke width on each side, so the stroke centred on it stays
        // inside the view.
        rect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(0x55FFFFFF);
        canvas.drawOval(rect, paint);
        paint.setColor(0xFFFFFFFF);
        // Angle -90 is twelve o'clock, and a positive sweep runs clockwise. For example, progress
        // 0.25 sweeps 90 degrees, to three o'clock.
        canvas.drawArc(rect, -90, progress * 360, false, paint);
    }
}

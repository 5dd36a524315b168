/*
 * Draws a ring progress indicator: setProgress clamps its value to 0..1 and requests a redraw, and
 * onDraw paints a faint full circle, then a solid white arc from twelve o'clock that sweeps
 * clockwise in proportion to the value.
 */
package com.pelmevex.app69098.wedgit.sectorprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The upload ring of the floating publish view (0..1).
 */
public class ColorfulRingProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;

    public ColorfulRingProgressView(Context context) {
        this(context, null);
    }

    public ColorfulRingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // Three density-independent pixels wide, e.g. 6 px at density 2.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = paint.getStrokeWidth();
        // Inset by one stroke width on every side, because the stroke is centred on the oval's
        // edge and would otherwise be cut off at the view bounds.
        rect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(0x55FFFFFF);
        canvas.drawOval(rect, paint);
        paint.setColor(0xFFFFFFFF);
        // Starts at -90 degrees (the top); a progress of 0.5 sweeps 180 degrees to the bottom.
        canvas.drawArc(rect, -90, progress * 360, false, paint);
    }
}

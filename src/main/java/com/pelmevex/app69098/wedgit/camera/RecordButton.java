/*
 * Draws the shutter and turns touches into RecordStateListener calls. In PHOTO mode a finished tap
 * captures; in VIDEO mode press and release start and stop a clip, and an upward slide while
 * pressed reports zoom. recording drives the shrinking inner disc, while clockStart, set by
 * startClock and cleared by reset or release, drives a red ring that fills over RING_MS. The ring
 * redraws itself every 30 ms until clockStart is back to zero.
 */
package com.pelmevex.app69098.wedgit.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pelmevex.app69098.activity.publish.camera.CameraConfig.CAPTURE_MODE;

/**
 * The shutter: in photo mode a tap takes a photo; in video mode pressing starts a clip and
 * letting go stops it, and sliding up while recording zooms. A ring shows the recording time.
 */
public class RecordButton extends View {

    public interface RecordStateListener {
        void onRecordStart();

        void onRecordStop();

        void onCapturePhoto();

        void onZoom(float ratio);
    }

    /**
     * The ring is full after 10000 ms and then stays full.
     */
    private static final long RING_MS = 10000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private RecordStateListener listener;
    private CAPTURE_MODE mode = CAPTURE_MODE.PHOTO;
    private boolean recording;
    private long clockStart;
    private float downY;

    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRecordStateChangedListener(RecordStateListener listener) {
        this.listener = listener;
    }

    public void setCaptureMode(CAPTURE_MODE mode) {
        this.mode = mode;
        invalidate();
    }

    public void startClock() {
        clockStart = System.currentTimeMillis();
        invalidate();
    }

    public void reset() {
        recording = false;
        clockStart = 0;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled button or one with no listener refuses the whole gesture, so no later MOVE or
        // UP arrives.
        if (!isEnabled() || listener == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                if (mode == CAPTURE_MODE.VIDEO) {
                    recording = true;
                    listener.onRecordStart();
                }
                // DOWN must return true for this view to get the MOVE and UP events of the
                // gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (recording && downY - event.getY() > 0) {
                    // Zoom is one plus upward travel over screen height: on a 1920 px tall screen,
                    // sliding 480 px up gives 1.25. Downward moves report nothing.
                    listener.onZoom(1 + (downY - event.getY()) / getResources().getDisplayMetrics().heightPixels);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CANCEL takes no photo; in video mode both UP and CANCEL stop the clip and clear
                // the ring.
                if (mode == CAPTURE_MODE.PHOTO) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        listener.onCapturePhoto();
                    }
                } else if (recording) {
                    recording = false;
                    clockStart = 0;
                    listener.onRecordStop();
                }
                invalidate();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy);
        float stroke = r / 8;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0x88FFFFFF);
        // Radius minus half the stroke keeps the outer ring inside the view bounds.
        canvas.drawCircle(cx, cy, r - stroke / 2, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mode == CAPTURE_MODE.VIDEO ? 0xFFFF4444 : 0xFFFFFFFF);
        // While recording the disc shrinks from 0.7 to 0.45 of the radius.
        canvas.drawCircle(cx, cy, recording ? r * 0.45f : r * 0.7f, paint);
        if (clockStart > 0) {
            // Sweep grows with elapsed time: 2500 ms of 10000 gives 90 degrees, drawn clockwise
            // from the top at -90.
            float sweep = Math.min(1f, (System.currentTimeMillis() - clockStart) / (float) RING_MS) * 360;
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xFFFF4444);
            ring.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
            canvas.drawArc(ring, -90, sweep, false, paint);
            postInvalidateDelayed(30);
        }
    }
}

/*
 * Stores the two handle positions as fractions from 0 to 1 of the view width. Time values come
 * from multiplying those fractions by totalDuration, which is capped at defaultTotalDuration
 * seconds. Dragging moves the nearer handle and keeps the span between one grid cell and the
 * limit. Each change is reported through onRangeChanged and redrawn.
 */
package com.pelmevex.app69098.video.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The trim bar over the video's frame strip: two handles mark the start and end (fractions of
 * the width); the span is the crop time. A grid cell stands for getDurationPerGrid ms.
 */
public class TwoSideSeekBar extends View {
    /**
     * The bar is split into 10 cells. Both the smallest span and the cell size come from this
     * value.
     */
    private static final int GRIDS = 10;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The bar spans at most 15 seconds, and totalDuration starts at that value.
     */
    private int defaultTotalDuration = 15;
    private int totalDuration = 15;
    /**
     * 0 means no limit. It caps the span during drags.
     */
    private int limitDuration;
    /**
     * Fractions of the width. The constraints keep start below end by at least one cell.
     */
    private float startOffset = 0f, endOffset = 1f;
    private boolean seekingEnabled = true;
    /**
     * Chosen on touch down, and decides which handle the moves that follow drive.
     */
    private boolean draggingStart;
    private OnVideoStateChangeListener listener;

    public interface OnVideoStateChangeListener {
        void onRangeChanged(float startOffset, float endOffset);

        void onTouchDown();

        void onTouchUp();
    }

    public TwoSideSeekBar(Context context) {
        super(context);
    }

    public TwoSideSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnVideoStateChangeListener(OnVideoStateChangeListener listener) {
        this.listener = listener;
    }

    /** The seconds shown across the bar when the video is longer. */
    public int getmDefaultTotalDuration() {
        return defaultTotalDuration;
    }

    public void setTotalDuration(int seconds) {
        // The value is clamped to 1..15, so 40 gives 15 and 0 gives 1.
        totalDuration = Math.max(1, Math.min(seconds, defaultTotalDuration));
        invalidate();
    }

    /** A video longer than maxSeconds can only be cropped to maxSeconds. */
    public void setDurationLimit(int seconds, int maxSeconds) {
        limitDuration = maxSeconds;
        setTotalDuration(seconds);
        // For example, a 15 s video with a 10 s limit gives endOffset = 10/15 ≈ 0.667.
        if (maxSeconds > 0 && maxSeconds < totalDuration) {
            endOffset = (float) maxSeconds / totalDuration;
        }
    }

    /** Milliseconds per frame cell. */
    public int getDurationPerGrid() {
        // With 15 s this gives 15000/10 = 1500 ms per cell. The long multiplication avoids int
        // overflow.
        return (int) (totalDuration * 1000L / GRIDS);
    }

    /** Milliseconds between the handles. */
    public long getCropTime() {
        // For example, start 0.2 and end 0.8 over 15 s give 0.6 × 15 × 1000 = 9000 ms.
        return (long) ((endOffset - startOffset) * totalDuration * 1000);
    }

    public int getSingleWidth() {
        // At least 1, so a bar that has not been laid out yet does not give 0.
        return Math.max(1, getWidth() / GRIDS);
    }

    public int getSingleHeight() {
        return Math.max(1, getHeight());
    }

    public void updateCropRange() {
        if (listener != null) {
            listener.onRangeChanged(startOffset, endOffset);
        }
        invalidate();
    }

    public void disableSeeking() {
        seekingEnabled = false;
    }

    public void releaseSeekBar() {
        listener = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.YELLOW);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        // Outlines the selected span in yellow, from the start fraction to the end fraction of the
        // width.
        canvas.drawRect(startOffset * getWidth(), 0, endOffset * getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // After disableSeeking, or before layout, touches are not handled, which also avoids
        // dividing by a zero width.
        if (!seekingEnabled || getWidth() == 0) {
            return false;
        }
        // Clamps the touch to 0..1, so a finger past either edge pins to that edge.
        float x = Math.max(0, Math.min(1, event.getX() / getWidth()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer handle is chosen. On a tie the end handle moves.
                draggingStart = Math.abs(x - startOffset) < Math.abs(x - endOffset);
                if (listener != null) {
                    listener.onTouchDown();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float minSpan = 1f / GRIDS;
                // The limit as a fraction of the bar, so a 10 s limit over 15 s gives about 0.667.
                // Without a limit the span may cover the whole bar.
                float maxSpan = limitDuration > 0 ? Math.min(1f, (float) limitDuration / totalDuration) : 1f;
                if (draggingStart) {
                    // Keeps start between end − maxSpan and end − minSpan. With end at 0.9 and
                    // maxSpan at 0.667, a drag to 0.1 stops at about 0.233.
                    startOffset = Math.max(endOffset - maxSpan, Math.min(x, endOffset - minSpan));
                } else {
                    // Keeps end between start + minSpan and start + maxSpan, the mirror of the
                    // start rule.
                    endOffset = Math.min(startOffset + maxSpan, Math.max(x, startOffset + minSpan));
                }
                updateCropRange();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onTouchUp();
                }
                break;
            default:
                break;
        }
        // Returning true consumes the touch, so MOVE and UP events keep arriving after DOWN.
        return true;
    }
}

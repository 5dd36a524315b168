/*
 * Draws an on/off switch from the single on flag: a rounded track coloured by state, and a white
 * knob at the right end when on or the left end when off. Only a user click notifies the listener,
 * calling onToggleChanged and then onToggle with the new state. Every programmatic setter goes
 * through setToggle, which stores the flag and redraws without notifying. The default size is 50 x
 * 30 dp unless the parent's measure spec says otherwise.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a knob; a tap flips it and tells the listener.
 */
public class ToggleButton extends View {

    /**
     * Told the new state; override either method.
     */
    public abstract static class ToggleChangeListener {
        public void onToggleChanged(boolean on) {
        }

        public void onToggle(boolean on) {
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean on;
    private ToggleChangeListener listener;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state changes before the callbacks run, so both see the new value.
                setToggle(!on);
                if (listener != null) {
                    listener.onToggleChanged(on);
                    listener.onToggle(on);
                }
            }
        });
    }

    public void setOnToggleChanged(ToggleChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the state without telling the listener.
     */
    public void setToggle(boolean on) {
        this.on = on;
        invalidate();
    }

    /**
     * animate is ignored; this behaves exactly like setToggle.
     */
    public void setChecked(boolean on, boolean animate) {
        setToggle(on);
    }

    public void setToggleOn() {
        setToggle(true);
    }

    public void setToggleOff() {
        setToggle(false);
    }

    /**
     * @param animate unused; the switch redraws at once
     */
    public void setToggleOn(boolean animate) {
        setToggle(true);
    }

    public void setToggleOff(boolean animate) {
        setToggle(false);
    }

    /**
     * Same as setToggleOn(); does not notify the listener.
     */
    public void toggleOn() {
        setToggle(true);
    }

    /**
     * Same as setToggleOff(); does not notify the listener.
     */
    public void toggleOff() {
        setToggle(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // resolveSize keeps 50 x 30 dp under wrap_content, takes an exact size when one is given,
        // and shrinks to an at-most limit. At density 2 the default is 100 x 60 px.
        setMeasuredDimension(resolveSize((int) (50 * d), widthMeasureSpec), resolveSize((int) (30 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        rect.set(0, 0, w, h);
        paint.setColor(on ? 0xFF4CD964 : 0xFFE5E5E5);
        // A corner radius of half the height gives fully round ends.
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(0xFFFFFFFF);
        // The knob radius leaves a 2 px rim of track. At height 60 the radius is 28, centred at x
        // 30 when off or w - 30 when on.
        float r = h / 2 - 2;
        canvas.drawCircle(on ? w - h / 2 : h / 2, h / 2, r, paint);
    }
}

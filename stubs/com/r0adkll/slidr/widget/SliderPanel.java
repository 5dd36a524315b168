// Stand-in for Slidr (com.r0adkll.slidr) as the code calls it: a variant whose SlidrInterface also
// hands out its panel, which the served release does not have: the panel that holds a screen's content; dragging from its edge (the
// left edge for LEFT, the top for TOP, ...) moves the content, and letting go past the distance
// threshold or with enough speed closes the screen.
package com.r0adkll.slidr.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrPosition;

public class SliderPanel extends FrameLayout implements SlidrInterface {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;

    private final Activity activity;
    private final View decorView;
    private final SlidrConfig config;
    private final int touchSlop;
    private int scrimColor;
    private boolean locked;
    private boolean dragging;
    private float downX;
    private float downY;
    private float offset;
    private VelocityTracker velocity;

    public SliderPanel(Context context, View decorView, SlidrConfig config) {
        super(context);
        this.activity = (Activity) context;
        this.decorView = decorView;
        // Nothing here reads primaryColor or secondaryColor; Slidr fades the status bar between
        // those two colors while sliding.
        this.config = config;
        this.scrimColor = config.scrimColor;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    public View getDecorView() {
        return decorView;
    }

    public void setScrimColor(int color) {
        scrimColor = color;
        invalidate();
    }

    @Override
    public void lock() {
        locked = true;
    }

    @Override
    public void unlock() {
        locked = false;
    }

    @Override
    public SliderPanel getSliderPanel() {
        return this;
    }

    /**
     * VERTICAL and HORIZONTAL act like TOP and LEFT here, closing only on a drag down or to the
     * right; Slidr closes those two positions on a drag in either direction.
     */
    private boolean vertical() {
        return config.position == SlidrPosition.TOP || config.position == SlidrPosition.BOTTOM
                || config.position == SlidrPosition.VERTICAL;
    }

    private int size() {
        return vertical() ? getHeight() : getWidth();
    }

    /** Finger travel along the slide direction; positive closes the screen. */
    private float travel(MotionEvent e) {
        float d = vertical() ? e.getY() - downY : e.getX() - downX;
        return config.position == SlidrPosition.RIGHT || config.position == SlidrPosition.BOTTOM ? -d : d;
    }

    private boolean fromEdge() {
        if (!config.edgeOnly) {
            return true;
        }
        float at = vertical() ? downY : downX;
        float edge = config.edgeSize > 1 ? config.edgeSize : config.edgeSize * size();
        boolean far = config.position == SlidrPosition.RIGHT || config.position == SlidrPosition.BOTTOM;
        return far ? at >= size() - edge : at <= edge;
    }

    private void state(int state) {
        if (config.listener != null) {
            config.listener.onSlideStateChanged(state);
        }
    }

    private void moveTo(float value) {
        offset = Math.max(0, Math.min(size(), value));
        View content = getChildAt(0);
        if (content != null) {
            float signed = config.position == SlidrPosition.RIGHT || config.position == SlidrPosition.BOTTOM ? -offset : offset;
            if (vertical()) {
                content.setTranslationY(signed);
            } else {
                content.setTranslationX(signed);
            }
        }
        if (config.listener != null && size() > 0) {
            config.listener.onSlideChange(1 - offset / size());
        }
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (locked) {
            return false;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            float along = travel(e);
            float across = vertical() ? Math.abs(e.getX() - downX) : Math.abs(e.getY() - downY);
            // The slop grows with sensitivity here; Slidr's ViewDragHelper divides its touch slop
            // by the sensitivity, so a higher value there starts a drag sooner.
            if (along > touchSlop * config.sensitivity && along > across && fromEdge()) {
                dragging = true;
                velocity = VelocityTracker.obtain();
                state(STATE_DRAGGING);
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!dragging) {
            return super.onTouchEvent(e);
        }
        velocity.addMovement(e);
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            moveTo(travel(e));
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            velocity.computeCurrentVelocity(1000);
            float speed = vertical() ? velocity.getYVelocity() : velocity.getXVelocity();
            if (config.position == SlidrPosition.RIGHT || config.position == SlidrPosition.BOTTOM) {
                speed = -speed;
            }
            velocity.recycle();
            dragging = false;
            state(STATE_SETTLING);
            boolean close = offset > config.distanceThreshold * size() || speed > config.velocityThreshold;
            // The content jumps straight to its end place, and idle follows settling at once;
            // Slidr animates the settle with ViewDragHelper before it reports idle.
            moveTo(close ? size() : 0);
            state(STATE_IDLE);
            if (close) {
                if (config.listener != null) {
                    config.listener.onSlideClosed();
                }
                activity.finish();
                activity.overridePendingTransition(0, 0);
            } else if (config.listener != null) {
                config.listener.onSlideOpened();
            }
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (offset > 0 && size() > 0) {
            float fraction = offset / size();
            float alpha = config.scrimStartAlpha + (config.scrimEndAlpha - config.scrimStartAlpha) * fraction;
            canvas.drawColor(Color.argb((int) (alpha * Color.alpha(scrimColor)), Color.red(scrimColor),
                    Color.green(scrimColor), Color.blue(scrimColor)));
        }
        super.dispatchDraw(canvas);
    }
}

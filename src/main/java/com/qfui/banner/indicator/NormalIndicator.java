/*
 * A View that draws count dots in a horizontal row, centred in its width and height; setCount and
 * setCurrent store their values and redraw, and onDraw paints the dot at current in solid white
 * and the others in half-transparent white.
 */
package com.qfui.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dots for the pages of a banner, the current one highlighted.
 */
public class NormalIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;

    public NormalIndicator(Context context) {
        this(context, null);
    }

    public NormalIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Dots have a 3 dp radius, and their centres are 9 dp apart.
        float radius = 3 * getResources().getDisplayMetrics().density;
        float gap = radius * 3;
        // Centres the row on the dots' centres: at density 2 (radius 6, gap 18), three dots in a
        // 100 px view start at (100 - 36) / 2 = 32, giving centres at 32, 50 and 68.
        float start = (getWidth() - (count - 1) * gap) / 2f;
        for (int i = 0; i < count; i++) {
            // current is not checked against count; a value outside 0..count-1 leaves every dot
            // dim.
            paint.setColor(i == current ? Color.WHITE : Color.argb(128, 255, 255, 255));
            canvas.drawCircle(start + i * gap, getHeight() / 2f, radius, paint);
        }
    }
}

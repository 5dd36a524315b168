/*
 * Draws a centred row of dots, one per page of a bound pager, with the current page's dot darker.
 * setViewPager takes the dot count from the adapter and listens for page changes. setViewPager1
 * replaces that count with a cycling pager's item count, so larger page positions wrap by modulo.
 * onMeasure reserves 12dp per dot and a height of 10dp.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a ViewPager, the current page's dot filled.
 */
public class CircleIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int realCount;
    private int selected;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private final ViewPager.SimpleOnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Maps repeated pages back onto the real dots; with 3 dots, position 7 lights dot 1.
            selected = realCount > 0 ? position % realCount : 0;
            invalidate();
        }
    };

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        realCount = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        selected = realCount > 0 ? pager.getCurrentItem() % realCount : 0;
        // Removing the listener before adding it keeps a repeated bind to the same pager from
        // registering it twice.
        pager.removeOnPageChangeListener(listener);
        pager.addOnPageChangeListener(listener);
        requestLayout();
        invalidate();
    }

    /**
     * For a cycling pager: the dot count is the pager's item count, not its adapter's.
     */
    public void setViewPager1(CyclePaiViewPager pager) {
        setViewPager(pager);
        realCount = pager.getItemCount();
        selected = realCount > 0 ? pager.getCurrentItem() % realCount : 0;
        invalidate();
    }

    private float unit() {
        return getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 5 dots at density 2, the width is 5 × 12 × 2 = 120px.
        int w = (int) (realCount * 12 * unit());
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize((int) (10 * unit()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With zero or one page nothing is drawn, though the measured space stays.
        if (realCount <= 1) {
            return;
        }
        float step = 12 * unit();
        // The x of the first dot's centre. For a 200px width, a 24px step and 5 dots: (200 − 120)
        // / 2 + 12 = 52.
        float start = (getWidth() - step * realCount) / 2 + step / 2;
        for (int i = 0; i < realCount; i++) {
            paint.setColor(i == selected ? 0xFF666666 : 0xFFCCCCCC);
            canvas.drawCircle(start + i * step, getHeight() / 2f, 3 * unit(), paint);
        }
    }
}

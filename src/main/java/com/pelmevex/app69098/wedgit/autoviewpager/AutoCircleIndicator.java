/*
 * Draws one dot per item of the attached pager, centred in the view, with the current page's dot
 * opaque white and the rest half-transparent. setViewPager stores the pager and repaints on each
 * page change; count decides both the measured width and how many dots are drawn.
 */
package com.pelmevex.app69098.wedgit.autoviewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dots for an endless banner: one per real item, the current one white.
 */
public class AutoCircleIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;

    public AutoCircleIndicator(Context context) {
        super(context);
    }

    public AutoCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    private int count() {
        if (pager == null || pager.getAdapter() == null) {
            return 0;
        }
        // For the looping adapter the real item count is used, so four items draw four dots rather
        // than one per looped page.
        return pager.getAdapter() instanceof AutoPagerAdapter ? ((AutoPagerAdapter<?>) pager.getAdapter()).getRealCount() : pager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (count() * 12 * d), widthMeasureSpec), resolveSize((int) (10 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        // With one item or none, nothing is drawn.
        if (count <= 1) {
            return;
        }
        float d = getResources().getDisplayMetrics().density;
        float step = 12 * d;
        // The dots are centred: width 200 px at density 2 gives step 24 and five dots at x = 52,
        // 76, 100, 124, 148.
        float start = (getWidth() - step * count) / 2 + step / 2;
        // The looped page index wraps to a real one, e.g. page 1502 over five items lights dot 2.
        int current = pager.getCurrentItem() % count;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? 0xFFFFFFFF : 0x88FFFFFF);
            canvas.drawCircle(start + i * step, getHeight() / 2f, 3 * d, paint);
        }
    }
}

/*
 * Builds one equal-width TextView tab per adapter page, colours the selected tab, and draws a 2dp
 * underline that slides toward the next tab as the pager scrolls. setViewPager registers a pager
 * listener, then builds the tabs. The listener stores position and offset for onDraw, centres the
 * selected tab and forwards every callback to an optional delegate. If the adapter is not yet set,
 * the strip stays empty until notifyDataSetChanged runs again, and that call must also follow any
 * change to the adapter's pages.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of page titles over a ViewPager with a sliding underline; tapping a title pages there.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    /**
     * Receives each page callback after the strip has done its own handling.
     */
    private ViewPager.OnPageChangeListener delegate;
    /**
     * The page at the left of the current scroll and the fraction (0 to 1) moved toward the next
     * page, both taken from onPageScrolled; onDraw reads them.
     */
    private int currentPosition;
    private float currentOffset;
    private int textColor = 0xFF333333;
    private int unselectTextColor = 0xFF999999;
    private final int indicatorHeight;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the tab row to the strip's width, so the weighted tabs share that width.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; without this line the underline is never drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        indicatorPaint.setColor(0xFFFF6600);
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int pixels) {
                currentPosition = position;
                currentOffset = offset;
                invalidate();
                if (delegate != null) {
                    delegate.onPageScrolled(position, offset, pixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updateTabColors(position);
                View tab = tabsContainer.getChildAt(position);
                if (tab != null) {
                    // Centres the tab in the strip. Example: a tab with left 600 and width 200 in
                    // a 400-wide strip gives scroll x 500, which places the tab at 100..300 on
                    // screen.
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
                if (delegate != null) {
                    delegate.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (delegate != null) {
                    delegate.onPageScrollStateChanged(state);
                }
            }
        });
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Clearing first keeps repeated calls from duplicating tabs; with no pager or no adapter,
        // the strip stays empty.
        tabsContainer.removeAllViews();
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        int count = pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = pager.getAdapter().getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener holds its own final position, so a tap goes to that tab's
                    // page.
                    pager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // No onPageSelected arrives for the starting page, so the colours are synced to the
        // pager's current item here.
        currentPosition = pager.getCurrentItem();
        updateTabColors(currentPosition);
    }

    private void updateTabColors(int selected) {
        // Casts every child to TextView, which holds because the container only ever receives
        // tabs.
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == selected ? textColor : unselectTextColor);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before layout, or when the position has no tab, nothing is drawn.
        View current = tabsContainer.getChildAt(currentPosition);
        if (current == null) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        if (next != null && currentOffset > 0) {
            // Linear interpolation toward the next tab. Example: tab 0 at 0..200, tab 1 at
            // 200..400 and offset 0.25 give a bar spanning 50..250.
            left += (next.getLeft() - left) * currentOffset;
            right += (next.getRight() - right) * currentOffset;
        }
        // Trims a quarter of the width from each side, so the bar covers the middle half: 50..250
        // becomes 100..200.
        float inset = (right - left) / 4;
        canvas.drawRect(left + inset, getHeight() - indicatorHeight, right - inset, getHeight(), indicatorPaint);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        delegate = listener;
    }

    /**
     * The new colour applies to existing tabs at once and to tabs built later.
     */
    public void setTextColor(int color) {
        textColor = color;
        updateTabColors(currentPosition);
    }

    public void setUnselectTextColor(int color) {
        unselectTextColor = color;
        updateTabColors(currentPosition);
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }
}

/*
 * FrameLayout that puts each child into a cell of a three-column grid and then at a random offset
 * inside that cell. A tap on a child reports its index in the list given to setViews. Offsets come
 * from a seed fixed when the view is created, so every layout pass puts the children in the same
 * places.
 */
package com.pelmevex.app69098.radar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;
import java.util.Random;

/**
 * Places views at random spots that do not overlap; a tap on one tells the listener its index.
 */
public class RandomLinearlayout extends FrameLayout {

    public interface OnRippleViewClickListener {
        void onRippleViewClicked(View view, int position);
    }

    private OnRippleViewClickListener listener;
    private final Random random = new Random();
    /**
     * Reset into random before each layout so positions repeat rather than jump on relayout.
     */
    private final long seed = random.nextLong();

    public RandomLinearlayout(Context context) {
        super(context);
    }

    public RandomLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRippleViewClickListener(OnRippleViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces all children. Each index is captured for its click listener.
     */
    public void setViews(List<View> views) {
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            View view = views.get(i);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRippleViewClicked(v, position);
                    }
                }
            });
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int w = right - left;
        int h = bottom - top;
        int cols = 3;
        random.setSeed(seed);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cellW = w / cols;
            // Rows are the child count rounded up over 3 columns. With 7 children, 900 × 600 px: 3
            // rows, cells 300 × 200 px, and child 4 starts at cell (300, 200).
            int rows = (getChildCount() + cols - 1) / cols;
            int cellH = rows == 0 ? h : h / rows;
            int cx = (i % cols) * cellW;
            int cy = (i / cols) * cellH;
            // nextInt needs a positive bound, so a child wider than its cell gets offset 0.
            int x = cx + random.nextInt(Math.max(1, cellW - child.getMeasuredWidth()));
            int y = cy + random.nextInt(Math.max(1, cellH - child.getMeasuredHeight()));
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }
}

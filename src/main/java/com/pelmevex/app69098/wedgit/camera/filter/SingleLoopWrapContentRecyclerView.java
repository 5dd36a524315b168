/*
 * RecyclerView that tracks its own position inside an InfinitePagerAdapter's huge range. It starts
 * near the middle, so it can scroll far either way, and moves one step at a time or to a chosen
 * real item.
 */
package com.pelmevex.app69098.wedgit.camera.filter;

import android.content.Context;
import android.util.AttributeSet;

import com.pelmevex.app69098.wedgit.camera.SingleWrapContentRecyclerView;

/**
 * 自定义recycleview
 */
public class SingleLoopWrapContentRecyclerView extends SingleWrapContentRecyclerView {

    private int realItemCount;

    private int currentPosition;

    public SingleLoopWrapContentRecyclerView(Context context) {
        super(context);
    }

    public SingleLoopWrapContentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleLoopWrapContentRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(InfinitePagerAdapter adapter) {
        super.setAdapter(adapter);
        if (getAdapter() != null && getAdapter().getItemCount() >= 1073741823) {
            // Half of Integer.MAX_VALUE, rounded down to a multiple of the real count so the start
            // maps to real item 0; e.g. 5 real items give 1073741820.
            currentPosition = 1073741823 - (1073741823 % adapter.getRealItemCount());
            realItemCount = adapter.getRealItemCount();
        }
    }

    public void setCurrentPosition(int pos) {
        this.currentPosition = pos;
    }

    public void scrollToNeighbor(int increment) {
        // A positive increment moves to the previous position; any other value, zero included,
        // moves to the next.
        if (increment > 0) {
            currentPosition--;
        } else {
            currentPosition++;
        }
        super.smoothScrollToPosition(currentPosition);
    }

    @Override
    public void scrollToPosition(int pos) {
        if (realItemCount > 0) {
            int realCurrentPos = currentPosition % realItemCount;
            // Shifts by the difference in real positions so the stored position stays near the
            // middle; e.g. with 5 real items at 1073741820, pos 3 becomes 1073741823.
            currentPosition += pos % realItemCount - realCurrentPos;
            super.scrollToPosition(currentPosition);
        } else {
            // Until a qualifying adapter is set, positions pass through unchanged.
            super.scrollToPosition(pos);
        }
    }
}

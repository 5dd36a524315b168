/*
 * Adds a line under module ends in a vlayout page. Both getItemOffsets and onDraw call hasLine,
 * which sums the item counts of the adapters list to map a page position to its module, so that
 * list must be in page order. The offset reserves height pixels below the row and onDraw paints
 * that same strip at the child's bottom.
 */
package com.qianfanyun.base.module.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.pelmevex.app69098.activity.infoflow.DividerAdapter;

import java.util.List;

/**
 * A thin line under the last row of each module of a vlayout page, except the last module and
 * modules next to a DividerAdapter (which already makes the gap).
 */
public class ModuleDivider extends RecyclerView.ItemDecoration {

    private final List<DelegateAdapter.Adapter> adapters;
    private final Paint paint = new Paint();
    private final int height;

    public ModuleDivider(Context context, List<DelegateAdapter.Adapter> adapters) {
        this.adapters = adapters;
        paint.setColor(0xFFEEEEEE);
        // Half a density-independent pixel, at least 1 px: on density 3 this is (int) 1.5 = 1, on
        // density 4 it is 2.
        height = Math.max(1, (int) (0.5f * context.getResources().getDisplayMetrics().density));
    }

    /** Whether the row at position ends a module that gets a line. */
    private boolean hasLine(int position) {
        int end = 0;
        // Stops one short of the last adapter, so rows of the final module never get a line; e.g.
        // with counts 3, 2, 4, positions 2 and 4 can match but 8 cannot.
        for (int i = 0; i < adapters.size() - 1; i++) {
            end += adapters.get(i).getItemCount();
            if (position == end - 1) {
                return !(adapters.get(i) instanceof DividerAdapter) && !(adapters.get(i + 1) instanceof DividerAdapter);
            }
            if (position < end) {
                return false;
            }
        }
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasLine(parent.getChildAdapterPosition(view)) ? height : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasLine(parent.getChildAdapterPosition(child))) {
                int top = child.getBottom();
                c.drawRect(left, top, right, top + height, paint);
            }
        }
    }
}

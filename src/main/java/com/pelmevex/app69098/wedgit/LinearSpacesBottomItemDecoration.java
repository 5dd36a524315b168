/*
 * Puts a gap of space pixels below each item and, when withTop, one more above the first.
 */
package com.pelmevex.app69098.wedgit;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * Space under every list item (and above the first when withTop).
 */
public class LinearSpacesBottomItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final boolean withTop;

    public LinearSpacesBottomItemDecoration(int space, boolean withTop) {
        // A pixel value used as given, with no dp conversion.
        this.space = space;
        this.withTop = withTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
        // Only position 0 gets the extra top gap, so the gaps between items stay single.
        if (withTop && parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
    }
}

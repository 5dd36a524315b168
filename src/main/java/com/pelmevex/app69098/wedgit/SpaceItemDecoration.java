/*
 * Adds the same inset on all four sides of every item, half of spaceDp each, so two neighbours end
 * up a full spaceDp apart. Edges next to the list border get only the half.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Equal space (in dp) around every list item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(Context context, float spaceDp) {
        // For example, 10 dp at density 2 gives 10 px per side and 20 px between items.
        space = (int) (spaceDp * context.getResources().getDisplayMetrics().density / 2);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}

/*
 * Adds a fixed 10dp gap before every label except the first, on the left or on top depending on
 * the orientation.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 10dp between the labels of a row (or column) of labels.
 */
public class LabelItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int orientation;

    public LabelItemDecoration(Context context, int orientation) {
        // Converted from dp to pixels once, e.g. 30 pixels at density 3.
        this.space = (int) (10 * context.getResources().getDisplayMetrics().density);
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The first label gets no gap, so gaps fall only between labels.
        if (parent.getChildAdapterPosition(view) == 0) {
            return;
        }
        // Any value other than HORIZONTAL is treated as vertical.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.left = space;
        } else {
            outRect.top = space;
        }
    }
}

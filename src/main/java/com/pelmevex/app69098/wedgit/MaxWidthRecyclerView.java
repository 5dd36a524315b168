/*
 * Caps the list's width at 70% of the display width by rewriting the incoming width spec before
 * RecyclerView measures, so the list may be narrower than its parent offers but never wider than
 * either limit.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView at most 70% of the screen wide (chat keyword bubbles).
 */
public class MaxWidthRecyclerView extends RecyclerView {

    public MaxWidthRecyclerView(Context context) {
        super(context);
    }

    public MaxWidthRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int max = (int) (getResources().getDisplayMetrics().widthPixels * 0.7f);
        // Example: on a 1080 px wide display the limit is 756, so a parent offering 1000 px gets
        // AT_MOST 756. The mode is AT_MOST even if the parent sent EXACTLY, so the list can shrink
        // to its content.
        super.onMeasure(MeasureSpec.makeMeasureSpec(Math.min(max, MeasureSpec.getSize(widthSpec)), MeasureSpec.AT_MOST), heightSpec);
    }
}

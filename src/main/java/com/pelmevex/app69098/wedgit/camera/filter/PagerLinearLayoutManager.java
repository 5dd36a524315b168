/*
 * LinearLayoutManager that pages one item at a time. On first attach it installs a PagerSnapHelper
 * and a child attach listener on the RecyclerView. When scrolling comes to rest, it reports the
 * snapped position through PageChangeListener. It also reports detached children and the moment
 * only one child is attached. Programmatic smooth scrolls use a LinearSmoothScroller whose speed
 * comes from the shared scrollSpeed value.
 */
package com.pelmevex.app69098.wedgit.camera.filter;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * 分页滑动layoutmanager
 *
 */
public class PagerLinearLayoutManager extends LinearLayoutManager {

    /**
     * Milliseconds per dp; static, so setScrollSpeed on one instance changes the speed for every
     * instance.
     */
    private static float scrollSpeed = 0.03f;
    private RecyclerView recyclerView;
    private PageChangeListener pageListener;
    private Context context;
    private PagerSnapHelper snapHelper;

    private RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // A single attached child is taken to mean one page fills the view, and listeners hear
            // this as the scroll having settled.
            if (pageListener != null && getChildCount() == 1) {
                pageListener.onPageScrollSettled();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (pageListener != null) {
                // Reports the adapter position of each view as it leaves the window.
                pageListener.onPageDetached(getPosition(view));
            }
        }
    };

    public PagerLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.context = context;
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Only the first RecyclerView is captured, so the snap helper and listener are not added
        // twice when the view attaches again.
        if (recyclerView == null) {
            this.recyclerView = view;
            snapHelper.attachToRecyclerView(this.recyclerView);
            recyclerView.addOnChildAttachStateChangeListener(attachListener);

        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return PagerLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The default 0.03 on a density-2 screen gives 0.015 ms per pixel, so 1000 pixels
                // take about 15 ms.
                return scrollSpeed / displayMetrics.density;
            }

            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            protected void onStop() {
                super.onStop();
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    @Override
    public void onScrollStateChanged(int state) {

        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // At idle, the snap helper's current snap view gives the selected page; isBottom
                // is true only for the last adapter position.
                int position = getPosition(snapHelper.findSnapView(this));
                if (pageListener != null) {
                    pageListener.onPageSelected(position, position == getItemCount() - 1);
                }
                break;
        }

    }

    public void setScrollSpeed(float dpi) {
        // The value is multiplied by density here and divided by it in calculateSpeedPerPixel, so
        // the scroller uses the given number directly as milliseconds per pixel.
        scrollSpeed = dpi * context.getResources().getDisplayMetrics().density;
    }

    public void setPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageListener = pageChangeListener;
    }

    public interface PageChangeListener {
        void onPageSelected(int index, boolean isBottom);

        void onPageDetached(int pos);

        void onPageScrollSettled();
    }
}

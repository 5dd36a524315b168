/*
 * Keeps a stack of up to three adapter views, the item at index top in front, and throws the front
 * card away when it is dragged far enough sideways. fill rebuilds the stack whenever the adapter
 * is set, its data changes or a card is thrown.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

/**
 * A stack of cards from an adapter, the first on top; dragging the top card far enough to a
 * side throws it away and shows the next.
 */
public class DragCardsView extends FrameLayout {

    private BaseAdapter adapter;
    /**
     * Adapter index of the front card; swipes raise it, and a new adapter or a data change sets it
     * back to 0.
     */
    private int top;
    private float downX;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            top = 0;
            fill();
        }
    };

    public DragCardsView(Context context) {
        super(context);
    }

    public DragCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // Expects a non-null adapter, since the observer is registered on it directly.
        adapter.registerDataSetObserver(observer);
        top = 0;
        fill();
    }

    private void fill() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // Builds at most three cards; once top reaches the count (top 3 with 3 items gives last
        // 3), the loop adds nothing.
        int last = Math.min(adapter.getCount(), top + 3);
        // Cards go in deepest first so the front card, added last, draws on top; with top 0 the
        // card at index 2 sits 24dp lower at 0.92 scale.
        for (int i = last - 1; i >= top; i--) {
            View card = adapter.getView(i, null, this);
            float offset = (i - top) * 12 * getResources().getDisplayMetrics().density;
            card.setTranslationY(offset);
            card.setScaleX(1 - (i - top) * 0.04f);
            addView(card);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Takes every touch from the cards while any exist, so drags reach onTouchEvent.
        return getChildCount() > 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View card = getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
        if (card == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                card.setTranslationX(event.getX() - downX);
                // Tilts one degree per 20 pixels of drag, so 200 pixels gives 10 degrees.
                card.setRotation((event.getX() - downX) / 20);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A throw needs more than a third of the width (over 360 pixels on a 1080-pixel
                // view); shorter drags spring back in 150 ms.
                if (Math.abs(card.getTranslationX()) > getWidth() / 3f) {
                    top++;
                    fill();
                } else {
                    card.animate().translationX(0).rotation(0).setDuration(150).start();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

package com.pelmevex.app69098.myscrolllayout;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.pelmevex.app69098.myscrolllayout.helper.ScrollListener;

/**
 * A vertical layout whose first child is a header that scrolls away (up to the toolbar height)
 * before the current page's scrollable view takes over; the page scrolls back the header only
 * once it is at its own top.
 */
public class ScrollableLayout extends LinearLayout {
    private final int touchSlop;
    private float lastY, downY;
    private boolean dragging;
    private boolean canScroll = true;
    private int toolbarHeight;
    private int maxY;
    private OnScrollListener onScrollListener;
    private final Helper helper = new Helper();

    public interface OnScrollListener {
        void onScroll(int currentY, int maxY);
    }

    /** Holds the page whose scrollable view decides when the header may come back. */
    public static class Helper {
        private ScrollListener current;

        public void setCurrentScrollListener(ScrollListener listener) {
            this.current = listener;
        }

        boolean isTop() {
            View view = current == null ? null : current.getScrollableView();
            if (view == null) {
                return true;
            }
            if (view instanceof AbsListView) {
                AbsListView list = (AbsListView) view;
                return list.getChildCount() == 0 || (list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= 0);
            }
            if (view instanceof ScrollView) {
                return view.getScrollY() <= 0;
            }
            return !ViewCompat.canScrollVertically(view, -1);
        }
    }

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public Helper getHelper() {
        return helper;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setToolbarHeight(int toolbarHeight) {
        this.toolbarHeight = toolbarHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View header = getChildAt(0);
        if (header != null) {
            measureChildWithMargins(header, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            maxY = Math.max(0, header.getMeasuredHeight() - toolbarHeight);
            // the pages get the full height, so they fill the screen once the header is gone
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + maxY, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canScroll) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    boolean up = dy < 0;
                    dragging = up ? getScrollY() < maxY : (getScrollY() > 0 && helper.isTop());
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollBy(0, (int) (lastY - ev.getY()));
        }
        lastY = ev.getY();
        return true;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, maxY)));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(t, maxY);
        }
    }
}

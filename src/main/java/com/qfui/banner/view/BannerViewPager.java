/*
 * A ViewPager whose setup installs an adapter that inflates one layout per list item and lets
 * BindItem fill it, and can watch a Lifecycle that stops the page-turn timer on pause or destroy
 * and restarts it on resume while looping. startLoop and stopLoop set the looping flag and
 * schedule or cancel turnPage on a main-thread handler; turnPage moves one page on, wrapping to
 * the first, and posts itself again. bindIndicator reads the adapter's count, so it has to be
 * called after setup or the indicator shows no dots.
 */
package com.qfui.banner.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qfui.banner.indicator.NormalIndicator;

import java.util.List;

/**
 * A pager of banner pages made from one item layout; it turns the page every {@link #INTERVAL}
 * ms while looping, and stops looping when its screen is paused.
 */
public class BannerViewPager extends ViewPager {

    public static final long INTERVAL = 3000;

    /**
     * Fills one page's view with its item.
     */
    public interface BindItem<T> {
        void bind(View view, T data, int position);
    }

    /**
     * Bound to the main looper, so page turns run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read by turnPage and the lifecycle observer but changed only by startLoop and stopLoop, so a
     * pause cancels the timer while looping stays set and a resume can restart it.
     */
    private boolean looping;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // With no adapter, one page or none, or after stopLoop, the runnable does nothing and
            // posts nothing, which ends the chain.
            if (looping && adapter != null && adapter.getCount() > 1) {
                // Wraps to the first page: with 4 pages, item 3 goes to (3 + 1) % 4 = 0.
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
                // Each run posts the next one, so a single startLoop keeps the banner turning
                // every INTERVAL ms.
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> BannerViewPager setup(Lifecycle lifecycle, final List<T> data, final int layoutId, final BindItem<T> bindItem) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A null list gives an empty pager.
                return data == null ? 0 : data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so matching is
                // identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
                bindItem.bind(view, data.get(position), position);
                // Added to the container so the ViewPager can show it; destroyItem removes the
                // same view.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (lifecycle != null) {
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    // Pausing or destroying only cancels the pending turn; looping stays true, so
                    // a later ON_RESUME restarts the timer.
                    if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                        handler.removeCallbacks(turnPage);
                    } else if (event == Lifecycle.Event.ON_RESUME && looping) {
                        // Removing before posting leaves a single pending turn even if one was
                        // still queued when resume arrived.
                        handler.removeCallbacks(turnPage);
                        handler.postDelayed(turnPage, INTERVAL);
                    }
                }
            });
        }
        return this;
    }

    /**
     * Shows the page count and the current page on the indicator.
     */
    public BannerViewPager bindIndicator(final NormalIndicator indicator) {
        // The count is read once; later changes to the adapter's data, or a call before setup, are
        // not reflected in the dots.
        indicator.setCount(getAdapter() == null ? 0 : getAdapter().getCount());
        indicator.setCurrent(getCurrentItem());
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setCurrent(position);
            }
        });
        return this;
    }

    public void startLoop() {
        looping = true;
        // Cancelling before posting keeps repeated startLoop calls to one timer and restarts the
        // wait at a full INTERVAL.
        handler.removeCallbacks(turnPage);
        handler.postDelayed(turnPage, INTERVAL);
    }

    public void stopLoop() {
        looping = false;
        // Also drops a turn already queued, so no page change follows the call.
        handler.removeCallbacks(turnPage);
    }
}

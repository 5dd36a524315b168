/*
 * Offers a near-endless page count by repeating the item list a thousand times, and builds each
 * page on demand as a frame with a full-size picture and a hidden corner flag. The five bind
 * methods do nothing here; a subclass fills the picture and flag in them, and they run in a fixed
 * order for each new page. attachTo must run first for setCurrentPosition to act, since it stores
 * the pager.
 */
package com.pelmevex.app69098.wedgit.autoviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Endless pages over a list of items: each page is a picture with an "ad" flag in its corner,
 * filled by the bind methods a screen overrides.
 */
public abstract class AutoPagerAdapter<T> extends PagerAdapter {

    private static final int LOOPS = 1000;
    private final Context context;
    private final List<T> items;
    private AutoViewPager pager;

    public AutoPagerAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public void bindImage(SimpleDraweeView imageView, int position, T item) {
    }

    public void bindItem(SimpleDraweeView imageView, int position, T item) {
    }

    public void bindAdTag(ImageView adTag, T item) {
    }

    public void bindImageItem(ImageView adTag, T item) {
    }

    public void setAdvertVisibility(ImageView adTag, T item) {
    }

    public int getRealCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getCount() {
        // With more than one item the count is items × 1000, e.g. four items give 4000 pages; zero
        // or one item means no looping, and an empty list yields no pages to build.
        return getRealCount() <= 1 ? getRealCount() : getRealCount() * LOOPS;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The position wraps onto the list, e.g. page 2001 with four items shows item 1; the hooks
        // get this real index.
        int real = position % getRealCount();
        T item = items.get(real);
        FrameLayout page = new FrameLayout(context);
        SimpleDraweeView image = new SimpleDraweeView(context);
        page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView adTag = new ImageView(context);
        adTag.setImageResource(android.R.drawable.ic_dialog_info);
        adTag.setVisibility(View.GONE);
        page.addView(adTag, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
        bindImage(image, real, item);
        bindItem(image, real, item);
        bindAdTag(adTag, item);
        bindImageItem(adTag, item);
        setAdvertVisibility(adTag, item);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Shows the pages in pager, starting in the middle so it can turn both ways, and starts
     * turning.
     */
    public void attachTo(AutoViewPager viewPager, AutoPagerAdapter<T> adapter) {
        pager = viewPager;
        viewPager.setAdapter(adapter);
        // The start page and the auto-turn decision use this adapter's count, not that of the
        // adapter argument.
        if (getRealCount() > 1) {
            // Starting at items × 500, e.g. 2000 for four items, lands on item 0 with 2000 pages
            // on each side.
            viewPager.setCurrentItem(getRealCount() * (LOOPS / 2), false);
            viewPager.startAutoScroll();
        } else {
            viewPager.stopAutoScroll();
        }
    }

    public void setupWithViewPager(AutoViewPager viewPager, AutoPagerAdapter<T> adapter) {
        attachTo(viewPager, adapter);
    }

    /**
     * Goes to a page saved earlier (pager position).
     */
    public void setCurrentPosition(int position) {
        // Only a stored pager and positions from 1 to getCount() − 1 are accepted; anything else
        // is ignored.
        if (pager != null && position > 0 && position < getCount()) {
            pager.setCurrentItem(position, false);
        }
    }

    public void setStartPosition(int position) {
        setCurrentPosition(position);
    }
}

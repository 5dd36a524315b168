/*
 * Feeds a ViewPager with two short-video list fragments. Page 0 is the recommend list and every
 * other position is the follow list, both built with the same tab parameter. Page titles and the
 * page count come from the titles array. refreshPage triggers a first load on a page through the
 * held fragment references.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.pelmevex.app69098.fragment.pai.ShortVideoListFragment;
import com.pelmevex.app69098.util.StaticUtil;

public class ShortVideoPagerAdapter extends FragmentPagerAdapter {
    private ShortVideoListFragment recommendFragment;
    private ShortVideoListFragment followFragment;
    private String tabParam;
    private String[] titles;

    /**
     * getCount follows titles.length, and any position above 0 returns the single follow fragment.
     */
    public ShortVideoPagerAdapter(FragmentManager fm, String[] titles, String tabParam) {
        super(fm);
        this.titles = titles;
        this.tabParam = tabParam;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            if (recommendFragment == null) {
                recommendFragment = ShortVideoListFragment.newInstance(StaticUtil.ShortVideoListFragment.LIST_TYPE.RECOMMEND, tabParam);
            }
            return recommendFragment;
        } else {
            if (followFragment == null) {
                followFragment = ShortVideoListFragment.newInstance(StaticUtil.ShortVideoListFragment.LIST_TYPE.FOLLOW, tabParam);
            }
            return followFragment;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The parent may return a fragment restored from saved state without calling getItem.
        // Storing it here keeps each field on the fragment actually attached.
        Object item = super.instantiateItem(container, position);
        if (position == 0) {
            recommendFragment = (ShortVideoListFragment) item;
        } else {
            followFragment = (ShortVideoListFragment) item;
        }
        return item;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    /**
     * Only pages 0 and 1 act. The fragment must already have been instantiated by the pager, or the field
     * is still null.
     */
    public void refreshPage(int page) {
        if (page == 0) {
            recommendFragment.onFirstLoad();
        } else if (page == 1){
            followFragment.onFirstLoad();
        }
    }

}

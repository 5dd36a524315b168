/*
 * Builds the activity ranking pages: position 0 is a Pai24hActiveFragment and any other position a
 * PaiTotalActiveFragment. The page count and titles come from the titles array, so there are as
 * many pages as titles.
 */
package com.pelmevex.app69098.activity.Pai.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelmevex.app69098.fragment.pai.Pai24hActiveFragment;
import com.pelmevex.app69098.fragment.pai.PaiTotalActiveFragment;

/**
 * Activity ranking tabs: the last 24 hours, then all time.
 */
public class SubscribePagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;

    public SubscribePagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a fragment only when none exists yet for the position, so
        // a new instance on each call is expected.
        return position == 0 ? new Pai24hActiveFragment() : new PaiTotalActiveFragment();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

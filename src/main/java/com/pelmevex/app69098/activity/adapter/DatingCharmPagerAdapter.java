/*
 * Supplies ViewPager pages from a fragment list, titled from the parallel array by index.
 */
package com.pelmevex.app69098.activity.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The week/total tabs of the dating rankings: the given fragments, titled by index.
 */
public class DatingCharmPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final String[] titles;

    public DatingCharmPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The page count follows the fragments, not the titles. A shorter titles array gives the
        // remaining pages empty titles rather than an index error.
        return position < titles.length ? titles[position] : "";
    }
}

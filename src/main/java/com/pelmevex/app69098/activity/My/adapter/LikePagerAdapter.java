package com.pelmevex.app69098.activity.My.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelmevex.app69098.fragment.my.LikeEachOtherFragment;

/**
 * Like-record tabs; each page lists the records through LikeEachOtherFragment.
 */
public class LikePagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;

    public LikePagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return new LikeEachOtherFragment();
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

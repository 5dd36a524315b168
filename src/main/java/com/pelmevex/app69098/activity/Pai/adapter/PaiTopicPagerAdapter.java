/*
 * Builds the topic square's pages: position 0 is a PaiTopicRankFragment and any other position a
 * PaiNewTopicFragment. The page count and titles come from the titles array, so there are as many
 * pages as titles.
 */
package com.pelmevex.app69098.activity.Pai.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelmevex.app69098.fragment.pai.PaiTopicRankFragment;
import com.pelmevex.app69098.fragment.pai.PaiNewTopicFragment;

/**
 * Topic square tabs: the ranking, then the newest topics.
 */
public class PaiTopicPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;

    public PaiTopicPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a fragment only when none exists yet for the position, so
        // a new instance on each call is expected.
        return position == 0 ? new PaiTopicRankFragment() : new PaiNewTopicFragment();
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

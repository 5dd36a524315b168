/*
 * Builds one LikeEachOtherFragment per tab title and passes the tab index as its "type" argument,
 * which tells the fragment which records to list.
 */
package com.pelmevex.app69098.activity.My.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelmevex.app69098.fragment.my.LikeEachOtherFragment;

/**
 * Like-record tabs; each page lists the records of its tab's type (0 likes me, 1 I like, 2 both)
 * through LikeEachOtherFragment.
 */
public class LikePagerAdapter extends FragmentPagerAdapter {
    /**
     * Tab labels; their count sets the page count, and their order must match the type codes given
     * by position.
     */
    private final String[] titles;

    public LikePagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        LikeEachOtherFragment fragment = new LikeEachOtherFragment();
        Bundle args = new Bundle();
        // The position itself is the type, so page 1 gets type 1.
        args.putInt("type", position);
        fragment.setArguments(args);
        return fragment;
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

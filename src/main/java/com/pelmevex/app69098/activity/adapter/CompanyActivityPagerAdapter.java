/*
 * Feeds a ViewPager from two parallel lists. The fragment list decides the page count and content;
 * the tab list only supplies titles by matching index.
 */
package com.pelmevex.app69098.activity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelmevex.app69098.entity.my.CompanyActivityEntity;

import java.util.List;

/**
 * The tabs of a profile page: the given fragments, titled by the tab names.
 */
public class CompanyActivityPagerAdapter extends FragmentPagerAdapter {
    private final List<CompanyActivityEntity.ExtItemEntity.TabsBean> tabs;
    private final List<Fragment> fragments;

    public CompanyActivityPagerAdapter(FragmentManager fm, List<CompanyActivityEntity.ExtItemEntity.TabsBean> tabs, List<Fragment> fragments) {
        super(fm);
        // Both lists are kept by reference, so later changes made by the caller show through here.
        this.tabs = tabs;
        this.fragments = fragments;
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
        // Pages beyond the tab list get an empty title instead of an index error. For example,
        // three fragments with two tabs leave the third title blank.
        return position < tabs.size() ? tabs.get(position).getText() : "";
    }
}

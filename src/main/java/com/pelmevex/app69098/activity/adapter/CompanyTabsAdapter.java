/*
 * Pairs tab titles with prebuilt fragments for a ViewPager: position i takes its title from tabs
 * and its fragment from fragments.
 */
package com.pelmevex.app69098.activity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelmevex.app69098.base.ScrollableFragment;
import com.pelmevex.app69098.entity.my.CompanyActivityEntity;

import java.util.List;

public class CompanyTabsAdapter extends FragmentPagerAdapter {
    private List<CompanyActivityEntity.ExtItemEntity.TabsBean> tabs;
    private List<? extends Fragment> fragments;

    public CompanyTabsAdapter(FragmentManager fm,List<CompanyActivityEntity.ExtItemEntity.TabsBean> tabs,List<? extends Fragment> fragments) {
        super(fm);
        this.tabs = tabs;
        this.fragments = fragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getText();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from tabs alone, so fragments needs at least as many entries or
        // getItem throws.
        return tabs.size();
    }

}

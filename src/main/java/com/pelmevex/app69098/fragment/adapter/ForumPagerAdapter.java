/*
 * Creates the three board tabs lazily by position: 0 for replies, 1 for new threads, 2 for hot
 * threads. Each tab gets the fid and typeid arguments and is cached in fragments. instantiateItem
 * overwrites the cache with the fragment the FragmentManager actually attaches, which can be a
 * restored instance instead of the one getItem built. scrollToTop uses that cache to call
 * onFirstLoad on the tab that is shown.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.fragment.forum.ForumPlateHotFragment;
import com.pelmevex.app69098.fragment.forum.ForumPlatePublishFragment;
import com.pelmevex.app69098.fragment.forum.ForumPlateReplyFragment;

import java.util.List;

/**
 * The tabs of a board page: newest replies, newest threads and hot threads of board fid (and
 * thread type typeId), at the pages their fragments answer the board's events for; scrollToTop
 * brings a tab's list back up.
 */
public class ForumPagerAdapter extends FragmentPagerAdapter {
    private final String fid;
    private final String[] titles;
    private final int typeId;
    /**
     * There are exactly three slots, and getCount never returns more than this.
     */
    private final Fragment[] fragments = new Fragment[3];

    public ForumPagerAdapter(FragmentManager fm, String fid, String[] titles, int typeId,
                             List<ModuleDataEntity.DataEntity.ExtEntity.Tabs> tabs) {
        super(fm);
        this.fid = fid;
        this.titles = titles;
        this.typeId = typeId;
        if (tabs != null) {
            // Stops at the shorter of tabs and titles, so two tab names over three titles replace
            // only the first two; the caller's array is changed in place.
            for (int i = 0; i < tabs.size() && i < titles.length; i++) {
                titles[i] = tabs.get(i).getTab_name();
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Keeps one instance per slot, so calling getItem again for the same position returns the
        // cached fragment.
        if (fragments[position] == null) {
            Fragment fragment = position == 0 ? new ForumPlateReplyFragment()
                    : position == 1 ? new ForumPlatePublishFragment() : new ForumPlateHotFragment();
            Bundle args = new Bundle();
            args.putString("fid", fid);
            args.putInt("typeid", typeId);
            fragment.setArguments(args);
            fragments[position] = fragment;
        }
        return fragments[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // After a configuration change the manager reattaches restored fragments without calling
        // getItem, so this keeps the cache pointing at the fragment that is shown.
        fragments[position] = fragment;
        return fragment;
    }

    public void scrollToTop(int position) {
        // Ignores positions out of range and tabs that have not been created yet.
        if (position >= 0 && position < fragments.length && fragments[position] instanceof BaseFragment) {
            ((BaseFragment) fragments[position]).onFirstLoad();
        }
    }

    @Override
    public int getCount() {
        // Two titles give two tabs; five titles still give only three.
        return Math.min(titles.length, fragments.length);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

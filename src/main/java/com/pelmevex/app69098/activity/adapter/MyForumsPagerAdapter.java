/*
 * Supplies the two pages of a tabbed pager: position 0 builds a new MyPublishForumListFragment and
 * position 1 a new MyReplyForumListFragment. getPageTitle reads each tab's text from the titles
 * array given to the constructor.
 */
package com.pelmevex.app69098.activity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.pelmevex.app69098.activity.My.myforums.MyPublishForumListFragment;
import com.pelmevex.app69098.activity.My.myforums.MyReplyForumListFragment;

/**
 * Description: 我的论坛_tab容器父Adapter
 */
public class MyForumsPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Tab titles indexed by page position. getCount is fixed at 2, so the array needs at least two
     * entries or getPageTitle throws.
     */
    private String[] titles;

    public MyForumsPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new MyPublishForumListFragment();
                break;
            case 1:
                fragment = new MyReplyForumListFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    /**
     * After the base class handles the page, the fragment is also removed in its own committed
     * transaction on its FragmentManager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        Fragment fragment = ((Fragment) object);
        FragmentTransaction fragmentTransaction = fragment.getFragmentManager().beginTransaction();
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commit();
    }
}

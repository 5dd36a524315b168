/*
 * Pages two nearby tabs, people and activity. Each fragment is created on first request and cached
 * for later calls. The number of pages and their titles come from the titles array, and
 * destroyItem also commits a removal of the fragment through its own manager.
 */
package com.pelmevex.app69098.activity.Pai.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.pelmevex.app69098.fragment.pai.PaiNearDynamicFragment;
import com.pelmevex.app69098.fragment.pai.PaiNearPersonFragment;

public class PaiNearPagerAdapter extends FragmentStatePagerAdapter {
    private PaiNearPersonFragment personFragment;
    private PaiNearDynamicFragment dynamicFragment;
    private String[] titles;

    public PaiNearPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                // The fragment is built on first request and the same instance is returned
                // afterwards.
                if (personFragment == null) {
                    personFragment = new PaiNearPersonFragment();
                }
                return personFragment;
            case 1:
                if (dynamicFragment == null) {
                    dynamicFragment = new PaiNearDynamicFragment();
                }
                return dynamicFragment;
            // Any index other than 0 or 1 returns the cached people fragment.
            default:
                if (personFragment == null) {
                    personFragment = new PaiNearPersonFragment();
                }
                return personFragment;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        // The page count follows titles.length, so the array passed in decides how many pages
        // exist.
        return titles.length;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // After the base class has handled the page, a separate transaction removes the fragment
        // from its manager.
        super.destroyItem(container, position, object);
        Fragment fragment = (Fragment) object;
        FragmentManager manager = fragment.getFragmentManager();
        FragmentTransaction trans = manager.beginTransaction();
        trans.remove(fragment);
        trans.commit();
    }
}

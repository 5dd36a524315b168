/*
 * Pages three friend-list tabs in a fixed order: recommend, goddess and man. A reference to each
 * tab's fragment is cached, both when getItem creates it and when instantiateItem returns one.
 * refreshPage and stopPage use those references to call onFirstLoad or onRelease on a given tab.
 * destroyItem also commits a removal of the fragment through that fragment's own manager.
 */
package com.pelmevex.app69098.activity.Pai.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.pelmevex.app69098.fragment.pai.PaiFriendGoddessFragment;
import com.pelmevex.app69098.fragment.pai.PaiFriendManFragment;
import com.pelmevex.app69098.fragment.pai.PaiFriendRecommendFragment;

public class PaiFriendPagerAdapter extends FragmentStatePagerAdapter {

    private String[] titles;

    private PaiFriendRecommendFragment recommendFragment;
    private PaiFriendGoddessFragment goddessFragment;
    private PaiFriendManFragment manFragment;

    public PaiFriendPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles is indexed directly, so it must have at least 3 entries to match getCount.
        return titles[position];
    }

    @Override
    public int getCount() {
        // The page count is fixed at 3 and does not depend on the length of titles.
        return 3;
    }
    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                // Each tab's fragment is created only on its first request and then reused.
                if (recommendFragment == null) {
                    recommendFragment = new PaiFriendRecommendFragment();
                }
                return recommendFragment;
            case 1:
                if (goddessFragment == null) {
                    goddessFragment = new PaiFriendGoddessFragment();
                }
                return goddessFragment;
            case 2:
                if (manFragment == null) {
                    manFragment = new PaiFriendManFragment();
                }
                return manFragment;
            // Never reached while getCount returns 3; any other index falls back to the recommend
            // fragment.
            default:
                if (recommendFragment == null) {
                    recommendFragment = new PaiFriendRecommendFragment();
                }
                return recommendFragment;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Restored pages do not pass through getItem, so the cached fields are taken from here.
        Object item = super.instantiateItem(container, position);
        if (position == 0 && item instanceof PaiFriendRecommendFragment) {
            recommendFragment = (PaiFriendRecommendFragment) item;
        } else if (position == 1 && item instanceof PaiFriendGoddessFragment) {
            goddessFragment = (PaiFriendGoddessFragment) item;
        } else if (position == 2 && item instanceof PaiFriendManFragment) {
            manFragment = (PaiFriendManFragment) item;
        }
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // After the base class has saved and detached the page, a separate transaction removes the
        // fragment from its manager.
        super.destroyItem(container, position, object);
        Fragment fragment = (Fragment) object;
        FragmentManager manager = fragment.getFragmentManager();
        FragmentTransaction trans = manager.beginTransaction();
        trans.remove(fragment);
        trans.commit();
    }

    /**
     * 刷新指定页的数据
     */
    public void refreshPage(int tabIndex) {
        // Tabs whose fragment does not exist yet, and indices other than 0 to 2, do nothing.
        if (tabIndex == 0 && recommendFragment != null) {
            recommendFragment.onFirstLoad();
        } else if (tabIndex == 1 && goddessFragment != null) {
            goddessFragment.onFirstLoad();
        } else if (tabIndex == 2 && manFragment != null) {
            manFragment.onFirstLoad();
        }
    }

    /**
     * Calls onRelease on the chosen tab's fragment; indices outside 0 to 2, and tabs with no
     * fragment yet, are ignored.
     */
    public void stopPage(int tabIndex) {
        if (tabIndex == 0 && recommendFragment != null) {
            recommendFragment.onRelease();
        } else if (tabIndex == 1 && goddessFragment != null) {
            goddessFragment.onRelease();
        } else if (tabIndex == 2 && manFragment != null) {
            manFragment.onRelease();
        }
    }
}

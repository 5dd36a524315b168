/*
 * Supplies two pager tabs: position 0 creates a MyPublishPaiFragment and position 1 a
 * MyReplyPaiFragment, with each tab's title read from the array handed to the constructor.
 */
package com.pelmevex.app69098.activity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.pelmevex.app69098.activity.My.mypai.MyPublishPaiFragment;
import com.pelmevex.app69098.activity.My.mypai.MyReplyPaiFragment;

/**
 * Description: 我的拍_tab容器父Adapter
 */
public class MyPaiPagerAdapter extends FragmentStatePagerAdapter {

	/**
	 * Title per page position; it needs at least two entries, since getCount is always 2.
	 */
	private String[] titles;

	public MyPaiPagerAdapter(FragmentManager fm, String[] titles) {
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
                fragment = new MyPublishPaiFragment();
                break;
            case 1:
                fragment = new MyReplyPaiFragment();
                break;
        }
        return fragment;
	}

	@Override
	public int getCount() {
		return 2;
	}

	/**
	 * The base class detaches the page first, then the fragment is removed through its own
	 * FragmentManager in a new committed transaction.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
		Fragment fragment = ((Fragment) object);
		FragmentTransaction fragmentTransaction = fragment.getFragmentManager()
				.beginTransaction();
		fragmentTransaction.remove(fragment);
		fragmentTransaction.commit();
	}
}

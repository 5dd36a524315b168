/*
 * Supplies a two-page gift pager, received gifts then sent gifts, with titles from one array whose
 * length also sets the page count.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.pelmevex.app69098.fragment.my.MyReceivedGiftFragment;
import com.pelmevex.app69098.fragment.my.MySentGiftFragment;

public class MyGiftPagerAdapter extends FragmentStatePagerAdapter {
    private String[] titles={"我收到的","我送出的"};
    public MyGiftPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes titles directly, so a position outside 0..1 throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // A new fragment is created on each request; positions other than 0 and 1 fall back to the
        // received-gifts page.
        switch (position){
            case 0:
                fragment=new MyReceivedGiftFragment();
                break;
            case 1:
                fragment=new MySentGiftFragment();
                break;
            default:
                fragment=new MyReceivedGiftFragment();
                break;
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // After the base class saves the fragment's state and removes it, the fragment is removed
        // again in a separate transaction committed through its own FragmentManager.
        super.destroyItem(container, position, object);
        Fragment fragment= (Fragment) object;
        FragmentTransaction trans = fragment.getFragmentManager().beginTransaction();
        // 移除
        trans.remove(fragment);
        trans.commit();
    }

    @Override
    public int getCount() {
        return titles.length;
    }
}

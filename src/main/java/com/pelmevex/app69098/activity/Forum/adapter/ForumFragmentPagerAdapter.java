/*
 * Supplies a FragmentPagerAdapter with a new EmojiGridFragment for each position, built from that
 * position and a second argument of 0. The page count comes from the entries DisplayRules returns
 * for type 0, grouped twenty to a page.
 */
package com.pelmevex.app69098.activity.Forum.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelmevex.app69098.fragment.forum.EmojiGridFragment;
import com.qianfan.DisplayRules;

public class ForumFragmentPagerAdapter extends FragmentPagerAdapter {
    public ForumFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        EmojiGridFragment fragment = createFragment(position);
        return fragment;
    }

    public EmojiGridFragment createFragment(int position) {
        EmojiGridFragment fragment = new EmojiGridFragment(position, 0);
        return fragment;
    }

    @Override
    public int getCount() {
        // Rounds up the entry count to pages of 20: 45 entries give (45 - 1 + 20) / 20 = 3 pages,
        // 40 give 2, and 0 give 0.
        return (DisplayRules.getAllByType(0).size() - 1 + 20) / 20;
    }
}

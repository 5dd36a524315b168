/*
 * Splits the type-0 emojis into EmojiPageFragment pages, 20 per page, all bound to the same
 * EditText. instantiateItem reassigns that EditText on every page it returns, including pages the
 * FragmentManager restored without calling getItem.
 */
package com.pelmevex.app69098.wedgit;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;
import android.widget.EditText;

import com.qianfan.DisplayRules;

/**
 * 文件名：EmojiPagerAdapter
 * 描    述：表情adapter
 */

public class EmojiPagerAdapter extends FragmentPagerAdapter {
    EditText inputEditText;

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    public EmojiPagerAdapter(FragmentManager fm, EditText inputEditText) {
        super(fm);
        this.inputEditText = inputEditText;
    }

    public EmojiPageFragment createFragment(int position) {
        // Always emoji type 0; the position becomes the page index.
        return new EmojiPageFragment(position, 0, inputEditText);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        EmojiPageFragment fragment = (EmojiPageFragment) super.instantiateItem(container, position);
        // A page the system recreated comes back without getItem, so it gets the EditText here.
        fragment.inputEditText = inputEditText;
        return fragment;
    }

    @Override
    public int getCount() {
        // 每页20个表情
        int emojiCount = DisplayRules.getAllByType(0).size() - 1;
        // Traced: 41 entries give 40, and (40 + 20) / 20 = 3 pages. 40 entries give 39, and 59 /
        // 20 = 2 pages. An empty list gives -1, and 19 / 20 = 0 pages.
        return (emojiCount + 20) / 20;
    }
}

package com.pelmevex.app69098.activity.Pai.adapter;

import android.support.v4.app.FragmentManager;

import com.pelmevex.app69098.activity.Forum.adapter.ForumTabPagerAdapter;

/**
 * The emoji pages of the pai editor, the same pages as the forum editor's.
 */
public class EmojiPagerAdapter extends ForumTabPagerAdapter {

    public EmojiPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}

/*
 * Maps a home column type to a new fragment. Types 2, 3 and 4 build the forum, hot forum and topic
 * fragments from the column id. Every other type, 1 included, builds a HomeMainFragment that
 * receives the id, name and extra through its arguments Bundle.
 */
package com.pelmevex.app69098.util;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelmevex.app69098.fragment.home.HomeForumFragment;
import com.pelmevex.app69098.fragment.home.HomeForumHotFragment;
import com.pelmevex.app69098.fragment.home.HomeMainFragment;
import com.pelmevex.app69098.fragment.home.HomeTopicFragment;

/**
 * Builds a home column's fragment from its column type (1 feed, 2 forum, 3 hot forum, 4 topics).
 */
public class FragmentFactory {

    public static Fragment createFragment(int colType, int colId, String colName, Object colExtra) {
        switch (colType) {
            case 2:
                return HomeForumFragment.newInstance(colId);
            case 3:
                return HomeForumHotFragment.newInstance(colId);
            case 4:
                return HomeTopicFragment.newInstance(colId, 0, true, null);
            default:
                HomeMainFragment fragment = new HomeMainFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("col_id", colId);
                bundle.putString("col_name", colName);
                // colExtra may be any object. It is stored as its String.valueOf text, or as an
                // empty string when null.
                bundle.putString("col_extra", colExtra == null ? "" : String.valueOf(colExtra));
                fragment.setArguments(bundle);
                return fragment;
        }
    }
}

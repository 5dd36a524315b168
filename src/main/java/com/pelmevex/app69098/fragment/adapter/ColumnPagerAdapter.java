/*
 * Serves the home column pages from fragments the owner creates, matching each page position to a
 * column and looking its fragment up by column id. setFragments and clear replace the whole set,
 * and getItemPosition returning POSITION_NONE makes the pager rebuild every page after each
 * change. loadPage and refreshPage send a column either the themed fragment's callbacks or the
 * base column fragment's scroll-to-top refresh.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;

import com.pelmevex.app69098.base.ThemedFragment;
import com.qianfanyun.base.base.fragment.BaseColumnFragment;
import com.wangjing.dbhelper.model.ColumnEditEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The home columns: one page per column, its fragment looked up by column id; loadPage and
 * refreshPage ask a column to load or reload.
 */
public class ColumnPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Keyed by column id, not by position; replaced as a whole, never edited.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();
    /**
     * A private copy, so later changes to the caller's list don't move pages until setFragments is
     * called again.
     */
    private final List<ColumnEditEntity> columns = new ArrayList<>();

    public ColumnPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragments(SparseArray<Fragment> fragments, List<ColumnEditEntity> columns) {
        this.fragments = fragments == null ? new SparseArray<Fragment>() : fragments;
        // Passing this adapter's own list skips the copy, because clearing it first would leave
        // nothing to add back.
        if (columns != this.columns) {
            this.columns.clear();
            if (columns != null) {
                this.columns.addAll(columns);
            }
        }
        notifyDataSetChanged();
    }

    private Fragment fragmentAt(int position) {
        // Returns null for a position out of range or a column with no fragment.
        return position >= 0 && position < columns.size() ? fragments.get(columns.get(position).getCol_id()) : null;
    }

    public void loadPage(int position) {
        Fragment fragment = fragmentAt(position);
        if (fragment instanceof ThemedFragment) {
            ((ThemedFragment) fragment).onFirstLoad();
        } else if (fragment instanceof BaseColumnFragment) {
            ((BaseColumnFragment) fragment).smoothScrollToTopAndRefresh();
        }
    }

    public void refreshPage(int position) {
        Fragment fragment = fragmentAt(position);
        if (fragment instanceof ThemedFragment) {
            ((ThemedFragment) fragment).onRelease();
        } else if (fragment instanceof BaseColumnFragment) {
            ((BaseColumnFragment) fragment).scrollToTopAndRefresh();
        }
    }

    public void clear() {
        fragments = new SparseArray<>();
        columns.clear();
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragmentAt(position);
        // A missing fragment becomes an empty Fragment, so the pager still has a page to show.
        return fragment != null ? fragment : new Fragment();
    }

    @Override
    public int getCount() {
        return columns.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return columns.get(position).getCol_name();
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed so the pager rebuilds them from the new set.
        return POSITION_NONE;
    }
}

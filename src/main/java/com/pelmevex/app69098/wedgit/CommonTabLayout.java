/*
 * Builds a row of equal-width text tabs from titles. A tap highlights the tab, moves the bound
 * pager to it and notifies the listener. Page changes in the pager move the highlight back without
 * calling the listener. setViewPager builds the tabs from the adapter's page titles when no tabs
 * exist yet.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app69098.wedgit.listener.PageSelectListener;
import com.pelmevex.app69098.wedgit.listener.TabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Equal-width text tabs, the current one highlighted; tied to a ViewPager or to a listener.
 */
public class CommonTabLayout extends LinearLayout {

    /**
     * Holds the tab views in child order, so a tab's index is its position.
     */
    private final List<TextView> tabs = new ArrayList<>();
    private PageSelectListener listener;
    private ViewPager viewPager;
    /**
     * The selected index survives setTabTitles, so reloading the titles keeps the selection where
     * it can.
     */
    private int current;

    public CommonTabLayout(Context context) {
        super(context);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(List<? extends TabEntity> entities) {
        List<String> titles = new ArrayList<>();
        for (TabEntity entity : entities) {
            titles.add(entity.getTitle());
        }
        setTabTitles(titles);
    }

    public void setTabTitles(List<String> titles) {
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(14);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
        }
        // Clamps the kept selection into range: current 4 with 3 titles becomes 2, and an empty
        // list gives 0 with nothing to colour.
        setCurrentTab(Math.min(current, Math.max(0, tabs.size() - 1)));
    }

    /**
     * The highlight changes first, then the pager, then the listener. The pager's own page-change
     * callback sets the same tab again.
     */
    private void select(int position) {
        setCurrentTab(position);
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
        if (listener != null) {
            listener.onTabSelected(position);
        }
    }

    public void setCurrentTab(int position) {
        current = position;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(i == position ? 0xFF333333 : 0xFF999999);
            tabs.get(i).getPaint().setFakeBoldText(i == position);
        }
    }

    public void setOnTabSelectListener(PageSelectListener listener) {
        this.listener = listener;
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        // Each call adds another page listener to the pager.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentTab(position);
            }
        });
        // Null page titles become empty tabs.
        if (tabs.isEmpty() && pager.getAdapter() != null) {
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < pager.getAdapter().getCount(); i++) {
                CharSequence title = pager.getAdapter().getPageTitle(i);
                titles.add(title == null ? "" : title.toString());
            }
            setTabTitles(titles);
        }
    }

    /**
     * The first draw keeps the current tab; nothing else to prepare.
     */
    public void setIsFirstDraw(boolean firstDraw) {
        // The argument is not used; the current tab is only coloured again.
        setCurrentTab(current);
    }
}

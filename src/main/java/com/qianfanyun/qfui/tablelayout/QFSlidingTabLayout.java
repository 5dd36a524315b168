/*
 * Fills a horizontal scroll view with one TextView per pager page, using the adapter's page titles
 * when setViewPager is called. Tapping a title moves the pager. The pager's page-change listener
 * stores the new index in currentTab and restyles every tab. updateTabs is the one place where tab
 * color, size and weight are applied, so each style setter calls it to take effect at once.
 * buildTabs runs only from setViewPager, so the titles reflect the adapter as it was at that call.
 */
package com.qianfanyun.qfui.tablelayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A scrolling row of page titles bound to a ViewPager: tapping a title shows its page and the
 * selected title follows the pager.
 */
public class QFSlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private ViewPager viewPager;
    private int currentTab;
    private float textsize = 14f;
    private float textUnselectSize = 14f;
    /**
     * Weight mode read by updateTabs; its default of 0 leaves every title plain.
     */
    private int textBold;
    private int textSelectColor = Color.parseColor("#333333");
    private int textUnselectColor = Color.parseColor("#999999");

    public QFSlidingTabLayout(Context context) {
        this(context, null);
    }

    public QFSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // fillViewport stretches the row to the scroll view's width when the tabs are narrower
        // than it.
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                updateTabs();
            }
        });
        // The pager's current page sets the selection before the first build, so the first styling
        // marks the right tab.
        currentTab = viewPager.getCurrentItem();
        buildTabs();
    }

    private void buildTabs() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter gives an empty row.
        int count = adapter == null ? 0 : adapter.getCount();
        // 15 dp of side padding in pixels; at a density of 3.0 this is 45 px.
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            // Copied into a final local so each click listener keeps its own index.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            // The cast holds because buildTabs adds only TextViews to the container.
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? textSelectColor : textUnselectColor);
            // Sizes are in sp, so they follow the user's font scale. The tab at currentTab gets
            // textsize, and every other tab gets textUnselectSize.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? textsize : textUnselectSize);
            // 1: the selected title is bold, 2: every title is bold
            boolean bold = textBold == 2 || (textBold == 1 && selected);
            tab.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setTextsize(float textsize) {
        this.textsize = textsize;
        updateTabs();
    }

    /**
     * Takes an int where setTextsize takes a float; the value is widened to float when stored.
     */
    public void setTextUnselectSize(int textUnselectSize) {
        this.textUnselectSize = textUnselectSize;
        updateTabs();
    }

    public void setTextBold(int textBold) {
        this.textBold = textBold;
        updateTabs();
    }
}

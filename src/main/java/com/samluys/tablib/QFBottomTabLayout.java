/*
 * Builds a horizontal row of equal-width tabs from tab entities and swaps fragments in an
 * activity's container as tabs are selected. setTabData must run first: it records the activity
 * and container, pairs fragments with tabs, adds every fragment hidden and selects the first tab
 * that has one. A tap goes to onTabClick. It hands publish tabs, link tabs, reselects and
 * interceptions to the listener, and otherwise calls setCurrentTab. setCurrentTab shows one
 * fragment, hides the rest and restyles every tab through updateTabStyles. A tab's children are
 * found again by view tags, which showMsg and hideMsg also use for the badge.
 */
package com.samluys.tablib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom tab bar. Each tab shows an icon and a title and may carry an unread
 * badge; the tabs that are neither publish nor link tabs own, in order, one fragment each, shown
 * in the container when the tab is selected.
 */
public class QFBottomTabLayout extends LinearLayout {

    /**
     * tabEntities, tabViews and tabFragments are parallel lists indexed by tab position;
     * tabFragments holds null for each tab without a fragment, and setCurrentTab refuses to select
     * such a tab.
     */
    private final List<CustomTabEntity> tabEntities = new ArrayList<>();
    private final List<View> tabViews = new ArrayList<>();
    private final List<Fragment> tabFragments = new ArrayList<>();
    private FragmentActivity activity;
    private int containerId;
    /**
     * Selected index, or -1 before any selection or when no tab owns a fragment, in which case
     * getCurrentFragment returns null.
     */
    private int currentTab = -1;
    private OnTabSelectListener listener;
    private boolean textVisible = true;
    private boolean iconVisible = true;
    private float textsize = 11f;
    private int textSelectColor = Color.parseColor("#333333");
    private int textUnselectColor = Color.parseColor("#999999");

    public QFBottomTabLayout(Context context) {
        this(context, null);
    }

    public QFBottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Builds the tabs and selects the first one that owns a fragment.
     */
    public void setTabData(List<? extends CustomTabEntity> entities, FragmentActivity activity, int containerId,
                           List<? extends Fragment> fragments) {
        this.activity = activity;
        this.containerId = containerId;
        tabEntities.clear();
        tabEntities.addAll(entities);
        removeAllViews();
        tabViews.clear();
        tabFragments.clear();
        // next counts fragments handed out. They go in list order only to tabs that are neither
        // publish nor link tabs, e.g. tabs [home, publish, forum, link, me] with fragments [A, B,
        // C] give tabFragments [A, null, B, null, C]. Tabs past the last fragment get null, and
        // surplus fragments go unused.
        int next = 0;
        // All fragments are added and hidden in one transaction, so nothing shows until
        // setCurrentTab picks one.
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabEntities.size(); i++) {
            CustomTabEntity entity = tabEntities.get(i);
            Fragment fragment = null;
            if (!entity.isPublishTab() && !entity.isLinkTab() && next < fragments.size()) {
                fragment = fragments.get(next++);
                transaction.add(containerId, fragment).hide(fragment);
            }
            tabFragments.add(fragment);
            View tab = createTab(entity);
            // Copied into a final local so each click listener keeps its own index.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            tabViews.add(tab);
            // Width 0 with weight 1 splits the bar evenly between the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        transaction.commitAllowingStateLoss();
        // Reset because the old index belongs to the previous tab list. It stays -1 if no tab owns
        // a fragment, and then updateTabStyles does not run here. The selection below calls
        // setCurrentTab directly, so the listener is not notified of it.
        currentTab = -1;
        for (int i = 0; i < tabFragments.size(); i++) {
            if (tabFragments.get(i) != null) {
                setCurrentTab(i);
                break;
            }
        }
    }

    private View createTab(CustomTabEntity entity) {
        Context context = getContext();
        FrameLayout frame = new FrameLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        // The tags icon, title and badge are how updateTabStyles, showMsg and hideMsg find these
        // children again with findViewWithTag.
        icon.setTag("icon");
        int size = dp(24);
        column.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView title = new TextView(context);
        title.setTag("title");
        title.setText(entity.getTabTitle());
        title.setGravity(Gravity.CENTER);
        column.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        frame.addView(column, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView badge = new TextView(context);
        badge.setTag("badge");
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(dp(16));
        badge.setPadding(dp(4), 0, dp(4), 0);
        GradientDrawable dot = new GradientDrawable();
        dot.setColor(Color.RED);
        dot.setCornerRadius(dp(8));
        badge.setBackground(dot);
        badge.setVisibility(GONE);
        // In a FrameLayout the left margin shifts a horizontally centered child right, so the
        // badge sits 16dp right of the tab's center at the top, over the 24dp icon's top right
        // corner. Height 16dp, min width 16dp and radius 8dp give a circle for one digit and a
        // pill for more.
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(16),
                Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        badgeParams.leftMargin = dp(16);
        badgeParams.topMargin = dp(2);
        frame.addView(badge, badgeParams);
        return frame;
    }

    /**
     * Checks run in order: publish tab, link tab, tap on the selected tab, interception, then the
     * switch; each early branch returns without changing currentTab. With no listener, a tap on an
     * ordinary tab still switches.
     */
    private void onTabClick(int position) {
        CustomTabEntity entity = tabEntities.get(position);
        if (entity.isPublishTab()) {
            if (listener != null) {
                listener.onPublishClick(position);
            }
            return;
        }
        if (entity.isLinkTab()) {
            if (listener != null) {
                listener.onLinkClick(position);
            }
            return;
        }
        if (position == currentTab) {
            if (listener != null) {
                // A selected tab that shows a publish icon turns a second tap into a publish click
                // instead of a reselect.
                if (entity.getTabPublishIcon() != 0) {
                    listener.onPublishClick(position);
                } else {
                    listener.onTabReselect(position);
                }
            }
            return;
        }
        // Asked only for an actual change of tab; true leaves the selection untouched and sends no
        // unselect or select calls.
        if (listener != null && listener.onInterceptSelect(position)) {
            return;
        }
        // Saved before setCurrentTab overwrites it, so the old tab gets onTabUnselect before the
        // new one gets onTabSelect.
        int previous = currentTab;
        setCurrentTab(position);
        if (listener != null) {
            if (previous >= 0) {
                listener.onTabUnselect(previous);
            }
            listener.onTabSelect(position);
        }
    }

    /**
     * Ignores an index out of range or a tab without a fragment; unlike a tap, this public call
     * does not notify the listener.
     */
    public void setCurrentTab(int position) {
        if (position < 0 || position >= tabEntities.size() || tabFragments.get(position) == null) {
            return;
        }
        currentTab = position;
        // activity is only unset before setTabData, when the list is empty and the guard above has
        // already returned.
        if (activity != null) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            // Every other fragment is hidden in the same transaction, so only the chosen fragment
            // is visible after the commit.
            for (int i = 0; i < tabFragments.size(); i++) {
                Fragment fragment = tabFragments.get(i);
                if (fragment != null) {
                    if (i == position) {
                        transaction.show(fragment);
                    } else {
                        transaction.hide(fragment);
                    }
                }
            }
            transaction.commitAllowingStateLoss();
        }
        updateTabStyles();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public Fragment getCurrentFragment() {
        return currentTab < 0 ? null : tabFragments.get(currentTab);
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabViews.size(); i++) {
            View tab = tabViews.get(i);
            CustomTabEntity entity = tabEntities.get(i);
            boolean selected = i == currentTab;
            ImageView icon = tab.findViewWithTag("icon");
            TextView title = tab.findViewWithTag("title");
            // A selected tab shows its publish icon when it has one, else its selected icon; an
            // unselected tab shows its unselected icon, and resource 0 clears the image.
            int iconRes = selected ? (entity.getTabPublishIcon() != 0 ? entity.getTabPublishIcon() : entity.getTabSelectedIcon())
                    : entity.getTabUnselectedIcon();
            if (iconRes != 0) {
                icon.setImageResource(iconRes);
            } else {
                icon.setImageDrawable(null);
            }
            // A publish tab keeps its icon even with icons turned off and never shows its title.
            icon.setVisibility(iconVisible || entity.isPublishTab() ? VISIBLE : GONE);
            title.setVisibility(textVisible && !entity.isPublishTab() ? VISIBLE : GONE);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, textsize);
            title.setTextColor(selected ? textSelectColor : textUnselectColor);
        }
    }

    /**
     * Shows the unread count on a tab's badge.
     */
    public void showMsg(int position, int count) {
        if (position < 0 || position >= tabViews.size()) {
            return;
        }
        TextView badge = tabViews.get(position).findViewWithTag("badge");
        // Counts above 99 show as 99+, e.g. 150 gives 99+ and 7 gives 7; any count, zero included,
        // makes the badge visible, so only hideMsg removes it.
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        if (position < 0 || position >= tabViews.size()) {
            return;
        }
        tabViews.get(position).findViewWithTag("badge").setVisibility(GONE);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Each style setter restyles the existing tabs at once; set before setTabData, the value is
     * kept and used when the first selection restyles the tabs.
     */
    public void setTextVisible(boolean textVisible) {
        this.textVisible = textVisible;
        updateTabStyles();
    }

    public void setIconVisible(boolean iconVisible) {
        this.iconVisible = iconVisible;
        updateTabStyles();
    }

    public void setTextsize(float textsize) {
        this.textsize = textsize;
        updateTabStyles();
    }

    public void setTextSelectColor(int textSelectColor) {
        this.textSelectColor = textSelectColor;
        updateTabStyles();
    }

    public void setTextUnselectColor(int textUnselectColor) {
        this.textUnselectColor = textUnselectColor;
        updateTabStyles();
    }

    private int dp(float value) {
        // Converts dp to pixels rounded to nearest: 8dp at density 1.33 is 10.64, plus 0.5 is
        // 11.14, cast to 11 rather than a truncated 10.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
